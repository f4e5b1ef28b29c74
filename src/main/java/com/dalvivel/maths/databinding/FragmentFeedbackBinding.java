/*
 * Binds the feedback layout's text input, image grid, title bar, submit label and plain view into
 * final fields. inflate creates the layout detached, adds it to the parent only when asked, and
 * then calls bind. bind looks up each view by id in the order written and either returns a
 * complete binding or throws naming the first missing id. getRoot returns the top LinearLayout.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

/**
 * Holds the views of fragment_feedback.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final GridView grFeedback;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFeedback,
      @NonNull GridView grFeedback, @NonNull TitlebarView titleBarView, @NonNull TextView tvSubmit,
      @NonNull View view) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.grFeedback = grFeedback;
    this.titleBarView = titleBarView;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params from the root element's width and height are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout itself, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // absent.
      id = R.id.edt_feedback;
      EditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.gr_feedback;
      // findViewById infers GridView from the assignment, so a view of another class under this id
      // throws ClassCastException here rather than later.
      GridView grFeedback = rootView.findViewById(id);
      if (grFeedback == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, edtFeedback, grFeedback,
          titleBarView, tvSubmit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name, which shows exactly which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
