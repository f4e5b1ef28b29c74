/*
 * Holds typed references to the three required views of the fragment_order layout under a
 * RelativeLayout root. inflate inflates the layout detached and then calls bind, which finds each
 * view by id and either returns the binding or throws naming the first missing id.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;
import com.dalvivel.maths.widget.TitlebarView;

public final class FragmentOrderBinding implements ViewBinding {
    /**
     * Root given to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final TitlebarView titleBarView;

    @NonNull
    public final View view;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private FragmentOrderBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvOrder,
                                 @NonNull TitlebarView titleBarView, @NonNull View view) {
        this.rootView = rootView;
        this.rvOrder = rvOrder;
        this.titleBarView = titleBarView;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error below names the view that was missing.
        int id;
        missingId: {
            // Checked in this order; if both rv_order and view are absent, only rv_order is
            // reported.
            id = R.id.rv_order;
            RecyclerView rvOrder = rootView.findViewById(id);
            if (rvOrder == null) {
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

            // The root must be a RelativeLayout here, otherwise the cast throws
            // ClassCastException.
            return new FragmentOrderBinding((RelativeLayout) rootView, rvOrder, titleBarView, view);
        }
        // Builds the message from the resource name of the failed id instead of its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
