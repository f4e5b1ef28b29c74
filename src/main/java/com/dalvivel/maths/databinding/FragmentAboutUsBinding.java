/*
 * Binds the about-us layout's views into final fields. inflate builds the layout and passes it to
 * bind, which looks up each required view by id. bind then either returns a filled instance or
 * throws with the first missing id. Callers read the public fields instead of calling
 * findViewById, and getRoot returns the top LinearLayout for use as the fragment's view.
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
import com.dalvivel.maths.widget.TitlebarView;

/**
 * Holds the views of fragment_about_us.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBtn,
      @NonNull TitlebarView titleBarView, @NonNull TextView tvDebug,
      @NonNull TextView tvPrivacyStatement, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion, @NonNull View view) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.titleBarView = titleBarView;
    this.tvDebug = tvDebug;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to make layout params for, so width and
    // height set on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is the inflated layout itself rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, imgBtn, titleBarView, tvDebug,
          tvPrivacyStatement, tvUserAgreement, tvVersion, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, for example ...:id/img_btn,
    // so the message shows which layout id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
