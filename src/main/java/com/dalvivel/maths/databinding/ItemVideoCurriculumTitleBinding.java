/*
 * Binds the item_video_curriculum_title layout: a LinearLayout root with an image, a nested
 * RelativeLayout and text views for the name, the text state and the time. inflate builds the tree
 * and passes its root to bind. bind checks the five children in a fixed order and builds the
 * object only when all of them are present. Otherwise it throws, naming the first missing ID.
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

public final class ItemVideoCurriculumTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCurriculumCollection;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoTextState;

  @NonNull
  public final TextView tvVideoTime;

  private ItemVideoCurriculumTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCurriculumCollection, @NonNull RelativeLayout reParent,
      @NonNull TextView tvName, @NonNull TextView tvVideoTextState, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imgCurriculumCollection = imgCurriculumCollection;
    this.reParent = reParent;
    this.tvName = tvName;
    this.tvVideoTextState = tvVideoTextState;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCurriculumTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCurriculumTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout parameters, and attaching is deferred
    // so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_video_curriculum_title, parent, false);
    // A true attachToParent needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCurriculumTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of the labeled block with id still set to the ID just searched.
    // For example, if re_parent and tv_name are both absent, the first break happens at re_parent
    // and only that name is reported.
    missingId: {
      id = R.id.img_curriculum_collection;
      ImageView imgCurriculumCollection = rootView.findViewById(id);
      if (imgCurriculumCollection == null) {
        break missingId;
      }

      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_text_state;
      TextView tvVideoTextState = rootView.findViewById(id);
      if (tvVideoTextState == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ItemVideoCurriculumTitleBinding((LinearLayout) rootView, imgCurriculumCollection,
          reParent, tvName, tvVideoTextState, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
