/*
 * Holds typed references to the views of the fragment_new_login layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly with a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. All references are final and set
 * once in the private constructor, so an instance keeps pointing at the tree it was bound to.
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

public final class FragmentNewLoginBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed LinearLayout because bind casts the given root to that type;
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is a child found under rootView by its matching R.id during bind;
     * none is null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final CustomEditText edtLoginMobile;

    @NonNull
    public final CustomEditText edtLoginPwd;

    @NonNull
    public final RoundImageView imgAppIcon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgShowPwd;

    @NonNull
    public final View lineMobile;

    @NonNull
    public final View linePwd;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginFast;

    @NonNull
    public final TextView tvLoginForgetPwd;

    @NonNull
    public final TextView tvLoginRegister;

    @NonNull
    public final TextView tvPrivacyStatement;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final View view;

    /**
     * Private, so the only ways to get an instance are inflate and bind, which pass only views
     * that were found non-null.
     */
    private FragmentNewLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText edtLoginMobile,
                                    @NonNull CustomEditText edtLoginPwd, @NonNull RoundImageView imgAppIcon,
                                    @NonNull ImageView imgBack, @NonNull ImageView imgShowPwd,
                                    @NonNull View lineMobile, @NonNull View linePwd,
                                    @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement,
                                    @NonNull TextView tvLogin, @NonNull TextView tvLoginFast,
                                    @NonNull TextView tvLoginForgetPwd, @NonNull TextView tvLoginRegister,
                                    @NonNull TextView tvPrivacyStatement, @NonNull TextView tvUserAgreement,
                                    @NonNull View view) {
        this.rootView = rootView;
        this.edtLoginMobile = edtLoginMobile;
        this.edtLoginPwd = edtLoginPwd;
        this.imgAppIcon = imgAppIcon;
        this.imgBack = imgBack;
        this.imgShowPwd = imgShowPwd;
        this.lineMobile = lineMobile;
        this.linePwd = linePwd;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvLoginFast = tvLoginFast;
        this.tvLoginForgetPwd = tvLoginForgetPwd;
        this.tvLoginRegister = tvLoginRegister;
        this.tvPrivacyStatement = tvPrivacyStatement;
        this.tvUserAgreement = tvUserAgreement;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
        // rather than parent; a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_new_login, parent, false);
        // Attaching by hand afterwards keeps root, not parent, as the view passed to bind;
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if the inflated layout lacks one of the required ids.
        return bind(root);
    }

    @NonNull
    public static FragmentNewLoginBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it identifies the
        // view that was missing.
        int id;
        // The labeled block sends every failed lookup to the single error path below instead of
        // repeating the throw for each view.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first in this
            // sequence is reported; if an id repeats in the layout, findViewById returns the first
            // match it finds.
            id = R.id.edt_login_mobile;
            // findViewById searches rootView itself and its descendants; the assignment casts the
            // result, so a view of another class under this id throws ClassCastException rather
            // than breaking out.
            CustomEditText edtLoginMobile = rootView.findViewById(id);
            if (edtLoginMobile == null) {
                break missingId;
            }

            id = R.id.edt_login_pwd;
            CustomEditText edtLoginPwd = rootView.findViewById(id);
            if (edtLoginPwd == null) {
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

            id = R.id.ll_agreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_fast;
            TextView tvLoginFast = rootView.findViewById(id);
            if (tvLoginFast == null) {
                break missingId;
            }

            id = R.id.tv_login_forget_pwd;
            TextView tvLoginForgetPwd = rootView.findViewById(id);
            if (tvLoginForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_login_register;
            TextView tvLoginRegister = rootView.findViewById(id);
            if (tvLoginRegister == null) {
                break missingId;
            }

            id = R.id.tv_privacy_statement;
            TextView tvPrivacyStatement = rootView.findViewById(id);
            if (tvPrivacyStatement == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded; rootView must itself be a
            // LinearLayout or this cast throws ClassCastException.
            return new FragmentNewLoginBinding((LinearLayout) rootView, edtLoginMobile, edtLoginPwd, imgAppIcon,
                    imgBack, imgShowPwd, lineMobile, linePwd, llAgreement, tvAgreement, tvLogin, tvLoginFast,
                    tvLoginForgetPwd, tvLoginRegister, tvPrivacyStatement, tvUserAgreement, view);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so a
        // missing password field gives a message ending in id/edt_login_pwd.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: a layout that does not match these fields fails
        // here at bind time, before any caller touches a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
