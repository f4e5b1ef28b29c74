/*
 * Binds the item_ks layout, a LinearLayout root with a single TextView whose id is tv_text,
 * exposed as tvText. bind checks that child by id and throws a NullPointerException with its
 * resource name when it is absent.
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

public final class ItemKsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvText;

private ItemKsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemKsBinding((LinearLayout) rootView, tvText);
    }
    // Runs only when tv_text was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
