/*
 * Holds the views of the activity_picture_book_manager layout, including a TitlebarView, in typed
 * final fields. Both inflate overloads build the tree and pass its root to bind. bind checks the
 * five required children in order and throws before construction if any is missing. It also
 * accepts a tree inflated elsewhere.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class ActivityPictureBookManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHbContainer;

  @NonNull
  public final TitlebarView titleBarView;

  @NonNull
  public final TextView tvHbBookshelf;

  @NonNull
  public final TextView tvHbBuy;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  private ActivityPictureBookManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHbContainer, @NonNull TitlebarView titleBarView,
      @NonNull TextView tvHbBookshelf, @NonNull TextView tvHbBuy, @NonNull View view) {
    this.rootView = rootView;
    this.flHbContainer = flHbContainer;
    this.titleBarView = titleBarView;
    this.tvHbBookshelf = tvHbBookshelf;
    this.tvHbBuy = tvHbBuy;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBookManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBookManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. When
    // attachToParent is true, the parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.activity_picture_book_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBookManagerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves the failing id. For example, if tv_hb_buy is
    // absent, the three views before it were found and the message names tv_hb_buy.
    missingId: {
      id = R.id.fl_hb_container;
      FrameLayout flHbContainer = rootView.findViewById(id);
      if (flHbContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_hb_bookshelf;
      TextView tvHbBookshelf = rootView.findViewById(id);
      if (tvHbBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_hb_buy;
      TextView tvHbBuy = rootView.findViewById(id);
      if (tvHbBuy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPictureBookManagerBinding((LinearLayout) rootView, flHbContainer,
          titleBarView, tvHbBookshelf, tvHbBuy, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
