/*
 * Binds the fragment_play_record layout, whose root must be a LinearLayout, to a RecyclerView, a
 * TitlebarView and a plain View located by id. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind on an existing tree. The instance exposes the children as
 * final public fields and the root through getRoot.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class FragmentPlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayRecord;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final View view;

  private FragmentPlayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayRecord, @NonNull TitlebarView titleBarView, @NonNull View view) {
    this.rootView = rootView;
    this.rvPlayRecord = rvPlayRecord;
    this.titleBarView = titleBarView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_play_record;
      RecyclerView rvPlayRecord = rootView.findViewById(id);
      if (rvPlayRecord == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      // The result is assigned to a TitlebarView variable, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-id path.
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentPlayRecordBinding((LinearLayout) rootView, rvPlayRecord, titleBarView,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
