/*
 * Wraps a layout whose root is a LinearLayout and exposes a RecyclerView, a SmartRefreshLayout, a
 * TitlebarView and a plain View as final fields. Either inflate method inflates the layout and
 * passes the root to bind. bind resolves each view by id, then either returns a binding with all
 * four fields set or throws an exception naming the first id it could not find.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookListByCategoryIdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout srBook;

  public final TitlebarView titleBar;

  public final View view;

  private ActivityBookListByCategoryIdBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout srBook, TitlebarView titleBar, View view) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srBook = srBook;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root is neither attached nor given layout params
   * from one.
   */
  public static ActivityBookListByCategoryIdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookListByCategoryIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets LayoutInflater create layout params
    // that match that parent. Attaching happens only in the next step, so attachToParent true
    // requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_book_list_by_category_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookListByCategoryIdBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sr_book;
      SmartRefreshLayout srBook = rootView.findViewById(id);
      if (srBook == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityBookListByCategoryIdBinding((LinearLayout) rootView, recyclerView, srBook,
          titleBar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
