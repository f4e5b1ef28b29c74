/*
 * Holds the views of the view_empty layout, a ConstraintLayout root with a TextView
 * view_empty_text. The root is stored twice, as rootView and as viewEmpty. bind fails with a
 * NullPointerException naming the text view's id when that view is absent.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final TextView viewEmptyText;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout viewEmpty,
      @NonNull TextView viewEmptyText) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
    this.viewEmptyText = viewEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params come from parent here; with attachToParent true the view is
    // added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check can run.
      ConstraintLayout viewEmpty = (ConstraintLayout) rootView;

      id = R.id.view_empty_text;
      TextView viewEmptyText = rootView.findViewById(id);
      if (viewEmptyText == null) {
        break missingId;
      }

      return new ViewEmptyBinding((ConstraintLayout) rootView, viewEmpty, viewEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
