/*
 * Binds the layout activity_ks_details_hand_drawn to an object with one final field for each of
 * its fifteen required views, including a SignView from the app's widget package. inflate builds
 * the tree and passes its root to bind, or bind can be called directly on an existing tree. bind
 * resolves the ids in field order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it constructs the binding. Unlike ActivityKsDetailsBinding, it has no
 * ll_first_topic, tab, digit, tv_equal_to2, tv_next_question or tv_state views.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.SignView;

public final class ActivityKsDetailsHandDrawnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as the app's SignView, so the lookup for R.id.signView throws ClassCastException if
     * that id belongs to a widget of another class.
     */
    @NonNull
    public final SignView signView;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAnswer2;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLeftNum;

    @NonNull
    public final TextView tvLeftNum2;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvOperator2;

    @NonNull
    public final TextView tvRightNum;

    @NonNull
    public final TextView tvRightNum2;

    @NonNull
    public final View view;

    /**
     * Private; bind calls it only after all fifteen lookups succeed, so no field is ever null.
     */
    private ActivityKsDetailsHandDrawnBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBack, @NonNull LinearLayout llNext,
            @NonNull ProgressBar progressBar, @NonNull SignView signView,
            @NonNull TextView tvAnswer, @NonNull TextView tvAnswer2, @NonNull TextView tvCount,
            @NonNull TextView tvLeftNum, @NonNull TextView tvLeftNum2, @NonNull TextView tvNext,
            @NonNull TextView tvOperator, @NonNull TextView tvOperator2,
            @NonNull TextView tvRightNum, @NonNull TextView tvRightNum2, @NonNull View view) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llNext = llNext;
        this.progressBar = progressBar;
        this.signView = signView;
        this.tvAnswer = tvAnswer;
        this.tvAnswer2 = tvAnswer2;
        this.tvCount = tvCount;
        this.tvLeftNum = tvLeftNum;
        this.tvLeftNum2 = tvLeftNum2;
        this.tvNext = tvNext;
        this.tvOperator = tvOperator;
        this.tvOperator2 = tvOperator2;
        this.tvRightNum = tvRightNum;
        this.tvRightNum2 = tvRightNum2;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout, the ancestor of every view held in the
        // fields.
        return rootView;
    }

    @NonNull
    public static ActivityKsDetailsHandDrawnBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with attaching off; the returned root stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKsDetailsHandDrawnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's own root, not parent.
        // A given parent only supplies layout params, and attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_ks_details_hand_drawn, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a missing view is reported only after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityKsDetailsHandDrawnBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // id is set before every lookup, so a break leaves it holding the id that failed. None of
        // the checks after that point run.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = rootView.findViewById(id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.signView;
            // As with every lookup here, a view with this id but a different class fails the
            // assignment with ClassCastException rather than reaching the null check.
            SignView signView = rootView.findViewById(id);
            if (signView == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer2;
            TextView tvAnswer2 = rootView.findViewById(id);
            if (tvAnswer2 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_left_num;
            TextView tvLeftNum = rootView.findViewById(id);
            if (tvLeftNum == null) {
                break missingId;
            }

            id = R.id.tv_left_num2;
            TextView tvLeftNum2 = rootView.findViewById(id);
            if (tvLeftNum2 == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = rootView.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_operator2;
            TextView tvOperator2 = rootView.findViewById(id);
            if (tvOperator2 == null) {
                break missingId;
            }

            id = R.id.tv_right_num;
            TextView tvRightNum = rootView.findViewById(id);
            if (tvRightNum == null) {
                break missingId;
            }

            id = R.id.tv_right_num2;
            TextView tvRightNum2 = rootView.findViewById(id);
            if (tvRightNum2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found, so a wrong
            // root class surfaces as ClassCastException here.
            return new ActivityKsDetailsHandDrawnBinding((LinearLayout) rootView, imgBack, llNext,
                    progressBar, signView, tvAnswer, tvAnswer2, tvCount, tvLeftNum, tvLeftNum2,
                    tvNext, tvOperator, tvOperator2, tvRightNum, tvRightNum2, view);
        }
        // For example, if img_back through tv_answer2 exist but tv_count is absent, id holds
        // R.id.tv_count and the message ends in :id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
