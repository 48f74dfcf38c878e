/*
 * Connects the views of SettingActivity's layout to the activity's fields and sends clicks on
 * twelve of them to its single onViewClicked handler, using ButterKnife's helpers. The constructor
 * looks up each view by id under a root view, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps its own reference, so unbind can detach the
 * listener after the target's fields are gone. unbind is the only teardown path: it nulls all
 * nineteen target fields and the twelve listeners, and it may succeed only once per binding.
 */
package com.talviria.qadx.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talviria.qadx.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and doubles as the marker that tells unbind
     * whether the binding has already been cleared.
     */
    private SettingActivity target;

    /**
     * These twelve references point to the same views as the matching target fields. unbind nulls
     * the target fields first, so it still needs these copies to remove the click listeners
     * afterwards.
     */
    private View tvBelongsView;
    private View checkEnterpriseView;
    private View rlAccountSecurityView;
    private View rlCustomerServiceView;
    private View rlUserAgreementView;
    private View personNumChangeView;
    private View rlPrivacyPolicyView;
    private View rlFeedbackView;
    private View rlAboutView;
    private View llAccordingView;
    private View flCheckView;
    private View rlClearCacheView;

    /**
     * Searches the whole window from its decor view, so every id in the activity's content is
     * reachable. It must run after the content view is set, or the required lookups below fail.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Utils.findRequiredView and castView throw if an id is absent or
     * has an unexpected type. The quoted description names the field and method in that error
     * message, so a layout change fails at bind time rather than later with a null field.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable view in turn; its value is copied into the
        // matching private field before it is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_belongs, "field 'tvBelongs' and method 'onViewClicked'");
        target.tvBelongs = Utils.castView(view, R.id.tv_belongs, "field 'tvBelongs'", TextView.class);
        tvBelongsView = view;
        // The listener passes the clicked view through unchanged, so onViewClicked must tell the
        // twelve sources apart by the view's id. DebouncingOnClickListener drops a repeat click
        // that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_enterprise, "field 'checkEnterprise' and method 'onViewClicked'");
        target.checkEnterprise = Utils.castView(view, R.id.check_enterprise, "field 'checkEnterprise'", TextView.class);
        checkEnterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_account_security, "field 'rlAccountSecurity' and method 'onViewClicked'");
        target.rlAccountSecurity = Utils.castView(view, R.id.rl_account_security, "field 'rlAccountSecurity'", RelativeLayout.class);
        rlAccountSecurityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rlCustomerService' and method 'onViewClicked'");
        target.rlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
        rlCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
        target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
        rlUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personNum_change, "field 'personNumChange' and method 'onViewClicked'");
        // Unlike most of the clickable rows, which are RelativeLayouts, this one must be an
        // ImageView in the layout or castView throws.
        target.personNumChange = Utils.castView(view, R.id.personNum_change, "field 'personNumChange'",
                ImageView.class);
        personNumChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy' and method 'onViewClicked'");
        target.rlPrivacyPolicy = Utils.castView(view, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
        rlPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
        target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
        target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        rlAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_according, "field 'llAccording' and method 'onViewClicked'");
        target.llAccording = Utils.castView(view, R.id.ll_according, "field 'llAccording'", LinearLayout.class);
        llAccordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_check, "field 'flCheck' and method 'onViewClicked'");
        target.flCheck = Utils.castView(view, R.id.fl_check, "field 'flCheck'", FrameLayout.class);
        flCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. These seven views get
        // no listener, so no private reference is kept for them and unbind only nulls the target
        // field.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        // The organisation name must be an AppCompatCheckedTextView, not a plain TextView, for the
        // cast to succeed.
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_orgName, "field 'tvOrgName'",
                AppCompatCheckedTextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'",
                TextView.class);
        // Each lookup is independent of the others, so binding this clickable row after the
        // display-only views changes nothing.
        view = Utils.findRequiredView(source, R.id.rlClearCache, "field 'rlClearCache' and method 'onViewClicked'");
        target.rlClearCache = Utils.castView(view, R.id.rlClearCache, "field 'rlClearCache'", RelativeLayout.class);
        rlClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", ImageView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'",
                TextView.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'",
                RelativeLayout.class);
    }

    /**
     * Releases everything the constructor set up. The activity's own fields are cleared first, and
     * then the listeners, which each capture the target, are detached from the views.
     */
    public void unbind() {
        SettingActivity target;
        target = this.target;
        // A second call, or a call after a failed clear, finds target already null and throws
        // instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before any other work, so the binding counts as spent even if a later step
            // throws.
            this.target = null;

            target.tvBelongs = null;
            target.checkEnterprise = null;
            target.rlAccountSecurity = null;
            target.rlCustomerService = null;
            target.rlUserAgreement = null;
            target.personNumChange = null;
            target.rlPrivacyPolicy = null;
            target.rlFeedback = null;
            target.rlAbout = null;
            target.llAccording = null;
            target.flCheck = null;
            target.ivIcon = null;
            target.tvOrgName = null;
            target.tvAccount = null;
            target.tvCacheSize = null;
            target.rlClearCache = null;
            target.prompt = null;
            target.versionName = null;
            target.appVersion = null;

            // Removing the listener matters because each anonymous listener holds the activity; a
            // view that outlived the binding would otherwise keep the activity reachable.
            tvBelongsView.setOnClickListener(null);
            tvBelongsView = null;
            checkEnterpriseView.setOnClickListener(null);
            checkEnterpriseView = null;
            rlAccountSecurityView.setOnClickListener(null);
            rlAccountSecurityView = null;
            rlCustomerServiceView.setOnClickListener(null);
            rlCustomerServiceView = null;
            rlUserAgreementView.setOnClickListener(null);
            rlUserAgreementView = null;
            personNumChangeView.setOnClickListener(null);
            personNumChangeView = null;
            rlPrivacyPolicyView.setOnClickListener(null);
            rlPrivacyPolicyView = null;
            rlFeedbackView.setOnClickListener(null);
            rlFeedbackView = null;
            rlAboutView.setOnClickListener(null);
            rlAboutView = null;
            llAccordingView.setOnClickListener(null);
            llAccordingView = null;
            flCheckView.setOnClickListener(null);
            flCheckView = null;
            rlClearCacheView.setOnClickListener(null);
            rlClearCacheView = null;
        }
    }
}
