/*
 * Fills thirty-two view fields of MyArchivesActivity from a view tree by id and clears every one
 * of them again on unbind. The constructor looks up each id in turn, so the activity's fields are
 * usable only after it returns. unbind reverses this by nulling the same fields and dropping its
 * own target reference. No click listeners are attached here, so unbind only clears fields.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.CircleImageView;

public class MyArchivesActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind. The null check in unbind relies on this.
     */
    private MyArchivesActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs.
     */
    public MyArchivesActivity_ViewBinding(MyArchivesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Ids match the field names exactly. Rows are RelativeLayout, text is TextView, ivHead is the
     * project's CircleImageView and llCertificate is a LinearLayout. A layout that declares one of
     * these ids with an incompatible class makes the lookup throw IllegalStateException naming
     * that field.
     */
    public MyArchivesActivity_ViewBinding(MyArchivesActivity target, View source) {
        this.target = target;

        // Lookups run in order and stop at the first missing id, so a failure leaves earlier
        // fields set on the activity and later ones still null.
        target.rlIdcard = Utils.findRequiredViewAsType(source, R.id.rlIdcard, "field 'rlIdcard'", RelativeLayout.class);
        target.rlWorkEx = Utils.findRequiredViewAsType(source, R.id.rlWorkEx, "field 'rlWorkEx'", RelativeLayout.class);
        target.rlTrainRecord = Utils.findRequiredViewAsType(source, R.id.rlTrainRecord, "field 'rlTrainRecord'", RelativeLayout.class);
        target.rlStudyRecord = Utils.findRequiredViewAsType(source, R.id.rlStudyRecord, "field 'rlStudyRecord'", RelativeLayout.class);
        target.rlAssessmentRecord = Utils.findRequiredViewAsType(source, R.id.rlAssessmentRecord, "field 'rlAssessmentRecord'", RelativeLayout.class);
        target.rlPromotion = Utils.findRequiredViewAsType(source, R.id.rlPromotion, "field 'rlPromotion'", RelativeLayout.class);
        target.rlBreakRule = Utils.findRequiredViewAsType(source, R.id.rlBreakRule, "field 'rlBreakRule'", RelativeLayout.class);
        target.rlOther = Utils.findRequiredViewAsType(source, R.id.rlOther, "field 'rlOther'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        // ivHead is requested as CircleImageView, so the ivHead view in the layout must be that
        // class or a subclass for the cast to succeed.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvArchivesNum = Utils.findRequiredViewAsType(source, R.id.tvArchivesNum, "field 'tvArchivesNum'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
        target.tvNation = Utils.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
        // tvCompanyTwo and rlEducationTwo are separate ids from tvCompany and rlEducation. Each is
        // bound on its own, so both views of every such pair must exist in the layout.
        target.tvCompanyTwo = Utils.findRequiredViewAsType(source, R.id.tvCompanyTwo, "field 'tvCompanyTwo'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tvIdcard, "field 'tvIdcard'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
        target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tvProfessional, "field 'tvProfessional'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tvPolitical, "field 'tvPolitical'", TextView.class);
        target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rlEducation, "field 'rlEducation'", RelativeLayout.class);
        target.rlNation = Utils.findRequiredViewAsType(source, R.id.rlNation, "field 'rlNation'", RelativeLayout.class);
        target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rlBirthday, "field 'rlBirthday'", RelativeLayout.class);
        target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rlCompany, "field 'rlCompany'", RelativeLayout.class);
        target.rlJob = Utils.findRequiredViewAsType(source, R.id.rlJob, "field 'rlJob'", RelativeLayout.class);
        target.rlProfessional = Utils.findRequiredViewAsType(source, R.id.rlProfessional, "field 'rlProfessional'", RelativeLayout.class);
        target.rlPolitical = Utils.findRequiredViewAsType(source, R.id.rlPolitical, "field 'rlPolitical'", RelativeLayout.class);
        target.llCertificate = Utils.findRequiredViewAsType(source, R.id.llCertificate, "field 'llCertificate'", LinearLayout.class);
        target.rlEducationTwo = Utils.findRequiredViewAsType(source, R.id.rlEducationTwo, "field 'rlEducationTwo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Target is nulled before the fields, so calling unbind twice throws IllegalStateException
        // on the second call rather than quietly repeating.
        MyArchivesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. A binding added above but not cleared
        // here would keep that view reachable from the activity after unbind.
        target.rlIdcard = null;
        target.rlWorkEx = null;
        target.rlTrainRecord = null;
        target.rlStudyRecord = null;
        target.rlAssessmentRecord = null;
        target.rlPromotion = null;
        target.rlBreakRule = null;
        target.rlOther = null;
        target.tvName = null;
        target.tvPhone = null;
        target.ivHead = null;
        target.tvCompany = null;
        target.tvArchivesNum = null;
        target.tvEducation = null;
        target.tvNation = null;
        target.tvCompanyTwo = null;
        target.tvDepartment = null;
        target.tvIdcard = null;
        target.tvBirthday = null;
        target.tvJob = null;
        target.tvProfessional = null;
        target.tvSex = null;
        target.tvPolitical = null;
        target.rlEducation = null;
        target.rlNation = null;
        target.rlBirthday = null;
        target.rlCompany = null;
        target.rlJob = null;
        target.rlProfessional = null;
        target.rlPolitical = null;
        target.llCertificate = null;
        target.rlEducationTwo = null;
    }
}
