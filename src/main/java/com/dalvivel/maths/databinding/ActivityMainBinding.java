/*
 * Holds the views of the activity_main layout in typed final fields so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * six required children and throws before construction if any is absent, so no field is ever null.
 * bind also works on its own for a tree inflated elsewhere.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvKouS;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvWd;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTabContainer, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvKc, @NonNull TextView tvKouS, @NonNull TextView tvSy,
      @NonNull TextView tvWd) {
    this.rootView = rootView;
    this.flTabContainer = flTabContainer;
    this.linearLayout = linearLayout;
    this.tvKc = tvKc;
    this.tvKouS = tvKouS;
    this.tvSy = tvSy;
    this.tvWd = tvWd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflate with true would return the parent, not the layout root that
    // bind needs, while the parent still supplies layout params. Attaching by hand below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of the block. For example, if tvKouS is absent, id still
    // holds R.id.tvKouS and the exception names it.
    missingId: {
      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = rootView.findViewById(id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvKc;
      TextView tvKc = rootView.findViewById(id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tvKouS;
      TextView tvKouS = rootView.findViewById(id);
      if (tvKouS == null) {
        break missingId;
      }

      id = R.id.tvSy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tvWd;
      TextView tvWd = rootView.findViewById(id);
      if (tvWd == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, flTabContainer, linearLayout, tvKc,
          tvKouS, tvSy, tvWd);
    }
    // getResourceName turns the int id into its readable full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
