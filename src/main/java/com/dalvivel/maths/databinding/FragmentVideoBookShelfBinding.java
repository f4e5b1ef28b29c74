/*
 * Binds the fragment_video_book_shelf layout to a LinearLayout root, a RecyclerView and two
 * TextViews. Both inflate methods end in bind, which looks up the three children by id. bind
 * throws NullPointerException naming the first one missing; otherwise it builds the binding
 * through the private constructor.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class FragmentVideoBookShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLongClickHint;

  private FragmentVideoBookShelfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty,
      @NonNull TextView tvLongClickHint) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvLongClickHint = tvLongClickHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; attachment is done separately below, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBookShelfBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Checked in the order recyclerView, tv_empty, tvLongClickHint; a tree missing only
    // tvLongClickHint passes two lookups and reports that id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLongClickHint;
      TextView tvLongClickHint = rootView.findViewById(id);
      if (tvLongClickHint == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when bind is given a root of another
      // type, even if every child was found.
      return new FragmentVideoBookShelfBinding((LinearLayout) rootView, recyclerView, tvEmpty,
          tvLongClickHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
