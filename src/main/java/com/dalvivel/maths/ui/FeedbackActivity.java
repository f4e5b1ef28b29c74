/*
 * Collects a feedback message with up to four images and sends it through the injected presenter.
 * The picked media live in selectList and their decoded thumbnails in listBitmap, and the grid
 * adapter reads listBitmap. Every change to the picks posts message 1000 to handler, which
 * rebuilds listBitmap and refreshes the grid. Tapping the trailing add tile opens the image
 * picker, whose result comes back in onActivityResult, while the delete mark on a tile drops a
 * pick. Submit sends the trimmed text with the compressed files, and requestFeedbackSuccess shows
 * a toast and closes the screen.
 */
package com.dalvivel.maths.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvivel.maths.R;
import com.dalvivel.maths.base.BaseActivity;
import com.dalvivel.maths.base.CustomBaseAdapter;
import com.dalvivel.maths.contract.FeedbackContract;
import com.dalvivel.maths.contract.FeedbackPresenter;
import com.dalvivel.maths.databinding.FragmentFeedbackBinding;
import com.dalvivel.maths.util.GlideEngine;
import com.dalvivel.maths.util.ImageUtils;
import com.dalvivel.maths.widget.CustomToast;
import com.dalvivel.maths.widget.TitlebarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.ResponseView, View.OnClickListener {
    private FragmentFeedbackBinding binding;
    /**
     * Current picks from the image picker; they are also handed back to the picker so earlier
     * choices start out selected.
     */
    private List<LocalMedia> selectList = null;
    /**
     * One bitmap per compressed pick, in pick order; its size decides where the add tile sits and
     * how many cells the grid has.
     */
    private ArrayList<Bitmap> listBitmap = null;
    private FeedbackAdapter feedbackAdapter = null;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding = FragmentFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBarWithView(binding.view);
        binding.tvSubmit.setOnClickListener(this);
        selectList = new ArrayList<>();
        listBitmap = new ArrayList<>();
        feedbackAdapter = new FeedbackAdapter();
        binding.grFeedback.setAdapter(feedbackAdapter);
        binding.titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Blank or whitespace-only text stops the submit: focus moves to the input, a prompt
            // toast appears and nothing is sent.
            if (TextUtils.isEmpty(binding.edtFeedback.getText().toString().trim())) {
                binding.edtFeedback.requestFocus();
                CustomToast.show("请输入反馈信息");
                return;
            }
            String content = binding.edtFeedback.getText().toString().trim();
            // The picked images go with it, each as its compressed copy.
            List<File> images = new ArrayList<>();
            for (LocalMedia media : selectList) {
                images.add(new File(media.getCompressPath()));
            }
            // With no picks the image list is empty and only the text goes out.
            mPresenter.requestFeedback(content, images);
        }
    }

    /**
     * Built with no looper argument, so it handles messages on the thread that created the
     * activity; the picker result and the delete mark both post message 1000 here instead of
     * rebuilding the grid themselves.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // Cleared first so the grid reflects only the current picks; a pick that is
                    // not marked compressed gets no bitmap and therefore no tile.
                    listBitmap.clear();
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            Bitmap bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(media.getCompressPath())), FeedbackActivity.this);
                            listBitmap.add(bitmap);
                        }
                    }
                    feedbackAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; a cancelled pick leaves the
        // current images unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectList.clear();
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // The picker returns the full selection, including the preselected items,
                        // so the result replaces the list instead of adding to it.
                        handler.sendEmptyMessage(1000);
                        break;
                }
                break;
        }
    }


    @Override
    public void requestFeedbackSuccess() {
        CustomToast.show("投诉成功!");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    class FeedbackAdapter extends CustomBaseAdapter {
        public int getCount() {
            // Adds one cell for the add tile while fewer than four images are shown, and drops it
            // at four. For example, 2 bitmaps give 3 cells with the add tile at position 2, and 4
            // bitmaps give 4 cells.
            return 4 > listBitmap.size() ? listBitmap.size() + 1 : listBitmap.size();
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell view is inflated once and then reused: xUtils injection fills the holder,
            // which is kept in the view's tag.
            ViewHodel mHodel = null;
            if (convertView == null) {
                mHodel = new ViewHodel();
                convertView = LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.new_item_feedback, parent, false);
                x.view().inject(mHodel, convertView);
                convertView.setTag(mHodel);
            } else {
                mHodel = (ViewHodel) convertView.getTag();
            }
            // The cell at index listBitmap.size() is the add tile: grey background, a centred add
            // icon and no delete mark. Every earlier cell shows its bitmap cropped to fill, with
            // the delete mark visible.
            if (position == listBitmap.size()) {
                mHodel.img_feedback.setBackgroundResource(R.color.CCCCCCC);
                mHodel.img_feedback.setScaleType(ImageView.ScaleType.CENTER);
                mHodel.img_feedback.setImageResource(R.mipmap.img20_select_add);
                mHodel.img_feedback_del.setVisibility(View.GONE);
            } else {
                mHodel.img_feedback_del.setVisibility(View.VISIBLE);
                mHodel.img_feedback.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mHodel.img_feedback.setImageBitmap(listBitmap.get(position));
            }
            // New listeners are set on every bind, so a reused view carries the position it now
            // shows.
            mHodel.img_feedback.setOnClickListener(new OnClick(position));
            mHodel.img_feedback_del.setOnClickListener(new OnClick(position));
            return convertView;
        }

        class OnClick implements View.OnClickListener {
            /**
             * Position of the cell this listener was bound to; it tells the add tile apart from
             * image tiles and picks which entry to remove.
             */
            int position = -1;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_feedback:
                        // Only the add tile opens the picker; tapping an image tile does nothing.
                        if (position == listBitmap.size()) {
                            // Allows one to four images, with the camera and compression on, and
                            // hands over the current picks so they start selected; the result
                            // arrives in onActivityResult under CHOOSE_REQUEST.
                            PictureSelector.create(FeedbackActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(new GlideEngine())
                                    .maxSelectNum(4)
                                    .minSelectNum(1)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .enableCrop(false)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)//开启同步true or 异步false 压缩
                                    .withAspectRatio(16, 9)// 裁剪比例
                                    .hideBottomControls(true)
                                    .isGif(false)
                                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)
                                    .showCropFrame(false)// 是否显示裁剪矩形边框
                                    .showCropGrid(false)// 是否显示裁剪矩形网格
                                    .openClickSound(true)
                                    .selectionMedia(selectList)
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                        break;
                    case R.id.img_feedback_del:
                        // The mark drops this image from the picks; the grid is rebuilt as after
                        // a pick.
                        selectList.remove(position);
                        handler.sendEmptyMessage(1000);
                        break;
                }
            }
        }

        class ViewHodel {
            /**
             * Filled from the inflated item layout by the xUtils injection in getView, so these
             * ids have to exist in that layout.
             */
            @ViewInject(R.id.img_feedback)
            private ImageView img_feedback;
            @ViewInject(R.id.img_feedback_del)
            private ImageView img_feedback_del;
        }
    }
}
