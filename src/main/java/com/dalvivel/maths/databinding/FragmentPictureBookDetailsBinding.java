/*
 * Binds the fragment_picture_book_details layout, rooted in a RelativeLayout, into final typed
 * view fields. inflate inflates the layout without attaching, optionally adds it to a parent, and
 * passes the root to bind. bind looks up thirteen children by id in a fixed order. It constructs
 * the binding only when all thirteen are present and otherwise throws with the resource name of
 * the first id that was absent.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.RoundImageView;

public final class FragmentPictureBookDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is filled from a lookup in bind that must succeed, so none of them is
     * null.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final RoundImageView imgPictureBook;

    @NonNull
    public final RoundImageView imgPreview;

    @NonNull
    public final LinearLayout linearBtn;

    @NonNull
    public final LinearLayout linearSVip;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvDownloadSee;

    /**
     * Declared as ImageView and looked up by R.id.tv_is_collection; the layout's view under that
     * id must be an ImageView or subclass for bind to succeed.
     */
    @NonNull
    public final ImageView tvIsCollection;

    @NonNull
    public final TextView tvPictureBookTitle;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvSynopsis;

    @NonNull
    public final View view;

    /**
     * Only bind calls this, after confirming every view argument is non-null.
     */
    private FragmentPictureBookDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
                                              @NonNull ImageView imgBg, @NonNull RoundImageView imgPictureBook,
                                              @NonNull RoundImageView imgPreview, @NonNull LinearLayout linearBtn,
                                              @NonNull LinearLayout linearSVip, @NonNull TextView tvDetails,
                                              @NonNull TextView tvDownloadSee, @NonNull ImageView tvIsCollection,
                                              @NonNull TextView tvPictureBookTitle, @NonNull TextView tvPreview,
                                              @NonNull TextView tvSynopsis, @NonNull View view) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgPictureBook = imgPictureBook;
        this.imgPreview = imgPreview;
        this.linearBtn = linearBtn;
        this.linearSVip = linearSVip;
        this.tvDetails = tvDetails;
        this.tvDownloadSee = tvDownloadSee;
        this.tvIsCollection = tvIsCollection;
        this.tvPictureBookTitle = tvPictureBookTitle;
        this.tvPreview = tvPreview;
        this.tvSynopsis = tvSynopsis;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_picture_book_details, parent, false);
        // Attaching separately keeps bind working on the root; attachToParent true with a null
        // parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureBookDetailsBinding bind(@NonNull View rootView) {
        // Set before every lookup so the error path knows which id failed.
        int id;
        // Any null lookup breaks to the shared throw after this block; success leaves through the
        // return at its end.
        missingId: {
            // Order decides which id is reported: if img_back and img_bg are both missing, the
            // message names img_back.
            id = R.id.img_back;
            // The generic result is cast on assignment, so a view of the wrong class under an id
            // throws ClassCastException instead of the missing-view message.
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_picture_book;
            RoundImageView imgPictureBook = rootView.findViewById(id);
            if (imgPictureBook == null) {
                break missingId;
            }

            id = R.id.img_preview;
            RoundImageView imgPreview = rootView.findViewById(id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.linear_btn;
            LinearLayout linearBtn = rootView.findViewById(id);
            if (linearBtn == null) {
                break missingId;
            }

            id = R.id.linear_s_vip;
            LinearLayout linearSVip = rootView.findViewById(id);
            if (linearSVip == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_download_see;
            TextView tvDownloadSee = rootView.findViewById(id);
            if (tvDownloadSee == null) {
                break missingId;
            }

            id = R.id.tv_is_collection;
            ImageView tvIsCollection = rootView.findViewById(id);
            if (tvIsCollection == null) {
                break missingId;
            }

            id = R.id.tv_picture_book_title;
            TextView tvPictureBookTitle = rootView.findViewById(id);
            if (tvPictureBookTitle == null) {
                break missingId;
            }

            // These two resource ids are written tvPreview and tvSynopsis, unlike the others here,
            // so renaming them in the layout means changing these references too.
            id = R.id.tvPreview;
            TextView tvPreview = rootView.findViewById(id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvSynopsis;
            TextView tvSynopsis = rootView.findViewById(id);
            if (tvSynopsis == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all thirteen views exist; rootView must be a RelativeLayout for
            // this cast.
            return new FragmentPictureBookDetailsBinding((RelativeLayout) rootView, imgBack, imgBg, imgPictureBook,
                    imgPreview, linearBtn, linearSVip, tvDetails, tvDownloadSee, tvIsCollection, tvPictureBookTitle,
                    tvPreview, tvSynopsis, view);
        }
        // Resolves the failing id to its resource name, e.g. a message ending in id/linear_s_vip
        // when that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding is never returned with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
