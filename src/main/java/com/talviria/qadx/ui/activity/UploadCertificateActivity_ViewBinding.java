/*
 * ButterKnife view binding for UploadCertificateActivity: the constructor finds each annotated
 * view by id under a source view and assigns it to the matching activity field, and unbind() sets
 * those fields back to null. bind() in initViews creates the binding, and unbinding is done
 * through the activity's mUnbinder.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.CornerImageView;

public class UploadCertificateActivity_ViewBinding implements Unbinder {
  private UploadCertificateActivity target;

  public UploadCertificateActivity_ViewBinding(UploadCertificateActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCertificateActivity_ViewBinding(UploadCertificateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type; the quoted
    // field name goes into that error message.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rlTwo, "field 'rlTwo'", RelativeLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CornerImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.ivDeleteOne = Utils.findRequiredViewAsType(source, R.id.ivDeleteOne, "field 'ivDeleteOne'", ImageView.class);
    target.ivDeleteTwo = Utils.findRequiredViewAsType(source, R.id.ivDeleteTwo, "field 'ivDeleteTwo'", ImageView.class);
    target.ivAddOne = Utils.findRequiredViewAsType(source, R.id.ivAddOne, "field 'ivAddOne'", ImageView.class);
    target.ivAddTwo = Utils.findRequiredViewAsType(source, R.id.ivAddTwo, "field 'ivAddTwo'", ImageView.class);
    target.tvDesTwo = Utils.findRequiredViewAsType(source, R.id.tvDesTwo, "field 'tvDesTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadCertificateActivity target = this.target;
    // A second unbind() call fails, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.rlTwo = null;
    target.ivOne = null;
    target.iv = null;
    target.ivTwo = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.ivDeleteOne = null;
    target.ivDeleteTwo = null;
    target.ivAddOne = null;
    target.ivAddTwo = null;
    target.tvDesTwo = null;
  }
}
