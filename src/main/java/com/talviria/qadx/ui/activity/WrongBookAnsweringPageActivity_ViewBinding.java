/*
 * Binds the views of a WrongBookAnsweringPageActivity to its fields and routes clicks on four of
 * them to the activity's onClick, following ButterKnife's Unbinder contract. The constructor looks
 * up each view by id in the given source and fails if a required view is missing or of the wrong
 * type. It keeps the four clickable views so unbind can detach their listeners. unbind clears
 * every field it set and may be called only once.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class WrongBookAnsweringPageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses null here to detect a second call.
     */
    private WrongBookAnsweringPageActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View sheetView;
    private View tvRemoveView;
    private View onATopicView;
    private View nextQuestionView;

    public WrongBookAnsweringPageActivity_ViewBinding(WrongBookAnsweringPageActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WrongBookAnsweringPageActivity_ViewBinding(final WrongBookAnsweringPageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class. The quoted text names the field in that message.
        target.currentQid = Utils.findRequiredViewAsType(source, R.id.current_qid, "field 'currentQid'", TextView.class);
        target.theTopicOrder = Utils.findRequiredViewAsType(source, R.id.the_topic_order, "field 'theTopicOrder'", TextView.class);
        target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // The description names both the field and the method, so a missing view is reported
        // against both bindings that need it.
        view = Utils.findRequiredView(source, R.id.sheet, "field 'sheet' and method 'onClick'");
        target.sheet = Utils.castView(view, R.id.sheet, "field 'sheet'", TextView.class);
        sheetView = view;
        // The debouncing listener drops a click that comes right after another one, so a double
        // tap reaches onClick once. All four views share one onClick, which must tell them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onClick'");
        target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
        tvRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_a_topic, "field 'onATopic' and method 'onClick'");
        target.onATopic = Utils.castView(view, R.id.on_a_topic, "field 'onATopic'", TextView.class);
        onATopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onClick'");
        target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
        nextQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
        target.rvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.rv_remove_status, "field 'rvRemoveStatus'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WrongBookAnsweringPageActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentQid = null;
        target.theTopicOrder = null;
        target.firstLayout = null;
        target.mRecyclerView = null;
        target.sheet = null;
        target.tvRemove = null;
        target.onATopic = null;
        target.nextQuestion = null;
        target.countdown = null;
        target.rvRemoveStatus = null;

        // Removing the listeners means the views no longer hold references back to the activity
        // through them.
        sheetView.setOnClickListener(null);
        sheetView = null;
        tvRemoveView.setOnClickListener(null);
        tvRemoveView = null;
        onATopicView.setOnClickListener(null);
        onATopicView = null;
        nextQuestionView.setOnClickListener(null);
        nextQuestionView = null;
    }
}
