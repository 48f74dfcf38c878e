/*
 * Binds a TestQuestionParsingActivity to its question labels, a layout, an answer list and three
 * clickable texts, all of which forward to the activity's single onClick. The constructor does
 * every lookup up front and fails fast if a required view is missing or of the wrong type. Unbind
 * then clears the fields and listeners, and it must be called at most once.
 */
package com.talviria.qadx.ui.activity.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class TestQuestionParsingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a repeated unbind throw.
   */
  private TestQuestionParsingActivity target;

  private View view7f090434;

  private View view7f090343;

  private View view7f090330;

  public TestQuestionParsingActivity_ViewBinding(TestQuestionParsingActivity target) {
    // Looks up views under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestQuestionParsingActivity_ViewBinding(final TestQuestionParsingActivity target,
      View source) {
    this.target = target;

    View view;
    target.currentQid = Utils.findRequiredViewAsType(source, R.id.current_qid, "field 'currentQid'", TextView.class);
    target.theTopicOrder = Utils.findRequiredViewAsType(source, R.id.the_topic_order, "field 'theTopicOrder'", TextView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", LinearLayout.class);
    // Unlike the practice screen binding, the list is looked up under test_list_recyclerView; the
    // layout must contain that id or construction throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Kept as a plain View in view7f090434 so the listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.sheet, "field 'sheet' and method 'onClick'");
    target.sheet = Utils.castView(view, R.id.sheet, "field 'sheet'", TextView.class);
    view7f090434 = view;
    // The debouncing wrapper suppresses rapid repeat taps. The shared onClick receives the tapped
    // view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_a_topic, "field 'onATopic' and method 'onClick'");
    target.onATopic = Utils.castView(view, R.id.on_a_topic, "field 'onATopic'", TextView.class);
    view7f090343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onClick'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestQuestionParsingActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentQid = null;
    target.theTopicOrder = null;
    target.firstLayout = null;
    target.mRecyclerView = null;
    target.sheet = null;
    target.onATopic = null;
    target.nextQuestion = null;

    // Detaching listeners drops the anonymous classes that reference target, letting the activity
    // be collected.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
