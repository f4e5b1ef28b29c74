/*
 * Binds the collection layout's list, title bar and plain view into final fields. inflate builds
 * the layout detached and passes it to bind. bind looks up each required id in turn and either
 * returns a complete binding or throws NullPointerException naming the first id it could not find.
 * getRoot gives back the top LinearLayout.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

/**
 * Holds the views of fragment_collection.
 */
public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final View view;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCollection, @NonNull TitlebarView titleBarView, @NonNull View view) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
    this.titleBarView = titleBarView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root width and height attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the inflated layout; adding it to parent is done
    // separately, only when requested.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view for the
    // error message.
    missingId: {
      id = R.id.rv_collection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new FragmentCollectionBinding((LinearLayout) rootView, rvCollection, titleBarView,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
