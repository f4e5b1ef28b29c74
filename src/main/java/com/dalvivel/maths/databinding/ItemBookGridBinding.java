/*
 * Binds the item_book_grid layout: a RelativeLayout root holding a RoundImageView, two ImageViews,
 * a nested RelativeLayout and two TextViews. Both inflate overloads hand the root to bind, which
 * looks up six children by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so later views are not checked once one is missing.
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

public final class ItemBookGridBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RoundImageView imgBook;

@NonNull
public final ImageView imgDownloadSuccess;

@NonNull
public final ImageView imgSelected;

@NonNull
public final RelativeLayout reBook;

@NonNull
public final RelativeLayout relativeLayout;

@NonNull
public final TextView tvBuy;

@NonNull
public final TextView tvTitle;

private ItemBookGridBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgBook,
      @NonNull ImageView imgDownloadSuccess, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout reBook, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvBuy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.imgDownloadSuccess = imgDownloadSuccess;
    this.imgSelected = imgSelected;
    this.reBook = reBook;
    this.relativeLayout = relativeLayout;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_book_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_book;
      RoundImageView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_download_success;
      ImageView imgDownloadSuccess = rootView.findViewById(id);
      if (imgDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // reBook is a child RelativeLayout distinct from the root, so it needs its own lookup and
      // null check.
      id = R.id.re_book;
      RelativeLayout reBook = rootView.findViewById(id);
      if (reBook == null) {
        break missingId;
      }

      // The root view itself doubles as the relativeLayout field.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The id here is tvBuy in camel case, unlike the snake_case ids around it; it must match the
      // layout exactly.
      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and relativeLayout receive the same object; a root that is not a RelativeLayout
      // would already have thrown ClassCastException at the earlier cast.
      return new ItemBookGridBinding((RelativeLayout) rootView, imgBook, imgDownloadSuccess,
          imgSelected, reBook, relativeLayout, tvBuy, tvTitle);
    }
    // Skipping an id assignment for relativeLayout is harmless because the next step sets id to
    // R.id.tvBuy before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
