/*
 * Wraps a layout whose root is a LinearLayout and exposes a SwitchCompat, a TitlebarView, three
 * TextViews and a plain View as final fields. The constructor is private, so instances come only
 * from bind, either directly or through an inflate method. bind looks up each view by id in field
 * order and throws on the first one it cannot find, so a returned binding has no null fields.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class ActivityGexinTuijianBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat switch01;

  public final TitlebarView titleBarView;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tvTxt;

  public final View view;

  private ActivityGexinTuijianBinding(LinearLayout rootView, SwitchCompat switch01,
      TitlebarView titleBarView, TextView tv01, TextView tv02, TextView tvTxt, View view) {
    this.rootView = rootView;
    this.switch01 = switch01;
    this.titleBarView = titleBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvTxt = tvTxt;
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
  public static ActivityGexinTuijianBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGexinTuijianBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root,
    // since attaching is done separately below. That step means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gexin_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGexinTuijianBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.switch01;
      SwitchCompat switch01 = rootView.findViewById(id);
      if (switch01 == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The two numbered TextViews are checked separately. If tv_01 is missing, tv_02 is never
      // looked up, and only the tv_01 name appears in the message.
      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGexinTuijianBinding((LinearLayout) rootView, switch01, titleBarView, tv01,
          tv02, tvTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
