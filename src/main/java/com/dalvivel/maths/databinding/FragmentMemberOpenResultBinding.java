/*
 * Collects typed references to the seven children of a LinearLayout root: a TitlebarView, five
 * TextViews and a plain View. inflate loads the layout and defers to bind, which resolves the
 * children in a fixed order and builds the instance only when all seven are found. The fields are
 * public and final, so callers bind once and then read them directly, and getRoot returns the same
 * LinearLayout that bind received.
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
import com.dalvivel.maths.widget.TitlebarView;

public final class FragmentMemberOpenResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvVipEndDate;

  @NonNull
  public final TextView tvVipStartDate;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMemberOpenResultBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarView titleBarView, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvVipEndDate, @NonNull TextView tvVipStartDate,
      @NonNull TextView tvVipState, @NonNull View view) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvVipEndDate = tvVipEndDate;
    this.tvVipStartDate = tvVipStartDate;
    this.tvVipState = tvVipState;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes have nothing to build params from
    // and are dropped, and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make matching layout params; attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberOpenResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If several children are absent, only the first in this order is reported: with tv_hint and
    // tv_vip_state both absent, the break happens at tv_hint and the message names it.
    missingId: {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_date;
      TextView tvVipEndDate = rootView.findViewById(id);
      if (tvVipEndDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_start_date;
      TextView tvVipStartDate = rootView.findViewById(id);
      if (tvVipStartDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = rootView.findViewById(id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentMemberOpenResultBinding((LinearLayout) rootView, titleBarView, tvConfirm,
          tvHint, tvVipEndDate, tvVipStartDate, tvVipState, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
