/*
 * Gives typed access to the hb_popup_reader_menu layout: its LinearLayout root and the
 * tvPlaySetting TextView. Both inflate overloads end in bind, which looks the child up by id and
 * throws a NullPointerException naming that id when it is absent.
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

public final class HbPopupReaderMenuBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvPlaySetting;

private HbPopupReaderMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlaySetting) {
    this.rootView = rootView;
    this.tvPlaySetting = tvPlaySetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbPopupReaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbPopupReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hb_popup_reader_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbPopupReaderMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPlaySetting;
      TextView tvPlaySetting = rootView.findViewById(id);
      if (tvPlaySetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HbPopupReaderMenuBinding((LinearLayout) rootView, tvPlaySetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
