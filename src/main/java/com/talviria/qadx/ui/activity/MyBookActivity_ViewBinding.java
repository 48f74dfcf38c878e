/*
 * Binds the llEmpty view of MyBookActivity on creation and releases it through unbind.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class MyBookActivity_ViewBinding implements Unbinder {
  private MyBookActivity target;

  public MyBookActivity_ViewBinding(MyBookActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBookActivity_ViewBinding(MyBookActivity target, View source) {
    this.target = target;

    // Throws if ll_empty is missing or is not a LinearLayoutCompat, and the string names the field
    // in that error.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MyBookActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
  }
}
