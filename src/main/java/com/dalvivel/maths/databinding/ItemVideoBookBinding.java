/*
 * Binds the item_video_book layout: a RelativeLayout root with a RoundImageView, a nested
 * RelativeLayout and a title text view. Both inflate overloads funnel into bind. bind looks up
 * each child in order and stops at the first absent ID with its resource name. The relativeLayout
 * field is the root itself rather than a looked-up child.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.RoundImageView;

public final class ItemVideoBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgPictureBook;

  @NonNull
  public final RelativeLayout rePictureBook;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvBookTitle;

  private ItemVideoBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgPictureBook, @NonNull RelativeLayout rePictureBook,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.imgPictureBook = imgPictureBook;
    this.rePictureBook = rePictureBook;
    this.relativeLayout = relativeLayout;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done below so the returned root is
    // the item view that bind expects.
    View root = inflater.inflate(R.layout.item_video_book, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_picture_book;
      // The result is assigned to RoundImageView, so the view with this ID must be of that class
      // or the assignment throws ClassCastException.
      RoundImageView imgPictureBook = rootView.findViewById(id);
      if (imgPictureBook == null) {
        break missingId;
      }

      id = R.id.re_picture_book;
      RelativeLayout rePictureBook = rootView.findViewById(id);
      if (rePictureBook == null) {
        break missingId;
      }

      // The root is used directly, so this field cannot be missing and refers to the same object
      // as rootView. The cast fails for a non-RelativeLayout root before tv_book_title is
      // searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_book_title;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      return new ItemVideoBookBinding((RelativeLayout) rootView, imgPictureBook, rePictureBook,
          relativeLayout, tvBookTitle);
    }
    // id names the failed lookup, so with tv_book_title absent the message ends in its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
