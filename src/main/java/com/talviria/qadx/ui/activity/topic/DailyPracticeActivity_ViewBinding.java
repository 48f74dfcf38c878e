/*
 * Connects DailyPracticeActivity's view fields to views found under a root view, and sends clicks
 * on three text buttons to the activity's one onClick method. Every lookup is required, so the
 * activity's layout must already contain each id when the constructor runs, or binding stops with
 * an exception. unbind undoes this work by clearing the fields and listeners, and it can run only
 * once.
 */
package com.talviria.qadx.ui.activity.topic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class DailyPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private DailyPracticeActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View onATopicClickView;

  private View nextQuestionClickView;

  private View sheetClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's content can
   * be found.
   */
  public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.theTopicOrder = Utils.findRequiredViewAsType(source, R.id.the_topic_order, "field 'theTopicOrder'", TextView.class);
    target.currentQid = Utils.findRequiredViewAsType(source, R.id.current_qid, "field 'currentQid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.on_a_topic, "field 'onATopic' and method 'onClick'");
    target.onATopic = Utils.castView(view, R.id.on_a_topic, "field 'onATopic'", TextView.class);
    onATopicClickView = view;
    // The debouncing listener ignores a quick repeat tap. Other taps go to the shared onClick,
    // which has to tell the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onClick'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    nextQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet, "field 'sheet' and method 'onClick'");
    target.sheet = Utils.castView(view, R.id.sheet, "field 'sheet'", TextView.class);
    sheetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyPracticeActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.theTopicOrder = null;
    target.currentQid = null;
    target.onATopic = null;
    target.nextQuestion = null;
    target.sheet = null;

    // Removing the listeners stops the views from holding the anonymous listener objects, and
    // those objects reference the activity.
    onATopicClickView.setOnClickListener(null);
    onATopicClickView = null;
    nextQuestionClickView.setOnClickListener(null);
    nextQuestionClickView = null;
    sheetClickView.setOnClickListener(null);
    sheetClickView = null;
  }
}
