/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind does no lookups and
 * only checks for null and casts.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

// 待建测验
public final class ActivityToCreateQuizzesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityToCreateQuizzesBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToCreateQuizzesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToCreateQuizzesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated detached and added by hand when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_to_create_quizzes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToCreateQuizzesBinding bind(@NonNull View rootView) {
        // The explicit check is needed because no findViewById call dereferences rootView here.
        // Without it, a null would pass the cast and yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ActivityToCreateQuizzesBinding((ConstraintLayout) rootView);
    }
}
