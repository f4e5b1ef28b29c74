/*
 * Holds references to the fourteen children of a LinearLayout root: a RoundImageView, twelve
 * TextViews and a MarqueeTextView. Unlike the other bindings here, its ids use camelCase names and
 * there is no plain View child. Creation always goes through bind, reached directly or through
 * inflate; bind checks the fourteen ids in declaration order, so the first absent one stops the
 * search and becomes the error message, and a returned instance has all fields non-null and fixed
 * for its lifetime.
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
import com.dalvivel.maths.widget.MarqueeTextView;
import com.dalvivel.maths.widget.RoundImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCourseCollection;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvManagerVideo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPlaybackRecord;

  @NonNull
  public final TextView tvPurchaseRecords;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as MarqueeTextView rather than plain TextView, unlike the twelve other text fields, so
   * the view with this id must be that class or a subclass.
   */
  @NonNull
  public final MarqueeTextView tvVipTime;

  /**
   * Takes the root plus fourteen children in lookup order; being private, it can only be reached
   * through bind.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgAvatar,
      @NonNull TextView tvAboutUs, @NonNull TextView tvCourseCollection,
      @NonNull TextView tvCustomerService, @NonNull TextView tvFeedback,
      @NonNull TextView tvManagerVideo, @NonNull TextView tvOpen,
      @NonNull TextView tvPlaybackRecord, @NonNull TextView tvPurchaseRecords,
      @NonNull TextView tvSet, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvUserName, @NonNull MarqueeTextView tvVipTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvAboutUs = tvAboutUs;
    this.tvCourseCollection = tvCourseCollection;
    this.tvCustomerService = tvCustomerService;
    this.tvFeedback = tvFeedback;
    this.tvManagerVideo = tvManagerVideo;
    this.tvOpen = tvOpen;
    this.tvPlaybackRecord = tvPlaybackRecord;
    this.tvPurchaseRecords = tvPurchaseRecords;
    this.tvSet = tvSet;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and its own layout_ attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below makes attaching explicit
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before looking it up, so on a break id holds the id that failed: an
    // absent tvSet leaves id equal to R.id.tvSet after the first nine lookups succeed.
    missingId: {
      id = R.id.imgAvatar;
      RoundImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvCourseCollection;
      TextView tvCourseCollection = rootView.findViewById(id);
      if (tvCourseCollection == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvManagerVideo;
      TextView tvManagerVideo = rootView.findViewById(id);
      if (tvManagerVideo == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPlaybackRecord;
      TextView tvPlaybackRecord = rootView.findViewById(id);
      if (tvPlaybackRecord == null) {
        break missingId;
      }

      id = R.id.tvPurchaseRecords;
      TextView tvPurchaseRecords = rootView.findViewById(id);
      if (tvPurchaseRecords == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      MarqueeTextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast requires the bound root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new FragmentMineBinding((LinearLayout) rootView, imgAvatar, tvAboutUs,
          tvCourseCollection, tvCustomerService, tvFeedback, tvManagerVideo, tvOpen,
          tvPlaybackRecord, tvPurchaseRecords, tvSet, tvTitle1, tvTitle2, tvUserName, tvVipTime);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message identifies
    // the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
