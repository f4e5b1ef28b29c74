/*
 * Holds the views of the fragment_setting layout: a LinearLayout root, a TitlebarView, four
 * TextViews and a plain View. inflate produces the tree and delegates to bind, which fetches each
 * child by id. bind stops at the first absent child and throws NullPointerException naming it;
 * otherwise it returns a binding whose fields all point into that one tree. Nothing here sets
 * listeners or text; callers work with the public fields.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvGeXing;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUpdatePwd;

  @NonNull
  public final TextView tvZhuXia;

  @NonNull
  public final View view;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarView titleBarView, @NonNull TextView tvGeXing, @NonNull TextView tvLogout,
      @NonNull TextView tvUpdatePwd, @NonNull TextView tvZhuXia, @NonNull View view) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvGeXing = tvGeXing;
    this.tvLogout = tvLogout;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvZhuXia = tvZhuXia;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true, addView below
    // attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Six lookups run in the order title_bar_view, tvGeXing, tv_logout, tv_update_pwd, tvZhuXia,
    // view; with tv_logout and view both absent, id is left at tv_logout and that name is
    // reported.
    missingId: {
      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvGeXing;
      TextView tvGeXing = rootView.findViewById(id);
      if (tvGeXing == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = rootView.findViewById(id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tvZhuXia;
      TextView tvZhuXia = rootView.findViewById(id);
      if (tvZhuXia == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast to LinearLayout throws if the root is
      // of another type.
      return new FragmentSettingBinding((LinearLayout) rootView, titleBarView, tvGeXing, tvLogout,
          tvUpdatePwd, tvZhuXia, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
