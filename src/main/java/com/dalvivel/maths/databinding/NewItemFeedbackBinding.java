/*
 * Binds the new_item_feedback layout's RelativeLayout root and its two image views. inflate
 * creates the tree and forwards its root to bind. bind requires both images and names the first
 * missing ID by its resource name before any binding is built.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class NewItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgFeedbackDel;

  private NewItemFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgFeedbackDel) {
    this.rootView = rootView;
    this.imgFeedback = imgFeedback;
    this.imgFeedbackDel = imgFeedbackDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.new_item_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_feedback;
      ImageView imgFeedback = rootView.findViewById(id);
      if (imgFeedback == null) {
        break missingId;
      }

      // This is checked second, so if both images are absent the exception reports img_feedback,
      // not this one.
      id = R.id.img_feedback_del;
      ImageView imgFeedbackDel = rootView.findViewById(id);
      if (imgFeedbackDel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new NewItemFeedbackBinding((RelativeLayout) rootView, imgFeedback, imgFeedbackDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
