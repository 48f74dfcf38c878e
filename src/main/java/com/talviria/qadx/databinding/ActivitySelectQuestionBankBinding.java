/*
 * Gives the question-bank selection layout typed access to its root, which is itself a
 * SmartRefreshLayout, and to one RecyclerView inside it. Both inflate overloads build the tree
 * from activity_select_question_bank and pass it to bind. bind looks up only the list and reuses
 * the root as the refresh layout.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

/**
 * 选择题库
 */
public final class ActivitySelectQuestionBankBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Always the same object as rootView, because bind takes it from the root rather than by id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivitySelectQuestionBankBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_question_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, parent must be non-null, and the root is added before the
        // list lookup runs.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectQuestionBankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup happens here, so the refresh layout can never be reported missing. A root
            // of another type fails with ClassCastException at this cast instead.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new ActivitySelectQuestionBankBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // recycler_view is the only id that can reach this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
