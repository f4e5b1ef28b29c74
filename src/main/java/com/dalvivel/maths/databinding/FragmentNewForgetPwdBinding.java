/*
 * Binds the twelve children of a LinearLayout root: three CustomEditTexts, a RoundImageView, two
 * ImageViews, four plain Views and two TextViews. Both inflate overloads create the root and pass
 * it to bind, which looks the twelve ids up in a fixed order and builds the instance only if every
 * one is present, otherwise throwing a NullPointerException with the first absent id's resource
 * name. The instance keeps these references in public final fields, so a caller binds once and
 * then reads them directly.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.CustomEditText;
import com.dalvivel.maths.widget.RoundImageView;

public final class FragmentNewForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtPassword;

  @NonNull
  public final CustomEditText edtVerifyCode;

  @NonNull
  public final RoundImageView imgAppIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShowPwd;

  /**
   * lineCode, lineMobile and linePwd are typed only as View, so callers get just the base View
   * methods on them.
   */
  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineMobile;

  @NonNull
  public final View linePwd;

  @NonNull
  public final TextView tvFinishLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order the fields are
   * declared.
   */
  private FragmentNewForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edtMobile, @NonNull CustomEditText edtPassword,
      @NonNull CustomEditText edtVerifyCode, @NonNull RoundImageView imgAppIcon,
      @NonNull ImageView imgBack, @NonNull ImageView imgShowPwd, @NonNull View lineCode,
      @NonNull View lineMobile, @NonNull View linePwd, @NonNull TextView tvFinishLogin,
      @NonNull TextView tvGetCode, @NonNull View view) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.edtVerifyCode = edtVerifyCode;
    this.imgAppIcon = imgAppIcon;
    this.imgBack = imgBack;
    this.imgShowPwd = imgShowPwd;
    this.lineCode = lineCode;
    this.lineMobile = lineMobile;
    this.linePwd = linePwd;
    this.tvFinishLogin = tvFinishLogin;
    this.tvGetCode = tvGetCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view detached and adding it afterwards means parent is used for layout params
    // even when attachToParent is false; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_new_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the three edit fields are found but img_app_icon is absent, id already equals
    // R.id.img_app_icon when the break happens, so that id is the one reported.
    missingId: {
      id = R.id.edt_mobile;
      CustomEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_password;
      CustomEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_verify_code;
      CustomEditText edtVerifyCode = rootView.findViewById(id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      RoundImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_show_pwd;
      ImageView imgShowPwd = rootView.findViewById(id);
      if (imgShowPwd == null) {
        break missingId;
      }

      id = R.id.line_code;
      // A plain View lookup matches any view class with this id, so only absence, not type, can
      // fail here.
      View lineCode = rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_mobile;
      View lineMobile = rootView.findViewById(id);
      if (lineMobile == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = rootView.findViewById(id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.tv_finish_login;
      TextView tvFinishLogin = rootView.findViewById(id);
      if (tvFinishLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; casting the root to LinearLayout fails with
      // ClassCastException if bind was given another view type.
      return new FragmentNewForgetPwdBinding((LinearLayout) rootView, edtMobile, edtPassword,
          edtVerifyCode, imgAppIcon, imgBack, imgShowPwd, lineCode, lineMobile, linePwd,
          tvFinishLogin, tvGetCode, view);
    }
    // The name is looked up through the root's own Resources, so the id must be known to them for
    // the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
