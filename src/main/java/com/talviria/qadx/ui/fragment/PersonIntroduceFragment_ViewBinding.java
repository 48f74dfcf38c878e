/*
 * Links three views of PersonIntroduceFragment's layout to that fragment's fields when it is
 * created with a root view. Each lookup requires the view to exist and to have the stated type.
 * unbind sets those fields back to null, and a second call throws IllegalStateException because
 * the target has already been cleared.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class PersonIntroduceFragment_ViewBinding implements Unbinder {
  private PersonIntroduceFragment target;

  public PersonIntroduceFragment_ViewBinding(PersonIntroduceFragment target, View source) {
    this.target = target;

    target.cate_name = Utils.findRequiredViewAsType(source, R.id.cateName, "field 'cate_name'", TextView.class);
    target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cate_name = null;
    target.tvRecommended = null;
    target.tvQualification = null;
  }
}
