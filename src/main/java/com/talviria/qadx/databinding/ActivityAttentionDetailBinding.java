/*
 * Generated view binding that inflates activity_attention_detail and hands back typed references
 * to the views bind finds. Lookups in bind run in alphabetical order of the id names. The first
 * missing view aborts the whole binding with an exception naming that id, so a partially filled
 * binding is never returned.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

/**
 * Binding for activity_attention_detail: eight required views, including a TabLayout and a
 * ViewPager2, under a LinearLayout root.
 */
public final class ActivityAttentionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttention;

  /**
   * Typed as AppCompatImageView, so the element with iv_icon must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat rlBelowInfo;

  /**
   * The binding only holds the TabLayout; nothing here links it to vpCourse.
   */
  @NonNull
  public final TabLayout tabCourse;

  @NonNull
  public final TextView tvAttenttion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 vpCourse;

  private ActivityAttentionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttention, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat rlBelowInfo, @NonNull TabLayout tabCourse,
      @NonNull TextView tvAttenttion, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull ViewPager2 vpCourse) {
    this.rootView = rootView;
    this.imgAttention = imgAttention;
    this.ivIcon = ivIcon;
    this.rlBelowInfo = rlBelowInfo;
    this.tabCourse = tabCourse;
    this.tvAttenttion = tvAttenttion;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root carries no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching below happens once, explicitly, after the parent's
    // layout parameters have been applied.
    View root = inflater.inflate(R.layout.activity_attention_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eight lookups sets id first, so when a break happens id names the missing view
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_below_info;
      LinearLayoutCompat rlBelowInfo = rootView.findViewById(id);
      if (rlBelowInfo == null) {
        break missingId;
      }

      id = R.id.tab_course;
      TabLayout tabCourse = rootView.findViewById(id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.tv_attenttion;
      TextView tvAttenttion = rootView.findViewById(id);
      if (tvAttenttion == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager2 vpCourse = rootView.findViewById(id);
      if (vpCourse == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, which is what the @NonNull fields
      // rely on.
      return new ActivityAttentionDetailBinding((LinearLayout) rootView, imgAttention, ivIcon,
          rlBelowInfo, tabCourse, tvAttenttion, tvDesc, tvName, vpCourse);
    }
    // Example: a layout without tab_course still resolves the first three views, then throws with
    // the full resource name of tab_course in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
