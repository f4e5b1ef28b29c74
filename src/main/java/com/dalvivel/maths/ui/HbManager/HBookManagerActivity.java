/*
 * Hosts two tabs, a bookshelf and a purchase list, in one container and switches between them by
 * hiding and showing fragments rather than replacing them, so each fragment keeps its state. Each
 * fragment is created on its first visit and tagged "tab" plus its index, which lets
 * initEventAndData pick up instances the fragment manager restored after recreation. The tab
 * labels' selected state and the title bar's right text follow the current tab, and the right
 * button is forwarded to the bookshelf fragment.
 */
package com.dalvivel.maths.ui.HbManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvivel.maths.R;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.databinding.ActivityPictureBookManagerBinding;
import com.dalvivel.maths.widget.TitlebarView;

@Deprecated
public class HBookManagerActivity extends SimpleActivity implements View.OnClickListener {

    /**
     * FIRST and SECOND serve both as setFrag indexes and as suffixes of the fragment tags.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    private ActivityPictureBookManagerBinding binding;
    private FragmentManager manager;
    private HBookMBookshelfFragment hBookMBookshelfFragment;
    private HBookMPurchaseFragment hBookMPurchaseFragment;

    public static void newInstance(Context context) {
        Intent starter = new Intent(context, HBookManagerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initEventAndData() {
        binding = ActivityPictureBookManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);

        manager = getSupportFragmentManager();
        // Fragments kept by the manager across a recreation are reused by their tags.
        hBookMBookshelfFragment = (HBookMBookshelfFragment) manager.findFragmentByTag("tab" + FIRST);
        hBookMPurchaseFragment = (HBookMPurchaseFragment) manager.findFragmentByTag("tab" + SECOND);

        binding.titleBarView.setRightText("管理");
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Forwards only to the bookshelf fragment, and does nothing while that fragment
                // has not been created.
                if (hBookMBookshelfFragment != null) hBookMBookshelfFragment.rightClick();
            }
        });

        binding.titleBarView.setRightText("管理");
        binding.tvHbBookshelf.setSelected(true);
        binding.tvHbBuy.setSelected(false);
        // The screen always opens on the bookshelf tab, even when restored fragments were found
        // above.
        setFrag(FIRST);

        binding.tvHbBookshelf.setOnClickListener(this);
        binding.tvHbBuy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hb_bookshelf:
                binding.titleBarView.setRightText("管理");
                binding.tvHbBookshelf.setSelected(true);
                binding.tvHbBuy.setSelected(false);
                setFrag(FIRST);
                break;
            case R.id.tv_hb_buy:
                // The purchase tab shows no right-hand action text.
                binding.titleBarView.setRightText("");
                binding.tvHbBookshelf.setSelected(false);
                binding.tvHbBuy.setSelected(true);
                setFrag(SECOND);
                break;
        }
    }

    private void setFrag(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every existing fragment first means only the chosen one stays visible after the
        // transaction.
        if (hBookMBookshelfFragment != null) transaction.hide(hBookMBookshelfFragment);
        if (hBookMPurchaseFragment != null) transaction.hide(hBookMPurchaseFragment);
        switch (index) {
            // Any other index leaves both fragments hidden.
            case FIRST:
                if (hBookMBookshelfFragment == null) {
                    hBookMBookshelfFragment = new HBookMBookshelfFragment();
                    // The tag must match the one looked up in initEventAndData, or a recreated
                    // activity would add a second copy of this fragment.
                    transaction.add(R.id.fl_hb_container, hBookMBookshelfFragment, "tab" + FIRST);
                } else {
                    transaction.show(hBookMBookshelfFragment);
                }
                break;
            case SECOND:
                if (hBookMPurchaseFragment == null) {
                    hBookMPurchaseFragment = new HBookMPurchaseFragment();
                    transaction.add(R.id.fl_hb_container, hBookMPurchaseFragment, "tab" + SECOND);
                } else {
                    transaction.show(hBookMPurchaseFragment);
                }
                break;
        }
        // commit() schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }
}
