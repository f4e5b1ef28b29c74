/*
 * Holds the views of the view_empty_address layout: a ConstraintLayout root and two TextViews,
 * tv_empty_address_list and view_empty_text. bind checks the two children in that order and fails
 * on the first one absent. inflate creates the layout and then delegates to bind.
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

public final class ViewEmptyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyAddressList;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final TextView viewEmptyText;

  private ViewEmptyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyAddressList, @NonNull ConstraintLayout viewEmpty,
      @NonNull TextView viewEmptyText) {
    this.rootView = rootView;
    this.tvEmptyAddressList = tvEmptyAddressList;
    this.viewEmpty = viewEmpty;
    this.viewEmptyText = viewEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params come from parent here; the view is added by addView when
    // attachToParent is true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_empty_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_address_list;
      TextView tvEmptyAddressList = rootView.findViewById(id);
      if (tvEmptyAddressList == null) {
        break missingId;
      }

      // viewEmpty is the root itself, not a looked-up child, so viewEmpty and getRoot() return the
      // same object; the cast throws ClassCastException if the root is any other view type.
      ConstraintLayout viewEmpty = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so it names the view being checked: if
      // tv_empty_address_list is present but view_empty_text is not, the message names
      // view_empty_text.
      id = R.id.view_empty_text;
      TextView viewEmptyText = rootView.findViewById(id);
      if (viewEmptyText == null) {
        break missingId;
      }

      return new ViewEmptyAddressBinding((ConstraintLayout) rootView, tvEmptyAddressList, viewEmpty,
          viewEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
