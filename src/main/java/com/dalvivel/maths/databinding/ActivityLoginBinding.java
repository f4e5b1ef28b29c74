/*
 * Binds the layout activity_login, whose only required view is a FrameLayout under the root
 * LinearLayout, exposed as loginContent. inflate builds the tree and passes the root to bind. bind
 * throws a NullPointerException naming login_content if that view is absent, and otherwise returns
 * the binding.
 */
package com.dalvivel.maths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvivel.maths.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout loginContent;

    private ActivityLoginBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout loginContent) {
        this.rootView = rootView;
        this.loginContent = loginContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's own root as the return value, which bind needs,
        // while attachToParent decides the add below; a true flag with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // id is set before the lookup so that, on a break, the message below names
            // login_content.
            id = R.id.login_content;
            FrameLayout loginContent = rootView.findViewById(id);
            if (loginContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after login_content is found.
            return new ActivityLoginBinding((LinearLayout) rootView, loginContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
