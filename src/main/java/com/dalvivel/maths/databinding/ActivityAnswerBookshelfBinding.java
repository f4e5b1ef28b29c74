/*
 * Wraps a layout whose root is a LinearLayout and exposes three of its descendant views as final
 * fields. The constructor is private, so every instance comes from bind, either directly or
 * through an inflate method. bind looks up each view by id from the root and throws if one is
 * absent, so a returned binding never holds a null field.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class ActivityAnswerBookshelfBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TitlebarView titleBarView;

  public final TextView tvNoData;

  private ActivityAnswerBookshelfBinding(LinearLayout rootView, RecyclerView recyclerView,
      TitlebarView titleBarView, TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
    this.tvNoData = tvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from one and is not
   * attached anywhere.
   */
  public static ActivityAnswerBookshelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnswerBookshelfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even though attaching is always false here, so LayoutInflater can build
    // layout params for the root that suit that parent. Attaching is done separately below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_answer_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnswerBookshelfBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAnswerBookshelfBinding((LinearLayout) rootView, recyclerView, titleBarView,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
