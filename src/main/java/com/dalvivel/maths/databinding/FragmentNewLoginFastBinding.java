/*
 * Binds the fragment_new_login_fast layout into typed, final view references. inflate inflates
 * that layout detached and passes the root to bind; callers holding an already inflated root can
 * call bind themselves. bind resolves thirteen children one id at a time and either returns a
 * complete binding or throws a NullPointerException naming the first id that was absent.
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

public final class FragmentNewLoginFastBinding implements ViewBinding {
    /**
     * The view bind received, kept as a LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public fields are assigned only from successful lookups in bind, so each one is non-null for
     * the life of the instance.
     */
    @NonNull
    public final CustomEditText edtMobile;

    @NonNull
    public final CustomEditText edtVerifyCode;

    @NonNull
    public final RoundImageView imgAppIcon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final View lineCode;

    @NonNull
    public final View lineMobile;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacyStatement;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final View view;

    /**
     * Reachable only from bind, which supplies each argument after checking it is non-null.
     */
    private FragmentNewLoginFastBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText edtMobile,
                                        @NonNull CustomEditText edtVerifyCode, @NonNull RoundImageView imgAppIcon,
                                        @NonNull ImageView imgBack, @NonNull View lineCode,
                                        @NonNull View lineMobile, @NonNull LinearLayout llAgreement,
                                        @NonNull TextView tvAgreement, @NonNull TextView tvGetCode,
                                        @NonNull TextView tvLogin, @NonNull TextView tvPrivacyStatement,
                                        @NonNull TextView tvUserAgreement, @NonNull View view) {
        this.rootView = rootView;
        this.edtMobile = edtMobile;
        this.edtVerifyCode = edtVerifyCode;
        this.imgAppIcon = imgAppIcon;
        this.imgBack = imgBack;
        this.lineCode = lineCode;
        this.lineMobile = lineMobile;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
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
    public static FragmentNewLoginFastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewLoginFastBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; parent, when non-null, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_new_login_fast, parent, false);
        // Manual attachment means parent must be non-null whenever attachToParent is true, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewLoginFastBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the error path below can report it.
        int id;
        // Each null result breaks out of this block to the shared throw; falling through to the
        // end of the block never happens because it ends in a return.
        missingId: {
            // Order matters only for error reporting: with edt_mobile and tv_get_code both absent,
            // the message names edt_mobile.
            id = R.id.edt_mobile;
            // The unchecked cast on assignment means a view of the wrong class under this id fails
            // with ClassCastException, not the missing-view message.
            CustomEditText edtMobile = rootView.findViewById(id);
            if (edtMobile == null) {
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

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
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

            // All thirteen lookups succeeded; the root must be a LinearLayout for this cast to
            // work.
            return new FragmentNewLoginFastBinding((LinearLayout) rootView, edtMobile, edtVerifyCode, imgAppIcon,
                    imgBack, lineCode, lineMobile, llAgreement, tvAgreement, tvGetCode, tvLogin, tvPrivacyStatement,
                    tvUserAgreement, view);
        }
        // Resolves the failing id to its resource name, for example a message ending in
        // id/tv_get_code when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops creation of the binding entirely, so no field is ever left unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
