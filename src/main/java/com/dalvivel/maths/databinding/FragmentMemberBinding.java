/*
 * Gives typed, final references to a RecyclerView, a TextView and a plain View inside a
 * LinearLayout root, so callers skip their own id lookups. Both inflate overloads load the layout
 * and pass its root to bind, which finds each child once and hands them to the private
 * constructor. bind throws a NullPointerException naming the first absent id, so any returned
 * instance has every field set.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private FragmentMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayRecord, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.rvPlayRecord = rvPlayRecord;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; adding happens on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the id
    // that was just tried.
    missingId: {
      id = R.id.rv_play_record;
      RecyclerView rvPlayRecord = rootView.findViewById(id);
      if (rvPlayRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentMemberBinding((LinearLayout) rootView, rvPlayRecord, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
