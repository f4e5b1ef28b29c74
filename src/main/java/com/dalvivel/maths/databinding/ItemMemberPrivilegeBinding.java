/*
 * Wraps the item_member_privilege layout's root LinearLayout, its icon image and its two text
 * views, so callers can read them as fields instead of searching the tree. Each inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by ID and throws with the
 * name of the first one that is absent. getRoot returns the same root that bind received.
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

public final class ItemMemberPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final TextView tvVipDetails;

  @NonNull
  public final TextView tvVipTitle;

  private ItemMemberPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVipIcon, @NonNull TextView tvVipDetails, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.imgVipIcon = imgVipIcon;
    this.tvVipDetails = tvVipDetails;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, while attaching is
    // left to the step below. An inflate call that attaches returns the parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.item_member_privilege, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_vip_icon;
      ImageView imgVipIcon = rootView.findViewById(id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_details;
      TextView tvVipDetails = rootView.findViewById(id);
      if (tvVipDetails == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new ItemMemberPrivilegeBinding((LinearLayout) rootView, imgVipIcon, tvVipDetails,
          tvVipTitle);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
