/*
 * Binds the item_book_collection_play layout, a RelativeLayout root holding the RoundImageView
 * img_book_icon and the TextViews tv_book_name and tv_course. inflate creates the tree and
 * delegates to bind, which checks the three children in that order and throws a
 * NullPointerException naming the first missing id, so a layout that drops or renames one of them
 * fails at bind time rather than leaving a null field.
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

public final class ItemBookCollectionPlayBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RoundImageView imgBookIcon;

@NonNull
public final TextView tvBookName;

@NonNull
public final TextView tvCourse;

private ItemBookCollectionPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgBookIcon, @NonNull TextView tvBookName, @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.imgBookIcon = imgBookIcon;
    this.tvBookName = tvBookName;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCollectionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCollectionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_collection_play, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCollectionPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first; the value left in id at a break is what the message
      // reports.
      id = R.id.img_book_icon;
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemBookCollectionPlayBinding((RelativeLayout) rootView, imgBookIcon, tvBookName,
          tvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
