/*
 * Binds the video details layout: an app bar, a media frame, a bottom coordinator container, a
 * pull-to-refresh list and four text views, all under a ConstraintLayout root. inflate creates the
 * tree detached, adds it to a parent when asked, and hands it to bind. bind resolves the child
 * views in field order and throws, naming the first one absent. containerLayout is not looked up
 * by id: bind fills it with the root itself, so containerLayout and getRoot return the same
 * object.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the root view itself, not a child, so any change made through it applies to the whole
     * layout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final CoordinatorLayout mediaBottomContainer;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvProfiles;

    @NonNull
    public final AppCompatTextView tvRemarks;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; only bind calls it, passing the root twice, as rootView and as containerLayout.
     */
    private ActivityVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout containerLayout,
            @NonNull CoordinatorLayout mediaBottomContainer, @NonNull FrameLayout mediaContainer,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatTextView tvProfiles, @NonNull AppCompatTextView tvRemarks,
            @NonNull TextView tvSeeMore, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.containerLayout = containerLayout;
        this.mediaBottomContainer = mediaBottomContainer;
        this.mediaContainer = mediaContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvProfiles = tvProfiles;
        this.tvRemarks = tvRemarks;
        this.tvSeeMore = tvSeeMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the root that bind casts; when
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view not found. Lookups
        // run app_bar_layout, media_bottom_container, media_container, recycler_view,
        // refresh_layout, tv_profiles, tv_remarks, tv_see_more, tv_title.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // containerLayout gets no id lookup: the root is cast and reused, so the missing-view
            // error can never name it. A root that is not a ConstraintLayout throws
            // ClassCastException here, after app_bar_layout is found but before the remaining
            // lookups.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.media_bottom_container;
            CoordinatorLayout mediaBottomContainer = (CoordinatorLayout) rootView.findViewById(id);
            if (mediaBottomContainer == null) {
                break missingId;
            }

            id = R.id.media_container;
            FrameLayout mediaContainer = (FrameLayout) rootView.findViewById(id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // For example, if refresh_layout and tv_title are both missing, the break here fires
            // first and the message names refresh_layout only.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_profiles;
            AppCompatTextView tvProfiles = (AppCompatTextView) rootView.findViewById(id);
            if (tvProfiles == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            AppCompatTextView tvRemarks = (AppCompatTextView) rootView.findViewById(id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            // tv_see_more alone is typed as a plain TextView, so its cast accepts an
            // AppCompatTextView as well. The casts for the other three text fields need the
            // AppCompat type.
            TextView tvSeeMore = (TextView) rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here for the root field; the earlier cast has already
            // confirmed it is a ConstraintLayout.
            return new ActivityVideoDetailsBinding((ConstraintLayout) rootView, appBarLayout,
                    containerLayout, mediaBottomContainer, mediaContainer, recyclerView,
                    refreshLayout, tvProfiles, tvRemarks, tvSeeMore, tvTitle);
        }
        // Reached only through a break; getResourceName turns the stored id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
