/*
 * Binds the item_book layout: a RelativeLayout root with a RoundImageView and three TextViews.
 * bind looks the four children up in a fixed order, img_book, tv_add, tv_book_name, tv_play_count,
 * storing each id in a shared local before the lookup; the first one that is absent ends the
 * labeled block and is the one named in the thrown NullPointerException, even if later ones are
 * missing too.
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

public final class ItemBookBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RoundImageView imgBook;

@NonNull
public final TextView tvAdd;

@NonNull
public final TextView tvBookName;

@NonNull
public final TextView tvPlayCount;

private ItemBookBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgBook,
      @NonNull TextView tvAdd, @NonNull TextView tvBookName, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.tvAdd = tvAdd;
    this.tvBookName = tvBookName;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView then uses the layout
      // params the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_book;
      RoundImageView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new ItemBookBinding((RelativeLayout) rootView, imgBook, tvAdd, tvBookName,
          tvPlayCount);
    }
    // getResourceName turns the int id into a readable name, for example com.dalvivel.maths:id/tv_add,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
