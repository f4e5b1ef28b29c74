/*
 * Holds the item_member_type layout's root LinearLayout, a nested LinearLayout and the title,
 * details and price text views, so callers can use them as fields. Both inflate overloads end in
 * bind, which resolves every child before the object is built. If any child is missing, no binding
 * is returned and the error names the first ID that was not found.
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

public final class ItemMemberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMemberParent;

  @NonNull
  public final TextView tvMemberDetails;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberTitle;

  private ItemMemberTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMemberParent, @NonNull TextView tvMemberDetails,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvMemberTitle) {
    this.rootView = rootView;
    this.llMemberParent = llMemberParent;
    this.tvMemberDetails = tvMemberDetails;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberTitle = tvMemberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's kind of layout
    // parameters, and the call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_member_type, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // it was searching for. For example, if tv_member_price is absent, the first two lookups
    // succeed and the exception names tv_member_price.
    missingId: {
      id = R.id.ll_member_parent;
      LinearLayout llMemberParent = rootView.findViewById(id);
      if (llMemberParent == null) {
        break missingId;
      }

      id = R.id.tv_member_details;
      TextView tvMemberDetails = rootView.findViewById(id);
      if (tvMemberDetails == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMemberTypeBinding((LinearLayout) rootView, llMemberParent, tvMemberDetails,
          tvMemberPrice, tvMemberTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
