/*
 * Binds the answering screen's views and clicks with ButterKnife. The constructor looks up each
 * required view under the given root, casts it and stores it in the activity's fields. It sends
 * clicks on three buttons to the activity's single onClick. The button views are also kept here so
 * unbind can detach their listeners. unbind clears every field it set and can succeed only once
 * per instance.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class AnsweringProcessPageActivity_ViewBinding implements Unbinder {
  private AnsweringProcessPageActivity target;

  private View sheetView;

  private View onATopicView;

  private View nextQuestionView;

  @UiThread
  public AnsweringProcessPageActivity_ViewBinding(AnsweringProcessPageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnsweringProcessPageActivity_ViewBinding(final AnsweringProcessPageActivity target,
      View source) {
    this.target = target;

    // A required view that is missing from the layout or of the wrong type makes the lookup throw,
    // naming the field in the message.
    target.currentQid = Utils.findRequiredViewAsType(source, R.id.current_qid, "field 'currentQid'", TextView.class);
    target.theTopicOrder = Utils.findRequiredViewAsType(source, R.id.the_topic_order, "field 'theTopicOrder'", TextView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sheet, "field 'sheet' and method 'onClick'");
    target.sheet = Utils.castView(view, R.id.sheet, "field 'sheet'", TextView.class);
    sheetView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a double tap does not run onClick twice.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AnsweringProcessPageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentQid = null;
    target.theTopicOrder = null;
    target.firstLayout = null;
    target.mRecyclerView = null;
    target.sheet = null;
    target.onATopic = null;
    target.nextQuestion = null;
    target.countdown = null;

    // Removing the listeners drops their references to the activity, which they captured as
    // target.
    sheetView.setOnClickListener(null);
    sheetView = null;
    onATopicView.setOnClickListener(null);
    onATopicView = null;
    nextQuestionView.setOnClickListener(null);
    nextQuestionView = null;
  }
}
