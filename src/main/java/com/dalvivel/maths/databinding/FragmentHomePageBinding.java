/*
 * Binds the home-page layout's fourteen named views, including images, a row container, a list and
 * subject labels, into final fields. inflate creates the layout detached, attaches it to a parent
 * only on request, and passes it to bind. bind searches the tree by id one view at a time and
 * returns a binding only when every view is present; the first absent id ends the search and is
 * reported in a NullPointerException. Callers then use the public fields, and getRoot supplies the
 * top LinearLayout as the fragment's view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

/**
 * Holds the views of fragment_home_page.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSaoEr;

  @NonNull
  public final ImageView imgSyBigPic;

  @NonNull
  public final ImageView imgXinQu;

  @NonNull
  public final LinearLayout linearLayoutBigIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDwhs;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvKslx;

  @NonNull
  public final TextView tvKxjs;

  @NonNull
  public final TextView tvMaths;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSaoEr,
      @NonNull ImageView imgSyBigPic, @NonNull ImageView imgXinQu,
      @NonNull LinearLayout linearLayoutBigIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAll, @NonNull TextView tvChinese, @NonNull TextView tvDwhs,
      @NonNull TextView tvEnglish, @NonNull TextView tvKslx, @NonNull TextView tvKxjs,
      @NonNull TextView tvMaths, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgSaoEr = imgSaoEr;
    this.imgSyBigPic = imgSyBigPic;
    this.imgXinQu = imgXinQu;
    this.linearLayoutBigIcon = linearLayoutBigIcon;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvChinese = tvChinese;
    this.tvDwhs = tvDwhs;
    this.tvEnglish = tvEnglish;
    this.tvKslx = tvKslx;
    this.tvKxjs = tvKxjs;
    this.tvMaths = tvMaths;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's width and height attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout; attaching here would return the parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block without building anything and falls through to the throw, and id
    // still holds the failed lookup's id.
    missingId: {
      // The fourteen lookups run in the order written, so when several views are missing only the
      // first in this sequence appears in the error.
      id = R.id.imgSaoEr;
      ImageView imgSaoEr = rootView.findViewById(id);
      if (imgSaoEr == null) {
        break missingId;
      }

      id = R.id.imgSyBigPic;
      ImageView imgSyBigPic = rootView.findViewById(id);
      if (imgSyBigPic == null) {
        break missingId;
      }

      id = R.id.imgXinQu;
      ImageView imgXinQu = rootView.findViewById(id);
      if (imgXinQu == null) {
        break missingId;
      }

      id = R.id.linearLayoutBigIcon;
      LinearLayout linearLayoutBigIcon = rootView.findViewById(id);
      if (linearLayoutBigIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      // The ids here mix underscore and camelCase styles, while the fields are all camelCase, so
      // tv_dwhs binds to tvDwhs. A renamed id in the layout must be renamed here too.
      id = R.id.tv_dwhs;
      TextView tvDwhs = rootView.findViewById(id);
      if (tvDwhs == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_kslx;
      TextView tvKslx = rootView.findViewById(id);
      if (tvKslx == null) {
        break missingId;
      }

      id = R.id.tv_kxjs;
      TextView tvKxjs = rootView.findViewById(id);
      if (tvKxjs == null) {
        break missingId;
      }

      id = R.id.tvMaths;
      TextView tvMaths = rootView.findViewById(id);
      if (tvMaths == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // R.id.view is one app-wide id, but the lookup is confined to this root, so other layouts
      // using it do not conflict.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentHomePageBinding((LinearLayout) rootView, imgSaoEr, imgSyBigPic, imgXinQu,
          linearLayoutBigIcon, recyclerView, tvAll, tvChinese, tvDwhs, tvEnglish, tvKslx, tvKxjs,
          tvMaths, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name from getResourceName identifies which required id the inflated layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
