/*
 * Wraps a layout with a LinearLayout root and exposes seven descendant views, plus the root
 * itself, as final fields. Instances come only from bind, which is reached directly or through
 * either inflate method. bind checks the views in field order and throws on the first id it cannot
 * find, so every field of a returned binding is non-null.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class ActivityAnswerDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DrawerLayout drawerLayout;

  /**
   * Always the same object as rootView and getRoot(), because bind takes it from the root rather
   * than finding it by id.
   */
  public final LinearLayout linearLayoutParent;

  public final LinearLayout llMainLeft;

  public final RecyclerView recyclerView;

  public final TitlebarView titleBarView;

  public final TextView tvPage;

  public final View view;

  public final ViewPager viewPager;

  private ActivityAnswerDetailsBinding(LinearLayout rootView, DrawerLayout drawerLayout,
      LinearLayout linearLayoutParent, LinearLayout llMainLeft, RecyclerView recyclerView,
      TitlebarView titleBarView, TextView tvPage, View view, ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linearLayoutParent = linearLayoutParent;
    this.llMainLeft = llMainLeft;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
    this.tvPage = tvPage;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from one and is not
   * attached.
   */
  public static ActivityAnswerDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnswerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so LayoutInflater can give the root suitable layout params;
    // attaching is a separate step below. Because of that step, attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnswerDetailsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      // The root is reused directly with no id lookup, so this entry can never trip the null
      // check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

      id = R.id.ll_main_left;
      LinearLayout llMainLeft = rootView.findViewById(id);
      if (llMainLeft == null) {
        break missingId;
      }

      // Order matters for the error message: if both recyclerView and tvPage are absent, the break
      // here reports only the recyclerView id, because the later lookups never run.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitlebarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAnswerDetailsBinding((LinearLayout) rootView, drawerLayout,
          linearLayoutParent, llMainLeft, recyclerView, titleBarView, tvPage, view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
