/*
 * Binds the course layout's tab strip, pager and plain view into final fields. inflate builds the
 * layout detached, optionally adds it to a parent, then calls bind. bind returns a binding only
 * when all three views are found. The binding only holds tab and vp and does not connect them.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvivel.maths.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_course.
 */
public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vp;

  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull View view, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.view = view;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout width and height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout stays detached so that root refers to it and not to the parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentCourseBinding((LinearLayout) rootView, tab, view, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and id then names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
