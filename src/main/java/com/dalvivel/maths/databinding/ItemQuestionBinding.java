/*
 * Binds the item_question layout's LinearLayout root and its question and answer text views.
 * inflate creates the tree and forwards the root to bind. bind resolves both children before
 * construction and fails with the name of the first absent ID.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done afterwards so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when both views are absent the exception names
      // tv_answer.
      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException even
      // though both children were found.
      return new ItemQuestionBinding((LinearLayout) rootView, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
