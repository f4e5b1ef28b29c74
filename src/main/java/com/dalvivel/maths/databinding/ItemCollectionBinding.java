/*
 * Binds the item_collection layout: a RelativeLayout root with the RoundImageView img_book_icon,
 * the ImageView img_selected and the TextViews tv_book_name, tv_course and tv_play_count. Both
 * inflate overloads end in bind, which walks those five ids in that order, keeping the current one
 * in id; the first lookup that returns null jumps out of the labeled block, and the code after it
 * turns that id into a resource name for a NullPointerException.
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

public final class ItemCollectionBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RoundImageView imgBookIcon;

@NonNull
public final ImageView imgSelected;

@NonNull
public final TextView tvBookName;

@NonNull
public final TextView tvCourse;

@NonNull
public final TextView tvPlayCount;

private ItemCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgBookIcon, @NonNull ImageView imgSelected,
      @NonNull TextView tvBookName, @NonNull TextView tvCourse, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.imgBookIcon = imgBookIcon;
    this.imgSelected = imgSelected;
    this.tvBookName = tvBookName;
    this.tvCourse = tvCourse;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attachment, if asked
    // for, happens by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_book_icon;
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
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

      // If tv_course and tv_play_count were both missing, the block would already have left at
      // tv_course, so only that name is reported.
      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      return new ItemCollectionBinding((RelativeLayout) rootView, imgBookIcon, imgSelected,
          tvBookName, tvCourse, tvPlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
