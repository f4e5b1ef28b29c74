/*
 * Binds the item_picture_book layout: a RelativeLayout root with a RoundImageView, a selection
 * image, a nested RelativeLayout and two text views. bind finds each child by ID in sequence, and
 * any absent one aborts with its resource name. The relativeLayout field is the root itself, so
 * relativeLayout, rootView and getRoot all point to one object.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.RoundImageView;

public final class ItemPictureBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgPictureBook;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout rePictureBook;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvPictureBookTitle;

  @NonNull
  public final TextView tvState;

  private ItemPictureBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgPictureBook, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout rePictureBook, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvPictureBookTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgPictureBook = imgPictureBook;
    this.imgSelected = imgSelected;
    this.rePictureBook = rePictureBook;
    this.relativeLayout = relativeLayout;
    this.tvPictureBookTitle = tvPictureBookTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root suitable layout parameters and keeps the
    // return value as the inflated root for bind.
    View root = inflater.inflate(R.layout.item_picture_book, parent, false);
    // Callers asking to attach must pass a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_picture_book;
      // The lookup result is assigned to RoundImageView, so the view with this ID must be of that
      // class or the assignment throws ClassCastException.
      RoundImageView imgPictureBook = rootView.findViewById(id);
      if (imgPictureBook == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.re_picture_book;
      RelativeLayout rePictureBook = rootView.findViewById(id);
      if (rePictureBook == null) {
        break missingId;
      }

      // The root is taken as relativeLayout without a lookup, so this field can never be the
      // missing view. Because the cast runs here, a non-RelativeLayout root fails before the two
      // text-view lookups.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_picture_book_title;
      TextView tvPictureBookTitle = rootView.findViewById(id);
      if (tvPictureBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // If tv_state is the only absent view, the checks above pass up to it and the exception
      // names tv_state.
      return new ItemPictureBookBinding((RelativeLayout) rootView, imgPictureBook, imgSelected,
          rePictureBook, relativeLayout, tvPictureBookTitle, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
