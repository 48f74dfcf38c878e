/*
 * Binds the activity_setting layout to typed references for its eighteen required child views.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child id in a
 * fixed order under the root, and only when every lookup succeeds does it hand the root and the
 * found views to the private constructor. The result is a holder whose fields are all final and
 * set once, so callers read views from it instead of repeating findViewById.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which returns it already
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appVersion;

  @NonNull
  public final TextView checkEnterprise;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llAccording;

  @NonNull
  public final ImageView personNumChange;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView prompt;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccountSecurity;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvBelongs;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final AppCompatCheckedTextView tvOrgName;

  @NonNull
  public final TextView versionName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appVersion, @NonNull TextView checkEnterprise,
      @NonNull ShapeableImageView ivIcon, @NonNull LinearLayout llAccording,
      @NonNull ImageView personNumChange, @NonNull TextView position, @NonNull ImageView prompt,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccountSecurity,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlCustomerService,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TextView tvBelongs,
      @NonNull TextView tvCacheSize, @NonNull AppCompatCheckedTextView tvOrgName,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.checkEnterprise = checkEnterprise;
    this.ivIcon = ivIcon;
    this.llAccording = llAccording;
    this.personNumChange = personNumChange;
    this.position = position;
    this.prompt = prompt;
    this.rlAbout = rlAbout;
    this.rlAccountSecurity = rlAccountSecurity;
    this.rlClearCache = rlClearCache;
    this.rlCustomerService = rlCustomerService;
    this.rlFeedback = rlFeedback;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlUserAgreement = rlUserAgreement;
    this.tvBelongs = tvBelongs;
    this.tvCacheSize = tvCacheSize;
    this.tvOrgName = tvOrgName;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so root is the layout's own
    // top view and not parent. parent is still passed so that LayoutInflater can build layout
    // params for root from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching by hand after inflation keeps the binding rooted at the inflated view. parent must
    // be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.app_version;
      RelativeLayout appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.check_enterprise;
      TextView checkEnterprise = rootView.findViewById(id);
      if (checkEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_according;
      LinearLayout llAccording = rootView.findViewById(id);
      if (llAccording == null) {
        break missingId;
      }

      id = R.id.personNum_change;
      ImageView personNumChange = rootView.findViewById(id);
      if (personNumChange == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.prompt;
      ImageView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account_security;
      RelativeLayout rlAccountSecurity = rootView.findViewById(id);
      if (rlAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      RelativeLayout rlCustomerService = rootView.findViewById(id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_belongs;
      TextView tvBelongs = rootView.findViewById(id);
      if (tvBelongs == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      AppCompatCheckedTextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, appVersion, checkEnterprise,
          ivIcon, llAccording, personNumChange, position, prompt, rlAbout, rlAccountSecurity,
          rlClearCache, rlCustomerService, rlFeedback, rlPrivacyPolicy, rlUserAgreement, tvBelongs,
          tvCacheSize, tvOrgName, versionName);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, at binding time, instead of later when a field would be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
