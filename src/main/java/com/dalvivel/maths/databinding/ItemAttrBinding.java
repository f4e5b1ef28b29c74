/*
 * Binds the item_attr layout, exposing its LinearLayout root and the TextView with id tv_attr_item
 * as tvAttrItem. Both inflate overloads route through bind, so a view built from this layout and
 * one passed in from elsewhere are checked the same way.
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

public final class ItemAttrBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvAttrItem;

private ItemAttrBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAttrItem) {
    this.rootView = rootView;
    this.tvAttrItem = tvAttrItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_attr_item;
      TextView tvAttrItem = rootView.findViewById(id);
      if (tvAttrItem == null) {
        break missingId;
      }

      return new ItemAttrBinding((LinearLayout) rootView, tvAttrItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id, for example com.dalvivel.maths:id/tv_attr_item, so a layout
    // lacking that view is easy to spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
