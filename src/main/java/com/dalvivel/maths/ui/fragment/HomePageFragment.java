/*
 * Drives the home screen. initEventAndData wires the shortcut tiles to onClick, shows the user's
 * name, sets up a three-column book grid, then starts two requests whose answers arrive
 * independently. The presenter's book list arrives in requestBookListSuccess and fills the grid.
 * httpConfigureShow reads the server configuration and switches between the full layout and a
 * reduced one through providedToUsers and providedToReviewers, which also store that mode with
 * SpUtils. The adapter is created before either request starts, so the success callbacks find it
 * in place.
 */
package com.dalvivel.maths.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseFragment;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.BookInfoBean;
import com.dalvivel.maths.bean.ConfigureShowBean;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.contract.HomeContract;
import com.dalvivel.maths.contract.HomePresenter;
import com.dalvivel.maths.databinding.FragmentHomePageBinding;
import com.dalvivel.maths.http.Api;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.ui.BookListByCategoryIdActivity;
import com.dalvivel.maths.ui.KsMainActivity;
import com.dalvivel.maths.ui.MainActivity;
import com.dalvivel.maths.ui.ScientificComputing.ScientificComputingActivity;
import com.dalvivel.maths.ui.UnitConversion.UnitConversionActivity;
import com.dalvivel.maths.ui.VideoManager.VideoPlayerActivity;
import com.dalvivel.maths.ui.adapter.VideoGridAdapter;
import com.dalvivel.maths.util.AccurateCalculation;
import com.dalvivel.maths.util.ScreenSizeUtil;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.xutil.XSuperCallBack;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomePageFragment extends BaseFragment<HomePresenter> implements HomeContract.ResponseView, View.OnClickListener {
    private FragmentHomePageBinding binding;
    private VideoGridAdapter videoGridAdapter;
    private int currentAddBookshelfPosition = 0;

    /**
     * These fields are filled in initEventAndData before the configuration request is sent. The
     * success callback then compares them with the server's app_version and hidden_channel.
     */
    private String CURRENT_APP_VERSION_CODE = "";
    private String CURRENT_CHANNEL = "";

    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomePageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(binding.view);
        binding.tvMaths.setOnClickListener(this);
        binding.imgSaoEr.setOnClickListener(this);
        binding.imgXinQu.setOnClickListener(this);
        binding.tvKxjs.setOnClickListener(this);
        binding.tvDwhs.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        // TextUtils.isEmpty is true for both null and "", so a user without a nickname sees the
        // stored mobile number in the title.
        if (TextUtils.isEmpty(TokenUtil.getNickName())) {
            binding.tvTitle.setText(TokenUtil.getMobile());
        } else {
            binding.tvTitle.setText(TokenUtil.getNickName());
        }
        //第一个角标名称控件的宽
        int firstImageViewWidth = ScreenSizeUtil.getScreenWidth(requireActivity()) - ScreenSizeUtil.Dp2Px(requireActivity(), 12 * 2 + 10 * 2);
        int addWidth = (int) AccurateCalculation.div(firstImageViewWidth / 2, 1.1, 0);
        int addPadding = ScreenSizeUtil.Dp2Px(requireActivity(), 12);
        final int width = (addWidth - addPadding) / 2;
        // The version code is turned into a string so it can be compared directly with the
        // app_version string in the configuration reply.
        CURRENT_APP_VERSION_CODE = String.valueOf(App.getInstance().getAppVersionCode());
        CURRENT_CHANNEL = App.getInstance().getChannel();
        binding.imgSaoEr.setImageResource(R.mipmap.img_shaoer);
        binding.imgXinQu.setImageResource(R.mipmap.img_xingqu);
        binding.imgSyBigPic.setImageResource(R.mipmap.img_main_sy_big);
        binding.tvChinese.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_yuwen, 0, 0);
        binding.tvChinese.setText("语文");
        binding.tvChinese.setOnClickListener(this);
        binding.tvMaths.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_shuxue, 0, 0);
        binding.tvMaths.setText("数学");
        binding.tvMaths.setOnClickListener(this);
        binding.tvEnglish.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_yinyu, 0, 0);
        binding.tvEnglish.setText("英语");
        binding.tvEnglish.setOnClickListener(this);
        binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_quanbu, 0, 0);
        binding.tvAll.setText("全部");
        binding.tvAll.setOnClickListener(this);
        binding.tvKslx.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_kslx_main, 0, 0);
        binding.tvKslx.setText("口算练习");
        binding.tvKslx.setOnClickListener(this);
        binding.tvDwhs.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_dwhs_main, 0, 0);
        binding.tvDwhs.setText("单位换算");
        binding.tvDwhs.setOnClickListener(this);
        binding.tvKxjs.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_kxjs_main, 0, 0);
        binding.tvKxjs.setText("科学计算");
        binding.tvKxjs.setOnClickListener(this);
        int[] cover = ScreenSizeUtil.getWH(requireActivity(), 64, 3, 0.74);
        videoGridAdapter = new VideoGridAdapter(cover[0], cover[1]);
        // Tapping a cover opens the player with the tag "come_from_book" and the item's id, with
        // an empty last argument. The play record list passes a course id in that position.
        videoGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfoBean item = videoGridAdapter.getItem(position);
            VideoPlayerActivity.newInstance(requireActivity(), "come_from_book", item.getId(), "");
        });
        binding.recyclerView.setAdapter(videoGridAdapter);
        binding.recyclerView.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16,
                R.dimen.dp_size_16, R.color.color_FFFFFF, false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // Neither request waits for the other, so the grid may fill before or after the layout
        // mode is decided.
        httpConfigureShow();
        mPresenter.requestBookList("14", String.valueOf(1), String.valueOf(60), "", "1");
    }

    @Override
    public void requestPictureBookListSuccess(PictureBookBean pictureBookBean) {
        List<PictureBookBean.PictureBookItemBean> list = new ArrayList<>();
        for (int i = 0; i < pictureBookBean.getLists().size(); i++) {
            if (list.size() == 20) {
                break;
            } else {
                List<String> previewList = pictureBookBean.getLists().get(i).getPreviewList();
                if (previewList.size() > 0) {
                    String firstPreview = previewList.get(0);
                    if (!firstPreview.contains("mp4") && !firstPreview.contains("MP4")) {
                        list.add(pictureBookBean.getLists().get(i));
                    }
                }
            }
        }
    }

    @Override
    public void requestAddBookShelfSuccess() {

    }

    @Override
    public void requestBookListSuccess(BookBean bookBean) {
        // Each successful response replaces the grid's whole list rather than appending to it.
        videoGridAdapter.setNewInstance(bookBean.getLists());
    }

    private void httpConfigureShow() {
        // Posts one form field, name, set to the same title the maths tile uses, and parses the
        // reply as BaseResponse<ConfigureShowBean> through the Gson TypeToken.
        RequestParams params = new RequestParams(Api.SYS_CONFIGURE);
        setParams(params, new String[]{"name"}, new String[]{"小学数学"});
        x.http().post(params, new XSuperCallBack<ConfigureShowBean>(requireActivity(), new TypeToken<BaseResponse<ConfigureShowBean>>() {
        }) {
            @Override
            public void onRequestSuccess(String status, ConfigureShowBean data) {
                super.onRequestSuccess(data);
                // Decision order: a status containing the fixed marker text gives the reduced
                // layout. Otherwise the reduced layout is chosen only when this build's version
                // code equals app_version and hidden_channel contains this build's channel, and
                // every other case shows the full layout. Example: with version code 12,
                // app_version "12" and hidden_channel "a,b", channel "b" gets the reduced layout
                // and channel "c" the full one. With app_version "11", any channel gets the full
                // layout.
                if(status.contains("黄石")){
                    providedToReviewers();
                }else {
                    if (CURRENT_APP_VERSION_CODE.equals(data.getApp_version())) {
                        // contains is a substring test on the whole hidden_channel string, so a
                        // channel counts as listed wherever its name appears inside it.
                        if (data.getHidden_channel().contains(CURRENT_CHANNEL)) {
                            providedToReviewers();
                        } else {
                            providedToUsers();
                        }
                    } else {
                        providedToUsers();
                    }
                }
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                // A server-reported error falls back to the reduced layout, the same as a listed
                // channel.
                providedToReviewers();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A network or parsing failure also falls back to the reduced layout, so the full
                // layout is switched on only by a successful response.
                providedToReviewers();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each tile opens the book list with a display title and a code. The pairs match those
        // used for the course tabs in HomeCourseFragment, for example 小学数学 with "6" and 兴趣爱好 with
        // "14".
        switch (v.getId()) {
            case R.id.tvMaths:
                BookListByCategoryIdActivity.start(requireActivity(), "小学数学", "6");
                break;
            case R.id.tvChinese:
                BookListByCategoryIdActivity.start(requireActivity(), "小学语文", "5");
                break;
            case R.id.tvEnglish:
                BookListByCategoryIdActivity.start(requireActivity(), "小学英语", "3");
                break;
            case R.id.imgSaoEr:
                BookListByCategoryIdActivity.start(requireActivity(), "少儿素养", "44");
                break;
            case R.id.imgXinQu:
                BookListByCategoryIdActivity.start(requireActivity(), "兴趣爱好", "14");
                break;
            case R.id.tvAll:
                ((MainActivity) requireActivity()).gotoKc();
                break;
            case R.id.tv_kslx:
                KsMainActivity.launch(requireActivity());
                break;
            case R.id.tv_kxjs:
                ScientificComputingActivity.launch(requireActivity());
                break;
            case R.id.tv_dwhs:
                UnitConversionActivity.launch(requireActivity());
                break;
        }
    }

    /**
     * 提供给用户，提供全部功能的显示
     */
    private void providedToUsers() {
        // The visibility and the stored flag change together, so the saved mode follows what this
        // screen last displayed.
        binding.linearLayoutBigIcon.setVisibility(View.VISIBLE);
        SpUtils.putUserMode(true);
    }

    /**
     * 提供给审核用户，只提供了部分功能的显示
     */
    private void providedToReviewers() {
        // GONE rather than INVISIBLE, so the strip takes no space and the views after it move up
        // into its place.
        binding.linearLayoutBigIcon.setVisibility(View.GONE);
        SpUtils.putUserMode(false);
    }
}
