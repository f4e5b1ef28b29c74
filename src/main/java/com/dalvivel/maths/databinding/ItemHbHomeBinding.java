/*
 * Binds the item_hb_home layout: a LinearLayout root holding a RelativeLayout, a RoundImageView
 * and two TextViews, all looked up by id. inflate builds the tree and delegates to bind, which
 * checks relativeLayout, roundImageView, tvSubtitle and tvTitle in that order and throws a
 * NullPointerException naming the first one it cannot find; no later view is checked after that.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.RoundImageView;

public final class ItemHbHomeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * A child found by R.id.relativeLayout, not the root; the root is a LinearLayout.
 */
@NonNull
public final RelativeLayout relativeLayout;

@NonNull
public final RoundImageView roundImageView;

@NonNull
public final TextView tvSubtitle;

@NonNull
public final TextView tvTitle;

private ItemHbHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RoundImageView roundImageView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.roundImageView = roundImageView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; with attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_hb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that it holds the failing id when the block is
      // left by a break.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemHbHomeBinding((LinearLayout) rootView, relativeLayout, roundImageView,
          tvSubtitle, tvTitle);
    }
    // Only reached by a break. A name such as com.dalvivel.maths:id/tvSubtitle identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
