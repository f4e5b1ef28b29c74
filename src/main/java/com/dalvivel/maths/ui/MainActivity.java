/*
 * Hosts three tab fragments in one container and shows one at a time, plus a fourth button that
 * opens a separate screen instead of a tab. Setup reuses fragments the manager kept across
 * recreation, creates the rest, shows the home tab, then asks the presenter for a version check
 * and the current user. A newer version leads to a dialog, a download and a handoff to the
 * installer. Fresh user data is stored and then announced by an EventBus event.
 */
package com.dalvivel.maths.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.VersionBean;
import com.dalvivel.maths.contract.MainContract;
import com.dalvivel.maths.contract.MainPresenter;
import com.dalvivel.maths.databinding.ActivityMainBinding;
import com.dalvivel.maths.ui.event.UpdateAvatarEvent;
import com.dalvivel.maths.ui.fragment.HomeCourseFragment;
import com.dalvivel.maths.ui.fragment.HomePageFragment;
import com.dalvivel.maths.ui.fragment.UserFragment;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.dialog.DownloadDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Main screen: bottom tabs 首页, 课程 and 我的 switch fragments in fl_tab_container; 口算 opens the
 * oral-arithmetic screen. On start it checks for a newer version and refreshes the stored user.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.ResponseView, View.OnClickListener {

    /**
     * Each TAB_ value is both the fragment's index in fragments and the suffix of its manager tag,
     * so the values must stay 0 to 2 to fit the array.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_COURSE = 1;
    private static final int TAB_MINE = 2;

    private ActivityMainBinding binding;
    /**
     * Filled in initEventAndData before the first showTab, which assumes no slot is null.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fragments kept by the manager across a recreation are reused by their tags.
        FragmentManager manager = getSupportFragmentManager();
        fragments[TAB_HOME] = manager.findFragmentByTag("tab" + TAB_HOME);
        fragments[TAB_COURSE] = manager.findFragmentByTag("tab" + TAB_COURSE);
        fragments[TAB_MINE] = manager.findFragmentByTag("tab" + TAB_MINE);
        // Only slots the manager did not restore get a new instance; on a first start all three
        // are new.
        if (fragments[TAB_HOME] == null) {
            fragments[TAB_HOME] = HomePageFragment.newInstance();
        }
        if (fragments[TAB_COURSE] == null) {
            fragments[TAB_COURSE] = HomeCourseFragment.newInstance();
        }
        if (fragments[TAB_MINE] == null) {
            fragments[TAB_MINE] = UserFragment.newInstance();
        }
        binding.tvSy.setOnClickListener(this);
        binding.tvKc.setOnClickListener(this);
        // tvKouS gets no selected state in showTab, since it opens a screen instead of a tab.
        binding.tvKouS.setOnClickListener(this);
        binding.tvWd.setOnClickListener(this);
        showTab(TAB_HOME);

        // Both requests run each time this setup runs, so a recreated screen checks again.
        mPresenter.requestVersionUpdate();
        mPresenter.requestUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSy:
                showTab(TAB_HOME);
                break;
            case R.id.tvKc:
                showTab(TAB_COURSE);
                break;
            case R.id.tvKouS:
                // showTab is not called here, so the shown tab and its selection do not change.
                KsMainActivity.launch(this);
                break;
            case R.id.tvWd:
                showTab(TAB_MINE);
                break;
        }
    }

    /**
     * 首页“全部”：切到课程
     */
    public void gotoKc() {
        showTab(TAB_COURSE);
    }

    /**
     * Tabs are shown and hidden rather than replaced, so each fragment keeps its view (and
     * UserFragment its EventBus registration).
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // For example, with index 1, fragment 1 is added with tag tab1 if it is new and then
        // shown, while fragments 0 and 2 are hidden only if they were already added.
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    // This tag is what initEventAndData looks up after recreation.
                    transaction.add(R.id.fl_tab_container, fragments[i], "tab" + i);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // Committing now makes isAdded true before the next showTab; the state-loss variant avoids
        // an exception if this runs after the state was saved.
        transaction.commitNowAllowingStateLoss();
        binding.tvSy.setSelected(index == TAB_HOME);
        binding.tvKc.setSelected(index == TAB_COURSE);
        binding.tvWd.setSelected(index == TAB_MINE);
    }

    @Override
    public void responseVersionUpdate(VersionBean bean) {
        // version_code arrives as text, and a non-integer value throws NumberFormatException. With
        // server code 12 and installed code 11 the dialog shows; with 11 or lower nothing happens.
        if (Integer.parseInt(bean.getVersion_code()) <= App.getInstance().getAppVersionCode()) {
            return;
        }
        // The dialog is not cancelable, so back and outside taps do not close it; only a button
        // does.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + bean.getVersion_name())
                .setMessage(bean.getDesc())
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> downloadApk(bean.getUrl()));
        // A forced update offers no way to skip it.
        if (!"1".equals(bean.getForce())) {
            // A null listener means the button only dismisses the dialog.
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * Downloads the new package with its progress in DownloadDialog, then hands it to the
     * installer.
     */
    private void downloadApk(String url) {
        DownloadDialog downloadDialog = new DownloadDialog();
        downloadDialog.init(this);
        // The dialog shows before the request starts, so progress has a target from the first
        // callback.
        downloadDialog.show();
        RequestParams params = new RequestParams(url);
        // Every download goes to the same file in the app cache, and onSuccess hands that file to
        // the installer.
        params.setSaveFilePath(new File(getCacheDir(), "update.apk").getAbsolutePath());
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // total is not known (<= 0) until the server sends a length.
                if (total > 0) {
                    downloadDialog.setData(total, current);
                }
            }

            @Override
            public void onSuccess(File result) {
                downloadDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority must match a FileProvider that covers the cache directory,
                // otherwise getUriForFile throws IllegalArgumentException.
                intent.setDataAndType(FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", result),
                        "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI while the file itself
                // stays private.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The dialog is dismissed here too, so a failed download does not leave it open.
                downloadDialog.dismiss();
                CustomToast.show("下载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void requestUserInfoSuccess(LoginUserBean bean) {
        // The user is stored before the event is posted, since the event carries no data and
        // receivers read the stored user.
        TokenUtil.saveUserInfo(bean);
        // UserFragment redraws its header from the stored user.
        EventBus.getDefault().post(new UpdateAvatarEvent());
    }
}
