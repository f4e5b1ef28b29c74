/*
 * Binds the layout activity_ks_details to an object that holds one final field for each of its
 * thirty-two required views, so callers read views without repeating lookups. A caller either uses
 * inflate, which builds the tree from the layout and hands its root to bind, or calls bind
 * directly on a tree it already has. bind resolves the ids in a fixed order, stops at the first
 * one it cannot find and throws a NullPointerException naming that id. Only when every id resolves
 * does it call the private constructor. The binding holds no other state, and getRoot returns the
 * root LinearLayout it was built from.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class ActivityKsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llFirstTopic;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TableLayout tab;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAnswer2;

    @NonNull
    public final TextView tvCount;

    /**
     * tvDigit0 through tvDigit9 map one to one onto ids tv_digit_0 through tv_digit_9. bind checks
     * them in ascending order, so if both tv_digit_4 and tv_digit_7 are absent, only tv_digit_4 is
     * reported.
     */
    @NonNull
    public final TextView tvDigit0;

    @NonNull
    public final TextView tvDigit1;

    @NonNull
    public final TextView tvDigit2;

    @NonNull
    public final TextView tvDigit3;

    @NonNull
    public final TextView tvDigit4;

    @NonNull
    public final TextView tvDigit5;

    @NonNull
    public final TextView tvDigit6;

    @NonNull
    public final TextView tvDigit7;

    @NonNull
    public final TextView tvDigit8;

    @NonNull
    public final TextView tvDigit9;

    @NonNull
    public final TextView tvDigitClear;

    @NonNull
    public final TextView tvDigitConfirm;

    @NonNull
    public final TextView tvDigitDrop;

    @NonNull
    public final TextView tvEqualTo2;

    @NonNull
    public final TextView tvLeftNum;

    @NonNull
    public final TextView tvLeftNum2;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNextQuestion;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvOperator2;

    @NonNull
    public final TextView tvRightNum;

    @NonNull
    public final TextView tvRightNum2;

    @NonNull
    public final TextView tvState;

    /**
     * Declared as plain View, so bind accepts any widget class under the id view, and callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View view;

    /**
     * Private, so an instance exists only after bind has found every view. Each argument is stored
     * unchanged in a final field, so no field is ever null or reassigned for the life of the
     * binding.
     */
    private ActivityKsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull LinearLayout llFirstTopic, @NonNull LinearLayout llNext,
            @NonNull ProgressBar progressBar, @NonNull TableLayout tab, @NonNull TextView tvAnswer,
            @NonNull TextView tvAnswer2, @NonNull TextView tvCount, @NonNull TextView tvDigit0,
            @NonNull TextView tvDigit1, @NonNull TextView tvDigit2, @NonNull TextView tvDigit3,
            @NonNull TextView tvDigit4, @NonNull TextView tvDigit5, @NonNull TextView tvDigit6,
            @NonNull TextView tvDigit7, @NonNull TextView tvDigit8, @NonNull TextView tvDigit9,
            @NonNull TextView tvDigitClear, @NonNull TextView tvDigitConfirm,
            @NonNull TextView tvDigitDrop, @NonNull TextView tvEqualTo2, @NonNull TextView tvLeftNum,
            @NonNull TextView tvLeftNum2, @NonNull TextView tvNext, @NonNull TextView tvNextQuestion,
            @NonNull TextView tvOperator, @NonNull TextView tvOperator2,
            @NonNull TextView tvRightNum, @NonNull TextView tvRightNum2, @NonNull TextView tvState,
            @NonNull View view) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llFirstTopic = llFirstTopic;
        this.llNext = llNext;
        this.progressBar = progressBar;
        this.tab = tab;
        this.tvAnswer = tvAnswer;
        this.tvAnswer2 = tvAnswer2;
        this.tvCount = tvCount;
        this.tvDigit0 = tvDigit0;
        this.tvDigit1 = tvDigit1;
        this.tvDigit2 = tvDigit2;
        this.tvDigit3 = tvDigit3;
        this.tvDigit4 = tvDigit4;
        this.tvDigit5 = tvDigit5;
        this.tvDigit6 = tvDigit6;
        this.tvDigit7 = tvDigit7;
        this.tvDigit8 = tvDigit8;
        this.tvDigit9 = tvDigit9;
        this.tvDigitClear = tvDigitClear;
        this.tvDigitConfirm = tvDigitConfirm;
        this.tvDigitDrop = tvDigitDrop;
        this.tvEqualTo2 = tvEqualTo2;
        this.tvLeftNum = tvLeftNum;
        this.tvLeftNum2 = tvLeftNum2;
        this.tvNext = tvNext;
        this.tvNextQuestion = tvNextQuestion;
        this.tvOperator = tvOperator;
        this.tvOperator2 = tvOperator2;
        this.tvRightNum = tvRightNum;
        this.tvRightNum2 = tvRightNum2;
        this.tvState = tvState;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. With no parent, the
        // inflater makes no layout params for the root, and the root stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent then only supplies layout
        // params for the root, and the inflater returns the layout's own root rather than the
        // parent. bind needs that root so it can cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_ks_details, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a view is missing, the exception comes after the root has
        // already joined parent.
        return bind(root);
    }

    /**
     * Works on any tree whose top view is a LinearLayout, whether inflate built it or it came from
     * elsewhere. findViewById searches rootView and its descendants, so each id may sit at any
     * depth below the root.
     */
    @NonNull
    public static ActivityKsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // id is assigned before each lookup, not after it. On a break, it therefore holds the
        // exact id that failed. Every lookup after the failure is skipped, so one call reports at
        // most one missing view.
        missingId: {
            id = R.id.img_back;
            // findViewById's generic result is cast to the local's declared type on assignment. A
            // view that has the right id but a different class therefore throws ClassCastException
            // here instead of breaking out with the missing-view message.
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_first_topic;
            LinearLayout llFirstTopic = rootView.findViewById(id);
            if (llFirstTopic == null) {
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

            id = R.id.tab;
            TableLayout tab = rootView.findViewById(id);
            if (tab == null) {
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

            id = R.id.tv_digit_0;
            TextView tvDigit0 = rootView.findViewById(id);
            if (tvDigit0 == null) {
                break missingId;
            }

            id = R.id.tv_digit_1;
            TextView tvDigit1 = rootView.findViewById(id);
            if (tvDigit1 == null) {
                break missingId;
            }

            id = R.id.tv_digit_2;
            TextView tvDigit2 = rootView.findViewById(id);
            if (tvDigit2 == null) {
                break missingId;
            }

            id = R.id.tv_digit_3;
            TextView tvDigit3 = rootView.findViewById(id);
            if (tvDigit3 == null) {
                break missingId;
            }

            id = R.id.tv_digit_4;
            TextView tvDigit4 = rootView.findViewById(id);
            if (tvDigit4 == null) {
                break missingId;
            }

            id = R.id.tv_digit_5;
            TextView tvDigit5 = rootView.findViewById(id);
            if (tvDigit5 == null) {
                break missingId;
            }

            id = R.id.tv_digit_6;
            TextView tvDigit6 = rootView.findViewById(id);
            if (tvDigit6 == null) {
                break missingId;
            }

            id = R.id.tv_digit_7;
            TextView tvDigit7 = rootView.findViewById(id);
            if (tvDigit7 == null) {
                break missingId;
            }

            id = R.id.tv_digit_8;
            TextView tvDigit8 = rootView.findViewById(id);
            if (tvDigit8 == null) {
                break missingId;
            }

            id = R.id.tv_digit_9;
            TextView tvDigit9 = rootView.findViewById(id);
            if (tvDigit9 == null) {
                break missingId;
            }

            id = R.id.tv_digit_clear;
            TextView tvDigitClear = rootView.findViewById(id);
            if (tvDigitClear == null) {
                break missingId;
            }

            id = R.id.tv_digit_confirm;
            TextView tvDigitConfirm = rootView.findViewById(id);
            if (tvDigitConfirm == null) {
                break missingId;
            }

            id = R.id.tv_digit_drop;
            TextView tvDigitDrop = rootView.findViewById(id);
            if (tvDigitDrop == null) {
                break missingId;
            }

            id = R.id.tv_equal_to2;
            TextView tvEqualTo2 = rootView.findViewById(id);
            if (tvEqualTo2 == null) {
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

            id = R.id.tv_next_question;
            TextView tvNextQuestion = rootView.findViewById(id);
            if (tvNextQuestion == null) {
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

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.view;
            // This is the last of the thirty-two lookups; reaching the return below means every id
            // resolved under rootView.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens only after every child is found. A root
            // of another class with all children present fails with ClassCastException rather than
            // the missing-view exception.
            return new ActivityKsDetailsBinding((LinearLayout) rootView, imgBack, llFirstTopic,
                    llNext, progressBar, tab, tvAnswer, tvAnswer2, tvCount, tvDigit0, tvDigit1,
                    tvDigit2, tvDigit3, tvDigit4, tvDigit5, tvDigit6, tvDigit7, tvDigit8,
                    tvDigit9, tvDigitClear, tvDigitConfirm, tvDigitDrop, tvEqualTo2, tvLeftNum,
                    tvLeftNum2, tvNext, tvNextQuestion, tvOperator, tvOperator2, tvRightNum,
                    tvRightNum2, tvState, view);
        }
        // getResourceName turns the numeric id into package:type/entry form. For example, if
        // img_back through tv_digit_6 exist but tv_digit_7 is absent, id still holds
        // R.id.tv_digit_7 and the text ends in :id/tv_digit_7.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ends bind, so a caller never receives a binding with a null field; the resource
        // name is appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
