/*
 * Wraps the fragment_new_register layout in an object whose final fields point at its required
 * views. inflate creates the layout detached, optionally adds it to a parent, and then delegates
 * to bind. bind walks twelve ids in a fixed order, returning a binding only when every view is
 * present and throwing with the resource name of the first missing id otherwise.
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

public final class FragmentNewRegisterBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayout there and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public fields hold views found under rootView by their R.id; bind guarantees each is
     * non-null before the constructor runs.
     */
    @NonNull
    public final CustomEditText edtRegisterMobile;

    @NonNull
    public final CustomEditText edtRegisterPwd;

    @NonNull
    public final CustomEditText edtRegisterVerCode;

    @NonNull
    public final RoundImageView imgAppIcon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgShowPwd;

    @NonNull
    public final View lineCode;

    @NonNull
    public final View lineMobile;

    @NonNull
    public final View linePwd;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRegisterVerCode;

    @NonNull
    public final View view;

    /**
     * Kept private so instances only come from bind after every lookup has passed.
     */
    private FragmentNewRegisterBinding(@NonNull LinearLayout rootView,
                                       @NonNull CustomEditText edtRegisterMobile,
                                       @NonNull CustomEditText edtRegisterPwd,
                                       @NonNull CustomEditText edtRegisterVerCode,
                                       @NonNull RoundImageView imgAppIcon, @NonNull ImageView imgBack,
                                       @NonNull ImageView imgShowPwd, @NonNull View lineCode,
                                       @NonNull View lineMobile, @NonNull View linePwd,
                                       @NonNull TextView tvRegister,
                                       @NonNull TextView tvRegisterVerCode, @NonNull View view) {
        this.rootView = rootView;
        this.edtRegisterMobile = edtRegisterMobile;
        this.edtRegisterPwd = edtRegisterPwd;
        this.edtRegisterVerCode = edtRegisterVerCode;
        this.imgAppIcon = imgAppIcon;
        this.imgBack = imgBack;
        this.imgShowPwd = imgShowPwd;
        this.lineCode = lineCode;
        this.lineMobile = lineMobile;
        this.linePwd = linePwd;
        this.tvRegister = tvRegister;
        this.tvRegisterVerCode = tvRegisterVerCode;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; a given parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_new_register, parent, false);
        // Adding the root manually keeps bind working on the root, not the parent; a null parent
        // with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewRegisterBinding bind(@NonNull View rootView) {
        // Always updated before each lookup, so on failure it holds the id that came back null.
        int id;
        // A failed lookup breaks here to the one shared throw instead of each check throwing on
        // its own.
        missingId: {
            // With several views absent, only the first in this order is reported; a message
            // naming edt_register_mobile says nothing about the views after it.
            id = R.id.edt_register_mobile;
            // Assigning the generic findViewById result casts it, so a different view class under
            // this id throws ClassCastException.
            CustomEditText edtRegisterMobile = rootView.findViewById(id);
            if (edtRegisterMobile == null) {
                break missingId;
            }

            id = R.id.edt_register_pwd;
            CustomEditText edtRegisterPwd = rootView.findViewById(id);
            if (edtRegisterPwd == null) {
                break missingId;
            }

            id = R.id.edt_register_ver_code;
            CustomEditText edtRegisterVerCode = rootView.findViewById(id);
            if (edtRegisterVerCode == null) {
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

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_register_ver_code;
            TextView tvRegisterVerCode = rootView.findViewById(id);
            if (tvRegisterVerCode == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Only reached when all twelve views were found; the root must be a LinearLayout or
            // the cast throws.
            return new FragmentNewRegisterBinding((LinearLayout) rootView, edtRegisterMobile, edtRegisterPwd,
                    edtRegisterVerCode, imgAppIcon, imgBack, imgShowPwd, lineCode, lineMobile, linePwd, tvRegister,
                    tvRegisterVerCode, view);
        }
        // Converts the id into its resource name; a missing tv_register, for example, gives a
        // message ending in id/tv_register.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so callers never see a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
