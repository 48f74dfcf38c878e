/*
 * Wires the results screen's widgets into fields of a ResultsPageActivity and sends clicks on its
 * two buttons to the activity's single onClick, using Butter Knife helpers. The constructor looks
 * up every view once. Later, unbind nulls those fields and detaches the listeners. Between those
 * two calls, view7f090194 and view7f090073 keep the clickable views so unbind can still reach
 * them.
 */
package com.talviria.qadx.ui.activity.topic;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class ResultsPageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to detect a repeated unbind.
   */
  private ResultsPageActivity target;

  private View view7f090194;

  private View view7f090073;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public ResultsPageActivity_ViewBinding(ResultsPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultsPageActivity_ViewBinding(final ResultsPageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.correct, "field 'correct'", TextView.class);
    target.annotations = Utils.findRequiredViewAsType(source, R.id.annotations, "field 'annotations'", TextView.class);
    target.withTime = Utils.findRequiredViewAsType(source, R.id.with_time, "field 'withTime'", TextView.class);
    target.totalNumberF = Utils.findRequiredViewAsType(source, R.id.total_number_f, "field 'totalNumberF'", TextView.class);
    target.correctNumber = Utils.findRequiredViewAsType(source, R.id.correct_number, "field 'correctNumber'", TextView.class);
    target.errorNumber = Utils.findRequiredViewAsType(source, R.id.error_number, "field 'errorNumber'", TextView.class);
    target.paperBased = Utils.findRequiredViewAsType(source, R.id.paper_based, "field 'paperBased'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", LinearLayout.class);
    // Fetched as a plain View first, so the same reference can be cast into the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.error_parsing, "field 'errorParsing' and method 'onClick'");
    target.errorParsing = Utils.castView(view, R.id.error_parsing, "field 'errorParsing'", Button.class);
    view7f090194 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding. Both buttons call the
    // same onClick, so the activity must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_error_parsing, "field 'allErrorParsing' and method 'onClick'");
    target.allErrorParsing = Utils.castView(view, R.id.all_error_parsing, "field 'allErrorParsing'", Button.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ResultsPageActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.score = null;
    target.correct = null;
    target.annotations = null;
    target.withTime = null;
    target.totalNumberF = null;
    target.correctNumber = null;
    target.errorNumber = null;
    target.paperBased = null;
    target.recyclerView = null;
    target.position = null;
    target.errorParsing = null;
    target.allErrorParsing = null;
    target.scrollView = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer reach the activity.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
