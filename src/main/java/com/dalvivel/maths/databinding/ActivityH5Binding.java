/*
 * Wraps a layout whose root is a LinearLayout and exposes a RelativeLayout, an ImageView, a
 * TextView, a plain View and a WebView as final fields. Instances come only from bind, either
 * directly or through an inflate method. bind finds each view by id from the root and throws on
 * the first one that is missing, so every field of a returned binding is non-null.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class ActivityH5Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout clTitle;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final View view;

  public final WebView x5;

  private ActivityH5Binding(LinearLayout rootView, RelativeLayout clTitle, ImageView ivBack,
      TextView tvTitle, View view, WebView x5) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.view = view;
    this.x5 = x5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from one and is not
   * attached.
   */
  public static ActivityH5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityH5Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so LayoutInflater can give the root matching layout params;
    // attaching is a separate step below. So attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityH5Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cl_title;
      RelativeLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.x5;
      WebView x5 = rootView.findViewById(id);
      if (x5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityH5Binding((LinearLayout) rootView, clTitle, ivBack, tvTitle, view, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
