/*
 * Fills the tvPerfect and tvNo fields of PerfectArchivyActivity when ButterKnife.bind(this) runs
 * in its initViews, and nulls them on unbind. Both ids must be TextViews in
 * activity_perfect_archivy.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class PerfectArchivyActivity_ViewBinding implements Unbinder {

    private PerfectArchivyActivity target;

    public PerfectArchivyActivity_ViewBinding(PerfectArchivyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PerfectArchivyActivity_ViewBinding(PerfectArchivyActivity target, View source) {
        this.target = target;

        target.tvPerfect = Utils.findRequiredViewAsType(source, R.id.tvPerfect, "field 'tvPerfect'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    }

    @Override
    public void unbind() {
        PerfectArchivyActivity target = this.target;
        // Target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPerfect = null;
        target.tvNo = null;
    }
}
