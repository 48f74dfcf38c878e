/*
 * Binds the training details layout: an image, six text views, a TabLayout and a ViewPager2 under
 * a LinearLayout root, all held as final fields. inflate creates the tree detached, adds it to a
 * parent only on request, and passes it to bind. bind resolves the nine views in field order and
 * builds the binding only when all are found. The tab strip and the pager are kept as separate
 * fields, and this class does not link them.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

// 培训
public final class ActivityTrainDetailsOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView classDiagram;

    @NonNull
    public final TextView classType;

    @NonNull
    public final TextView classification;

    @NonNull
    public final TextView introduction;

    @NonNull
    public final TextView position;

    @NonNull
    public final TabLayout tabLayoutTrain;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager2 viewPager2Train;

    /**
     * Private; instances exist only through bind, so every field has passed a null check before
     * construction.
     */
    private ActivityTrainDetailsOldBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView classDiagram, @NonNull TextView classType,
            @NonNull TextView classification, @NonNull TextView introduction,
            @NonNull TextView position, @NonNull TabLayout tabLayoutTrain,
            @NonNull TextView time, @NonNull TextView title,
            @NonNull ViewPager2 viewPager2Train) {
        this.rootView = rootView;
        this.classDiagram = classDiagram;
        this.classType = classType;
        this.classification = classification;
        this.introduction = introduction;
        this.position = position;
        this.tabLayoutTrain = tabLayoutTrain;
        this.time = time;
        this.title = title;
        this.viewPager2Train = viewPager2Train;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the layout root, not the parent.
        // Attaching is done by the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_details_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainDetailsOldBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break fires it holds the id of the view
        // not found. For example, if position is absent, the four lookups from class_diagram
        // through introduction succeed, the break at position fires, and the message is the fixed
        // prefix followed by position's resource name.
        missingId: {
            id = R.id.class_diagram;
            // A view with this id but of another type throws ClassCastException at the cast
            // instead of reaching the null check.
            ImageView classDiagram = (ImageView) rootView.findViewById(id);
            if (classDiagram == null) {
                break missingId;
            }

            id = R.id.class_type;
            TextView classType = (TextView) rootView.findViewById(id);
            if (classType == null) {
                break missingId;
            }

            id = R.id.classification;
            TextView classification = (TextView) rootView.findViewById(id);
            if (classification == null) {
                break missingId;
            }

            id = R.id.introduction;
            TextView introduction = (TextView) rootView.findViewById(id);
            if (introduction == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = (TextView) rootView.findViewById(id);
            if (position == null) {
                break missingId;
            }

            id = R.id.tab_layout_train;
            TabLayout tabLayoutTrain = (TabLayout) rootView.findViewById(id);
            if (tabLayoutTrain == null) {
                break missingId;
            }

            // findViewById returns the first match in the tree, so if a nested view reuses a
            // common id such as time or title, the first one found is the one bound.
            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager2_train;
            ViewPager2 viewPager2Train = (ViewPager2) rootView.findViewById(id);
            if (viewPager2Train == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityTrainDetailsOldBinding((LinearLayout) rootView, classDiagram,
                    classType, classification, introduction, position, tabLayoutTrain, time,
                    title, viewPager2Train);
        }
        // getResourceName resolves the numeric id against the root's resources and throws
        // Resources.NotFoundException if the id is unknown there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
