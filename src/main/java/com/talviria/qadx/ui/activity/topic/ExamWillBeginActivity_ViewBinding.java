/*
 * Binds ExamWillBeginActivity's countdown, list, progress, loading and layout fields to views
 * under a root view, and sends clicks on the sheet, onATopic and nextQuestion views to the
 * activity's single onClick. Every lookup is required, so the layout must contain each id before
 * the constructor runs, or binding stops with an exception. The three clickable views are stored
 * apart from the activity fields, so unbind can detach their listeners after it nulls the fields.
 * unbind may run once, and a later call throws.
 */
package com.talviria.qadx.ui.activity.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.talviria.qadx.R;

public class ExamWillBeginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private ExamWillBeginActivity target;

  private View sheetClickView;

  private View onATopicClickView;

  private View nextQuestionClickView;

  /**
   * Looks up views from the window's decor view, which covers the whole activity content.
   */
  public ExamWillBeginActivity_ViewBinding(ExamWillBeginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamWillBeginActivity_ViewBinding(final ExamWillBeginActivity target, View source) {
    this.target = target;

    View view;
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", LinearLayout.class);
    // Here the RecyclerView field is filled from test_list_recyclerView, not from recycler_view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.currentQid = Utils.findRequiredViewAsType(source, R.id.current_qid, "field 'currentQid'", TextView.class);
    target.theTopicOrder = Utils.findRequiredViewAsType(source, R.id.the_topic_order, "field 'theTopicOrder'", TextView.class);
    // For each clickable view, the lookup, the cast and the listener all use the same View object,
    // and that object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.sheet, "field 'sheet' and method 'onClick'");
    target.sheet = Utils.castView(view, R.id.sheet, "field 'sheet'", TextView.class);
    sheetClickView = view;
    // Rapid repeat taps are dropped by the debouncing listener. The rest reach the activity's
    // onClick with the tapped view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_a_topic, "field 'onATopic' and method 'onClick'");
    target.onATopic = Utils.castView(view, R.id.on_a_topic, "field 'onATopic'", TextView.class);
    onATopicClickView = view;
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
    // The view in the layout must have a type compatible with AVLoadingIndicatorView, or the typed
    // lookup fails.
    target.loadTheFilm = Utils.findRequiredViewAsType(source, R.id.load_the_film, "field 'loadTheFilm'", AVLoadingIndicatorView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.submitPrompt = Utils.findRequiredViewAsType(source, R.id.submit_prompt, "field 'submitPrompt'", TextView.class);
    target.snap = Utils.findRequiredViewAsType(source, R.id.snap, "field 'snap'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExamWillBeginActivity target = this.target;
    // Fails fast on a second unbind rather than reading views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdown = null;
    target.firstLayout = null;
    target.mRecyclerView = null;
    target.currentQid = null;
    target.theTopicOrder = null;
    target.sheet = null;
    target.onATopic = null;
    target.nextQuestion = null;
    target.loadTheFilm = null;
    target.loading = null;
    target.submitPrompt = null;
    target.snap = null;

    // Detaching the listeners breaks the reference from each view back to the activity through the
    // anonymous listener classes.
    sheetClickView.setOnClickListener(null);
    sheetClickView = null;
    onATopicClickView.setOnClickListener(null);
    onATopicClickView = null;
    nextQuestionClickView.setOnClickListener(null);
    nextQuestionClickView = null;
  }
}
