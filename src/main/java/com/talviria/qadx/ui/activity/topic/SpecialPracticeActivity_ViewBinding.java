/*
 * Binds the practice screen's two text labels, a layout and a list into a SpecialPracticeActivity.
 * It also makes the sheet, on_a_topic and next_question texts clickable, each forwarding to the
 * activity's one onClick. All lookups happen once in the constructor, and unbind reverses them and
 * may run only once.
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

public class SpecialPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SpecialPracticeActivity target;

  private View view7f090434;

  private View view7f090343;

  private View view7f090330;

  public SpecialPracticeActivity_ViewBinding(SpecialPracticeActivity target) {
    // Uses the decor view as the search root, so call this after the layout is inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialPracticeActivity_ViewBinding(final SpecialPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.currentQid = Utils.findRequiredViewAsType(source, R.id.current_qid, "field 'currentQid'", TextView.class);
    target.theTopicOrder = Utils.findRequiredViewAsType(source, R.id.the_topic_order, "field 'theTopicOrder'", TextView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", LinearLayout.class);
    // Bound to the recycler_view id; a missing view, or one that is not a RecyclerView, throws
    // during construction.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The raw view is kept in view7f090434 so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.sheet, "field 'sheet' and method 'onClick'");
    target.sheet = Utils.castView(view, R.id.sheet, "field 'sheet'", TextView.class);
    view7f090434 = view;
    // Three click targets share onClick, so the handler must tell them apart by the view's id. The
    // debouncing wrapper drops quick repeat clicks.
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
    SpecialPracticeActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentQid = null;
    target.theTopicOrder = null;
    target.firstLayout = null;
    target.mRecyclerView = null;
    target.sheet = null;
    target.onATopic = null;
    target.nextQuestion = null;

    // Clearing each listener releases the anonymous class that holds target.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
