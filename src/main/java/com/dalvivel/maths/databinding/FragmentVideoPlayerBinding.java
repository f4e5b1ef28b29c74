/*
 * Binds the fragment_video_player layout, rooted at a RelativeLayout, to eleven child views: a
 * StandardGSYVideoPlayer, a ListView, two layouts, six TextViews and a plain View. The inflate
 * methods create the tree and pass it to bind. bind resolves every child by id before calling the
 * private constructor, so a returned binding has all eleven fields set. The player and other views
 * are only located here; playback and content are left to callers through the public fields.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final LinearLayout llVideoPlayCount;

  @NonNull
  public final ListView lvCurriculumList;

  @NonNull
  public final RelativeLayout reNoMember;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvCourseList;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvIsCollection;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final View view;

  private FragmentVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull LinearLayout llVideoPlayCount,
      @NonNull ListView lvCurriculumList, @NonNull RelativeLayout reNoMember,
      @NonNull TextView tvBookTitle, @NonNull TextView tvCourseList, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvIsCollection, @NonNull TextView tvOpenMember,
      @NonNull TextView tvPlayCount, @NonNull View view) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.llVideoPlayCount = llVideoPlayCount;
    this.lvCurriculumList = lvCurriculumList;
    this.reNoMember = reNoMember;
    this.tvBookTitle = tvBookTitle;
    this.tvCourseList = tvCourseList;
    this.tvCourseTitle = tvCourseTitle;
    this.tvIsCollection = tvIsCollection;
    this.tvOpenMember = tvOpenMember;
    this.tvPlayCount = tvPlayCount;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the branch below does, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.detail_player;
      // A view under detail_player that is not a StandardGSYVideoPlayer fails with
      // ClassCastException at this assignment, not through the missing-id break.
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.ll_video_play_count;
      LinearLayout llVideoPlayCount = rootView.findViewById(id);
      if (llVideoPlayCount == null) {
        break missingId;
      }

      id = R.id.lv_curriculum_list;
      ListView lvCurriculumList = rootView.findViewById(id);
      if (lvCurriculumList == null) {
        break missingId;
      }

      id = R.id.re_no_member;
      RelativeLayout reNoMember = rootView.findViewById(id);
      if (reNoMember == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_list;
      TextView tvCourseList = rootView.findViewById(id);
      if (tvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_collection;
      TextView tvIsCollection = rootView.findViewById(id);
      if (tvIsCollection == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = rootView.findViewById(id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the RelativeLayout cast then throws
      // if the root has another type.
      return new FragmentVideoPlayerBinding((RelativeLayout) rootView, detailPlayer, llVideoPlayCount,
          lvCurriculumList, reNoMember, tvBookTitle, tvCourseList, tvCourseTitle, tvIsCollection,
          tvOpenMember, tvPlayCount, view);
    }
    // id is left at the failed lookup; for example, if re_no_member is missing, three lookups
    // succeed, the fourth breaks, and re_no_member is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
