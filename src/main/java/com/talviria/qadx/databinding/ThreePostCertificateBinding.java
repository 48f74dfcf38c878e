/*
 * Gives typed access to the twelve required views of the three_post_certificate layout under its
 * RelativeLayout root. inflate builds the tree from that layout and hands it to bind, which can
 * also be called directly on a tree inflated elsewhere. bind resolves each view by id and assigns
 * it to a local of the field's declared type, and only then calls the private constructor, so an
 * instance never holds a null view. The first id that cannot be found is turned into its resource
 * name and thrown as a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ThreePostCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final TextView operateProjectStr;

  @NonNull
  public final TextView operateProjectStr1;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView recheckTime;

  /**
   * reviewACase, rlTaskCategory and see are containers rather than text views. bind reads them as
   * LinearLayout, LinearLayout and RelativeLayout, so the layout must declare those classes or
   * subclasses at these ids.
   */
  @NonNull
  public final LinearLayout reviewACase;

  @NonNull
  public final LinearLayout rlTaskCategory;

  @NonNull
  public final RelativeLayout see;

  @NonNull
  public final TextView taskCategoryStr;

  @NonNull
  public final TextView taskCategoryStr1;

  @NonNull
  public final ImageView warningState;

  /**
   * Private; bind is the only caller, and it passes views that have all been found.
   */
  private ThreePostCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView certificateName, @NonNull TextView effectiveTime,
      @NonNull TextView operateProjectStr, @NonNull TextView operateProjectStr1,
      @NonNull TextView receiveTime, @NonNull TextView recheckTime,
      @NonNull LinearLayout reviewACase, @NonNull LinearLayout rlTaskCategory,
      @NonNull RelativeLayout see, @NonNull TextView taskCategoryStr,
      @NonNull TextView taskCategoryStr1, @NonNull ImageView warningState) {
    this.rootView = rootView;
    this.certificateName = certificateName;
    this.effectiveTime = effectiveTime;
    this.operateProjectStr = operateProjectStr;
    this.operateProjectStr1 = operateProjectStr1;
    this.receiveTime = receiveTime;
    this.recheckTime = recheckTime;
    this.reviewACase = reviewACase;
    this.rlTaskCategory = rlTaskCategory;
    this.see = see;
    this.taskCategoryStr = taskCategoryStr;
    this.taskCategoryStr1 = taskCategoryStr1;
    this.warningState = warningState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePostCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreePostCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps the returned view equal to the
    // layout root in both cases. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.three_post_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreePostCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checks run top to bottom and stop at the first null, so if several views are missing, only
    // the earliest id here is reported.
    missingId: {
      id = R.id.certificateName;
      TextView certificateName = rootView.findViewById(id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.effectiveTime;
      TextView effectiveTime = rootView.findViewById(id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.operateProjectStr;
      TextView operateProjectStr = rootView.findViewById(id);
      if (operateProjectStr == null) {
        break missingId;
      }

      id = R.id.operateProjectStr1;
      TextView operateProjectStr1 = rootView.findViewById(id);
      if (operateProjectStr1 == null) {
        break missingId;
      }

      id = R.id.receiveTime;
      TextView receiveTime = rootView.findViewById(id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.recheckTime;
      TextView recheckTime = rootView.findViewById(id);
      if (recheckTime == null) {
        break missingId;
      }

      id = R.id.review_a_case;
      // findViewById is generic, so assigning its result to LinearLayout inserts a cast; a view of
      // an unrelated class at review_a_case throws ClassCastException rather than reaching the
      // null check.
      LinearLayout reviewACase = rootView.findViewById(id);
      if (reviewACase == null) {
        break missingId;
      }

      id = R.id.rl_task_category;
      LinearLayout rlTaskCategory = rootView.findViewById(id);
      if (rlTaskCategory == null) {
        break missingId;
      }

      id = R.id.see;
      RelativeLayout see = rootView.findViewById(id);
      if (see == null) {
        break missingId;
      }

      id = R.id.taskCategoryStr;
      TextView taskCategoryStr = rootView.findViewById(id);
      if (taskCategoryStr == null) {
        break missingId;
      }

      id = R.id.taskCategoryStr1;
      TextView taskCategoryStr1 = rootView.findViewById(id);
      if (taskCategoryStr1 == null) {
        break missingId;
      }

      id = R.id.warningState;
      ImageView warningState = rootView.findViewById(id);
      if (warningState == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given anything other than a
      // RelativeLayout.
      return new ThreePostCertificateBinding((RelativeLayout) rootView, certificateName,
          effectiveTime, operateProjectStr, operateProjectStr1, receiveTime, recheckTime,
          reviewACase, rlTaskCategory, see, taskCategoryStr, taskCategoryStr1, warningState);
    }
    // Resources.getResourceName returns the package:type/entry form, so the message points at the
    // exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
