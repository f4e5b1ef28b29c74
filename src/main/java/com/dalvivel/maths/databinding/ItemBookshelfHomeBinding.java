/*
 * Binds the item_bookshelf_home layout, giving typed fields for the RelativeLayout root, the
 * RoundImageView img_book, the ImageView img_selected and the TextView tv_title. inflate builds
 * the tree with the parent used only for layout params, attaches it when asked, and returns the
 * result of bind; bind checks the three children in that order and stops at the first absent one.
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

public final class ItemBookshelfHomeBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RoundImageView imgBook;

@NonNull
public final ImageView imgSelected;

@NonNull
public final TextView tvTitle;

private ItemBookshelfHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgBook, @NonNull ImageView imgSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.imgSelected = imgSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bookshelf_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id must be updated before each findViewById so that a break leaves the id of the view just
      // found missing.
      id = R.id.img_book;
      RoundImageView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemBookshelfHomeBinding((RelativeLayout) rootView, imgBook, imgSelected,
          tvTitle);
    }
    // Only reached by a break. The message carries the full resource name, such as
    // com.dalvivel.maths:id/img_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
