/*
 * Binds the fragment_user_info layout to a LinearLayout root and nine children: a RoundImageView,
 * an ImageView, three RelativeLayouts, a TitlebarView, two TextViews and a plain View. Inflation
 * goes through inflate into bind, which searches the tree for each id in a fixed order. bind
 * builds the object only when all nine are found; otherwise it throws NullPointerException with
 * the resource name of the first absent id. Fields are final and public, so callers use them
 * directly, and the root is reached through getRoot.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.RoundImageView;
import com.dalvivel.maths.widget.TitlebarView;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout reAvatar;

  @NonNull
  public final RelativeLayout reGrade;

  @NonNull
  public final RelativeLayout reName;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgAvatar, @NonNull ImageView imgRight,
      @NonNull RelativeLayout reAvatar, @NonNull RelativeLayout reGrade,
      @NonNull RelativeLayout reName, @NonNull TitlebarView titleBarView,
      @NonNull TextView tvGrade, @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRight = imgRight;
    this.reAvatar = reAvatar;
    this.reGrade = reGrade;
    this.reName = reName;
    this.titleBarView = titleBarView;
    this.tvGrade = tvGrade;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root while still returning
    // the root itself, not the parent as the inflater would when attaching; addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // Lookups are typed by their target variables, so an img_avatar view that is not a
      // RoundImageView throws ClassCastException instead of reaching the missing-id branch.
      RoundImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.re_avatar;
      RelativeLayout reAvatar = rootView.findViewById(id);
      if (reAvatar == null) {
        break missingId;
      }

      id = R.id.re_grade;
      RelativeLayout reGrade = rootView.findViewById(id);
      if (reGrade == null) {
        break missingId;
      }

      id = R.id.re_name;
      RelativeLayout reName = rootView.findViewById(id);
      if (reName == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentUserInfoBinding((LinearLayout) rootView, imgAvatar, imgRight, reAvatar,
          reGrade, reName, titleBarView, tvGrade, tvUserName, view);
    }
    // With nine lookups, id names whichever one failed first; for example, if re_grade and
    // tv_grade are both absent, the break happens at the fourth lookup and re_grade is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
