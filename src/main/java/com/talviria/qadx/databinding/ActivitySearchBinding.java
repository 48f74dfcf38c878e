/*
 * Gives the search layout typed access to its LinearLayout root and eleven children: three
 * ImageViews, two RecyclerViews, two RelativeLayouts, a SmartRefreshLayout, an EditText and two
 * TextViews. Both inflate overloads build the tree from activity_search and pass it to bind. bind
 * searches for each id in order and builds the binding only when all eleven are present. Instances
 * are created nowhere else, so every field is non-null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

/**
 * 搜索页面
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView again;

    @NonNull
    public final RecyclerView popularCollection;

    @NonNull
    public final RelativeLayout popularLayout;

    @NonNull
    public final TextView position;

    @NonNull
    public final ImageView positionId;

    /**
     * Here the refresh container is a child found by id, unlike the question-bank binding, where
     * the root itself serves as the refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView returnToCancel;

    @NonNull
    public final RelativeLayout search;

    @NonNull
    public final EditText searchContent;

    @NonNull
    public final TextView searchSymbol;

    @NonNull
    public final RecyclerView topSearch;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView again,
            @NonNull RecyclerView popularCollection, @NonNull RelativeLayout popularLayout,
            @NonNull TextView position, @NonNull ImageView positionId,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView returnToCancel,
            @NonNull RelativeLayout search, @NonNull EditText searchContent,
            @NonNull TextView searchSymbol, @NonNull RecyclerView topSearch) {
        this.rootView = rootView;
        this.again = again;
        this.popularCollection = popularCollection;
        this.popularLayout = popularLayout;
        this.position = position;
        this.positionId = positionId;
        this.refreshLayout = refreshLayout;
        this.returnToCancel = returnToCancel;
        this.search = search;
        this.searchContent = searchContent;
        this.searchSymbol = searchSymbol;
        this.topSearch = topSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, which the cast requires to be a LinearLayout, so it is a
        // different view from refreshLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true, parent must be
        // non-null, and the root is added before any child lookup can fail.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Eleven lookups run in alphabetical order of their ids. For example, if refresh_layout is
        // absent, the first five succeed, id stays R.id.refresh_layout and the last five are
        // skipped.
        missingId: {
            id = R.id.again;
            ImageView again = rootView.findViewById(id);
            if (again == null) {
                break missingId;
            }

            id = R.id.popular_collection;
            RecyclerView popularCollection = rootView.findViewById(id);
            if (popularCollection == null) {
                break missingId;
            }

            id = R.id.popular_layout;
            RelativeLayout popularLayout = rootView.findViewById(id);
            if (popularLayout == null) {
                break missingId;
            }

            // As in the safety-knowledge binding, R.id.position must be a TextView in this layout,
            // or the assignment throws ClassCastException.
            id = R.id.position;
            TextView position = rootView.findViewById(id);
            if (position == null) {
                break missingId;
            }

            id = R.id.position_id;
            ImageView positionId = rootView.findViewById(id);
            if (positionId == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.return_to_cancel;
            ImageView returnToCancel = rootView.findViewById(id);
            if (returnToCancel == null) {
                break missingId;
            }

            id = R.id.search;
            RelativeLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_content;
            EditText searchContent = rootView.findViewById(id);
            if (searchContent == null) {
                break missingId;
            }

            id = R.id.search_symbol;
            TextView searchSymbol = rootView.findViewById(id);
            if (searchSymbol == null) {
                break missingId;
            }

            id = R.id.top_search;
            RecyclerView topSearch = rootView.findViewById(id);
            if (topSearch == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have succeeded; the root cast is the last step
            // that can still fail.
            return new ActivitySearchBinding((LinearLayout) rootView, again, popularCollection,
                    popularLayout, position, positionId, refreshLayout, returnToCancel, search,
                    searchContent, searchSymbol, topSearch);
        }
        // Carries the resource name of the id that ended the search, for example one ending in
        // id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
