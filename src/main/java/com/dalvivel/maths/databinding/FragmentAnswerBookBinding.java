/*
 * Binds the answer-book layout's views, including a refresh container, a list and several labels,
 * into final fields. inflate creates the layout without attaching it and then calls bind. bind
 * looks up every required view by id and returns a filled instance only if all nine are found;
 * otherwise it throws NullPointerException naming the first missing id. getRoot returns the top
 * LinearLayout for the fragment to display.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_answer_book.
 */
public final class FragmentAnswerBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutGrade;

  @NonNull
  public final LinearLayout linearLayoutSubject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srBook;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View view;

  private FragmentAnswerBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutGrade,
      @NonNull LinearLayout linearLayoutSubject, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srBook, @NonNull TextView tvGrade, @NonNull TextView tvNoData,
      @NonNull TextView tvSubject, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutGrade = linearLayoutGrade;
    this.linearLayoutSubject = linearLayoutSubject;
    this.recyclerView = recyclerView;
    this.srBook = srBook;
    this.tvGrade = tvGrade;
    this.tvNoData = tvNoData;
    this.tvSubject = tvSubject;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. Without a parent the root element's layout
    // width and height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout itself; attaching here would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_answer_book, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBookBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the throw below, so no partly filled binding is
    // ever built.
    missingId: {
      // The checks run in the order written, so when several views are missing only the first in
      // this sequence is reported.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutGrade;
      LinearLayout linearLayoutGrade = rootView.findViewById(id);
      if (linearLayoutGrade == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubject;
      LinearLayout linearLayoutSubject = rootView.findViewById(id);
      if (linearLayoutSubject == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sr_book;
      // findViewById is generic, so the cast happens on assignment; if this id belonged to a view
      // of another class, this line would throw ClassCastException.
      SmartRefreshLayout srBook = rootView.findViewById(id);
      if (srBook == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // R.id.view is one id for the whole app, but the lookup stays inside this root, so other
      // layouts that use the same id do not interfere.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentAnswerBookBinding((LinearLayout) rootView, linearLayout, linearLayoutGrade,
          linearLayoutSubject, recyclerView, srBook, tvGrade, tvNoData, tvSubject, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
