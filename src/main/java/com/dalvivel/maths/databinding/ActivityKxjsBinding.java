/*
 * Binds the layout activity_kxjs to an object with one final field for each of its thirteen
 * required views. These include two EditTexts, a RelativeLayout, a TitlebarView from the app's
 * widget package, several TextViews and several plain Views. inflate builds the tree and hands its
 * root to bind. bind resolves the ids in a fixed order and either constructs the binding or throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class ActivityKxjsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtNum;

    @NonNull
    public final EditText edtNum2;

    /**
     * lineNum, lineNum2, lineResult, tvSelectUnitTypeLine and view are all declared as plain View.
     * Any widget class under those ids satisfies bind, and no type cast can fail for them.
     */
    @NonNull
    public final View lineNum;

    @NonNull
    public final View lineNum2;

    @NonNull
    public final View lineResult;

    @NonNull
    public final RelativeLayout reSelectType;

    @NonNull
    public final TitlebarView titleBarView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvResult;

    /**
     * Typed as plain View, like the line fields, so TextView methods are not available on it
     * without a cast.
     */
    @NonNull
    public final View tvSelectUnitTypeLine;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View view;

    /**
     * Private; the only caller is bind, after all thirteen lookups succeed, so every field is
     * non-null.
     */
    private ActivityKxjsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNum,
            @NonNull EditText edtNum2, @NonNull View lineNum, @NonNull View lineNum2,
            @NonNull View lineResult, @NonNull RelativeLayout reSelectType,
            @NonNull TitlebarView titleBarView, @NonNull TextView tvConfirm,
            @NonNull TextView tvDetails, @NonNull TextView tvResult,
            @NonNull View tvSelectUnitTypeLine, @NonNull TextView tvType, @NonNull View view) {
        this.rootView = rootView;
        this.edtNum = edtNum;
        this.edtNum2 = edtNum2;
        this.lineNum = lineNum;
        this.lineNum2 = lineNum2;
        this.lineResult = lineResult;
        this.reSelectType = reSelectType;
        this.titleBarView = titleBarView;
        this.tvConfirm = tvConfirm;
        this.tvDetails = tvDetails;
        this.tvResult = tvResult;
        this.tvSelectUnitTypeLine = tvSelectUnitTypeLine;
        this.tvType = tvType;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ActivityKxjsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with attaching off, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKxjsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the return value is the layout's own root rather than parent,
        // which is what bind must cast. A given parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_kxjs, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException; bind
        // runs after the add.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKxjsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each lookup first stores its id in id, so a break leaves id naming the failed view and
        // skips all later lookups.
        missingId: {
            id = R.id.edt_num;
            EditText edtNum = rootView.findViewById(id);
            if (edtNum == null) {
                break missingId;
            }

            id = R.id.edt_num2;
            EditText edtNum2 = rootView.findViewById(id);
            if (edtNum2 == null) {
                break missingId;
            }

            id = R.id.line_num;
            View lineNum = rootView.findViewById(id);
            if (lineNum == null) {
                break missingId;
            }

            id = R.id.line_num2;
            View lineNum2 = rootView.findViewById(id);
            if (lineNum2 == null) {
                break missingId;
            }

            id = R.id.line_result;
            View lineResult = rootView.findViewById(id);
            if (lineResult == null) {
                break missingId;
            }

            id = R.id.re_select_type;
            RelativeLayout reSelectType = rootView.findViewById(id);
            if (reSelectType == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            // The view under title_bar_view must be a TitlebarView; another class throws
            // ClassCastException on assignment, before the null check.
            TitlebarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_select_unit_type_line;
            View tvSelectUnitTypeLine = rootView.findViewById(id);
            if (tvSelectUnitTypeLine == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child resolves.
            return new ActivityKxjsBinding((LinearLayout) rootView, edtNum, edtNum2, lineNum,
                    lineNum2, lineResult, reSelectType, titleBarView, tvConfirm, tvDetails, tvResult,
                    tvSelectUnitTypeLine, tvType, view);
        }
        // For example, if edt_num exists but edt_num2 does not, id holds R.id.edt_num2 when the
        // block is left, and the message ends in :id/edt_num2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
