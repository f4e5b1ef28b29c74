/*
 * Holds the eleven required views of the activity_unit_conversion layout in typed final fields,
 * among them an EditText, a TitlebarView and several TextViews. Both inflate overloads build the
 * tree and pass the root to bind. bind looks each child up in a fixed order and throws before
 * constructing anything if one is missing, so callers can use every field without null checks.
 * bind can also wrap a tree inflated elsewhere.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class ActivityUnitConversionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNum;

  /**
   * lineNum, lineResult, tvSelectUnitTypeLine and view are typed as plain View, so only View
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final View lineNum;

  @NonNull
  public final View lineResult;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSelectUnitType;

  @NonNull
  public final View tvSelectUnitTypeLine;

  @NonNull
  public final TextView tvSourceUnit;

  @NonNull
  public final TextView tvTargetUnit;

  @NonNull
  public final View view;

  private ActivityUnitConversionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNum,
      @NonNull View lineNum, @NonNull View lineResult, @NonNull TitlebarView titleBarView,
      @NonNull TextView tvConfirm, @NonNull TextView tvResult, @NonNull TextView tvSelectUnitType,
      @NonNull View tvSelectUnitTypeLine, @NonNull TextView tvSourceUnit,
      @NonNull TextView tvTargetUnit, @NonNull View view) {
    this.rootView = rootView;
    this.edtNum = edtNum;
    this.lineNum = lineNum;
    this.lineResult = lineResult;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvSelectUnitType = tvSelectUnitType;
    this.tvSelectUnitTypeLine = tvSelectUnitTypeLine;
    this.tvSourceUnit = tvSourceUnit;
    this.tvTargetUnit = tvTargetUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root that bind needs rather than the parent, while
    // the parent still supplies layout params. The manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitConversionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Order decides what is reported. If both tv_result and view were absent, the break happens at
    // tv_result, so only that id appears in the message.
    missingId: {
      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.line_num;
      View lineNum = rootView.findViewById(id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.line_result;
      View lineResult = rootView.findViewById(id);
      if (lineResult == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_select_unit_type;
      TextView tvSelectUnitType = rootView.findViewById(id);
      if (tvSelectUnitType == null) {
        break missingId;
      }

      id = R.id.tv_select_unit_type_line;
      View tvSelectUnitTypeLine = rootView.findViewById(id);
      if (tvSelectUnitTypeLine == null) {
        break missingId;
      }

      id = R.id.tv_source_unit;
      TextView tvSourceUnit = rootView.findViewById(id);
      if (tvSourceUnit == null) {
        break missingId;
      }

      id = R.id.tv_target_unit;
      TextView tvTargetUnit = rootView.findViewById(id);
      if (tvTargetUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityUnitConversionBinding((LinearLayout) rootView, edtNum, lineNum, lineResult,
          titleBarView, tvConfirm, tvResult, tvSelectUnitType, tvSelectUnitTypeLine, tvSourceUnit,
          tvTargetUnit, view);
    }
    // getResourceName maps the failing int id to its full name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
