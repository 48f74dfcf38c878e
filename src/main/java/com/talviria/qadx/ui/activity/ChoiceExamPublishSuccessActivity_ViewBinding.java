/*
 * ButterKnife binder for ChoiceExamPublishSuccessActivity. It fills the activity's QR image, name
 * and time fields, and routes clicks on the details and back-to-main views to the activity's
 * onViewClicked. It keeps those two clickable views so that unbind can detach their listeners and
 * clear the activity fields.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class ChoiceExamPublishSuccessActivity_ViewBinding implements Unbinder {
  private ChoiceExamPublishSuccessActivity target;

  private View tvViewDetails;

  private View tvBackToMain;

  public ChoiceExamPublishSuccessActivity_ViewBinding(ChoiceExamPublishSuccessActivity target) {
    // The activity's decor view is the root that every id lookup below searches.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceExamPublishSuccessActivity_ViewBinding(final ChoiceExamPublishSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the source view or has the wrong
    // type, so binding fails at construction and not at first use.
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_details, "method 'onViewClicked'");
    tvViewDetails = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_main, "method 'onViewClicked'");
    tvBackToMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceExamPublishSuccessActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mTvName = null;
    target.mTvTime = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    tvViewDetails.setOnClickListener(null);
    tvViewDetails = null;
    tvBackToMain.setOnClickListener(null);
    tvBackToMain = null;
  }
}
