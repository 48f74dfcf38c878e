/*
 * Binds a layout whose root element is itself a RecyclerView, so the root and the recyclerView
 * field are the same object. Inflation goes through the usual detached inflate and optional
 * addView, then bind, which needs no id lookup.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityTrafficViolationsBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityTrafficViolationsBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrafficViolationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrafficViolationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_traffic_violations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrafficViolationsBinding bind(@NonNull View rootView) {
        // Checked explicitly since nothing else dereferences rootView; without it bind would
        // return a binding holding two nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused as the list instead of being searched by id. A root that is not a
        // RecyclerView throws ClassCastException here rather than a missing-view error.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ActivityTrafficViolationsBinding((RecyclerView) rootView, recyclerView);
    }
}
