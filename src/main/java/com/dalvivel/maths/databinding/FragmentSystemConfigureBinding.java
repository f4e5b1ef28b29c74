/*
 * Maps the fragment_system_configure layout to a LinearLayout root with a TitlebarView, three
 * TextViews and a plain View as final fields. Both inflate paths create the tree and call bind.
 * bind performs all lookups before constructing the object, so a partly filled binding is never
 * returned. The root is exposed only through getRoot.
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
import com.dalvivel.maths.widget.TitlebarView;

public final class FragmentSystemConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvIsDebug;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View view;

  private FragmentSystemConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarView titleBarView, @NonNull TextView tvChanel, @NonNull TextView tvIsDebug,
      @NonNull TextView tvUrl, @NonNull View view) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvChanel = tvChanel;
    this.tvIsDebug = tvIsDebug;
    this.tvUrl = tvUrl;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns an unattached root with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the same code serves both flag values; attaching happens only in the
    // branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_system_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemConfigureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If any lookup returns null, the break skips the constructor call; for example, a tree
    // lacking tv_url passes three lookups, stops at the fourth and reports tv_url.
    missingId: {
      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_chanel;
      TextView tvChanel = rootView.findViewById(id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tv_is_debug;
      TextView tvIsDebug = rootView.findViewById(id);
      if (tvIsDebug == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields the constructor sets.
      return new FragmentSystemConfigureBinding((LinearLayout) rootView, titleBarView, tvChanel,
          tvIsDebug, tvUrl, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
