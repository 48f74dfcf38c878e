/*
 * Connects the edit-profile activity to its layout by looking up each view by id and storing it in
 * the matching field on the activity, and unbind later clears all of them. Only the two-argument
 * constructor does the lookups; the one-argument form uses the activity window's decor view as the
 * root.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.CircleImageView;
import com.talviria.qadx.ui.view.ClearEditText;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; it is set to null on unbind, which marks the binding as
   * released.
   */
  private EditInfoActivity target;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Searches the whole window, so each id must be present in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error message.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", ClearEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.etIdcard, "field 'etIdcard'", ClearEditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'etCompany'", ClearEditText.class);
    target.etPost = Utils.findRequiredViewAsType(source, R.id.etPost, "field 'etPost'", ClearEditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ClearEditText.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tvPolitical, "field 'tvPolitical'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
    target.rlNation = Utils.findRequiredViewAsType(source, R.id.rlNation, "field 'rlNation'", RelativeLayout.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rlBirthday, "field 'rlBirthday'", RelativeLayout.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rlEducation, "field 'rlEducation'", RelativeLayout.class);
    target.rlPolitical = Utils.findRequiredViewAsType(source, R.id.rlPolitical, "field 'rlPolitical'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from keeping views alive after release; any code
    // that reads these fields after unbind gets null.
    target.tvSave = null;
    target.ivHead = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.tvSex = null;
    target.tvNation = null;
    target.tvBirth = null;
    target.etCompany = null;
    target.etPost = null;
    target.etTitle = null;
    target.tvEducation = null;
    target.tvPolitical = null;
    target.rlSex = null;
    target.rlNation = null;
    target.rlBirthday = null;
    target.rlEducation = null;
    target.rlPolitical = null;
  }
}
