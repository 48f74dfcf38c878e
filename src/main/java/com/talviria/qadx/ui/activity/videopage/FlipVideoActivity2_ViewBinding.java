/*
 * Looks up six views of a FlipVideoActivity2 by id and stores them in the activity's fields, then
 * sets those fields to null on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. Each lookup throws if the view is
 * missing or has the wrong type, and unbind may run only once per binding.
 */
package com.talviria.qadx.ui.activity.videopage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class FlipVideoActivity2_ViewBinding implements Unbinder {
  private FlipVideoActivity2 target;

  @UiThread
  public FlipVideoActivity2_ViewBinding(FlipVideoActivity2 target) {
    // The decor view is used as the search root, so the activity's layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlipVideoActivity2_ViewBinding(FlipVideoActivity2 target, View source) {
    this.target = target;

    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'mContainerLayout'", ConstraintLayout.class);
    target.know_the = Utils.findRequiredViewAsType(source, R.id.know_the, "field 'know_the'", TextView.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", RelativeLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.under_the = Utils.findRequiredViewAsType(source, R.id.under_the, "field 'under_the'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlipVideoActivity2 target = this.target;
    // The target reference doubles as a bound flag, so a second unbind call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once the binding is
    // released.
    target.viewPager2 = null;
    target.mContainerLayout = null;
    target.know_the = null;
    target.guide = null;
    target.location = null;
    target.under_the = null;
  }
}
