/*
 * Binds the nine children of a LinearLayout root: three LinearLayouts, a RecyclerView, a
 * TitlebarView, three TextViews and a plain View. Callers get an instance from either inflate
 * overload or from bind on a view they already hold; all three paths end in bind, which resolves
 * every child once and passes them to the private constructor. From then on the public final
 * fields are the only references callers need, and getRoot returns the root bind was given.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class FragmentMenberOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final RecyclerView rvMemberType;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View view;

  /**
   * Arguments arrive in bind's lookup order and are stored unchanged; none can be null because
   * bind stops at the first null.
   */
  private FragmentMenberOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayWx, @NonNull RecyclerView rvMemberType,
      @NonNull TitlebarView titleBarView, @NonNull TextView tvAgreement, @NonNull TextView tvPay,
      @NonNull TextView tvUserAgreement, @NonNull View view) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.rvMemberType = rvMemberType;
    this.titleBarView = titleBarView;
    this.tvAgreement = tvAgreement;
    this.tvPay = tvPay;
    this.tvUserAgreement = tvUserAgreement;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenberOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenberOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always created detached and only joined to parent on request, so one inflate
    // call serves both cases.
    View root = inflater.inflate(R.layout.fragment_menber_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenberOpenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if only ll_pay_wx is absent, the first two lookups succeed, id is set to
    // R.id.ll_pay_wx, the third check breaks out, and the error names that id.
    missingId: {
      id = R.id.ll_agreement;
      // findViewById takes its return type from the variable, so a child with this id of another
      // class fails here with a ClassCastException rather than returning null.
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = rootView.findViewById(id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.rv_member_type;
      RecyclerView rvMemberType = rootView.findViewById(id);
      if (rvMemberType == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      return new FragmentMenberOpenBinding((LinearLayout) rootView, llAgreement, llPayAli, llPayWx,
          rvMemberType, titleBarView, tvAgreement, tvPay, tvUserAgreement, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
