/*
 * Binds the fragment_my layout, whose root is a LinearLayout, to eighteen typed view fields.
 * inflate turns the resource into a view tree and forwards its root to bind. bind searches that
 * tree for each ID in a fixed order and builds the binding only if all eighteen are present. The
 * fields are public, final and set once in the private constructor, so callers read views straight
 * from them and never repeat the lookups. A missing view surfaces as a NullPointerException naming
 * that view's resource, not as a null field.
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
import com.talviria.qadx.ui.view.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llNoRole;

  @NonNull
  public final RelativeLayout myPoints;

  @NonNull
  public final RelativeLayout noLoginLayout;

  @NonNull
  public final RelativeLayout noLoginToolBarLayout;

  @NonNull
  public final RelativeLayout rlAnswerExercise;

  @NonNull
  public final RelativeLayout rlArchives;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlChoiceExam;

  @NonNull
  public final TextView tabUnreadMessage;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgNotice, @NonNull ImageView imgSetting, @NonNull LinearLayout llNoRole,
      @NonNull RelativeLayout myPoints, @NonNull RelativeLayout noLoginLayout,
      @NonNull RelativeLayout noLoginToolBarLayout, @NonNull RelativeLayout rlAnswerExercise,
      @NonNull RelativeLayout rlArchives, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlCertificate, @NonNull RelativeLayout rlChoiceExam,
      @NonNull TextView tabUnreadMessage, @NonNull TextView tvAttention,
      @NonNull TextView tvCollection, @NonNull TextView tvEnterprise, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgNotice = imgNotice;
    this.imgSetting = imgSetting;
    this.llNoRole = llNoRole;
    this.myPoints = myPoints;
    this.noLoginLayout = noLoginLayout;
    this.noLoginToolBarLayout = noLoginToolBarLayout;
    this.rlAnswerExercise = rlAnswerExercise;
    this.rlArchives = rlArchives;
    this.rlBook = rlBook;
    this.rlCertificate = rlCertificate;
    this.rlChoiceExam = rlChoiceExam;
    this.tabUnreadMessage = tabUnreadMessage;
    this.tvAttention = tvAttention;
    this.tvCollection = tvCollection;
    this.tvEnterprise = tvEnterprise;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no layout params and stays unattached
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root, which bind
    // needs; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById and breaks out of this labeled block on
    // null, so after a break id names the first missing view and no later IDs are searched.
    missingId: {
      id = R.id.img_head;
      // findViewById is generic, so the narrowing to the declared type happens at each assignment:
      // a view of an unrelated class under this ID throws ClassCastException instead of reaching
      // the null check.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_no_role;
      LinearLayout llNoRole = rootView.findViewById(id);
      if (llNoRole == null) {
        break missingId;
      }

      id = R.id.my_points;
      RelativeLayout myPoints = rootView.findViewById(id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.noLogin_layout;
      RelativeLayout noLoginLayout = rootView.findViewById(id);
      if (noLoginLayout == null) {
        break missingId;
      }

      id = R.id.noLoginToolBar_layout;
      RelativeLayout noLoginToolBarLayout = rootView.findViewById(id);
      if (noLoginToolBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_answer_exercise;
      RelativeLayout rlAnswerExercise = rootView.findViewById(id);
      if (rlAnswerExercise == null) {
        break missingId;
      }

      id = R.id.rl_archives;
      RelativeLayout rlArchives = rootView.findViewById(id);
      if (rlArchives == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = rootView.findViewById(id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RelativeLayout rlCertificate = rootView.findViewById(id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.rl_choice_exam;
      RelativeLayout rlChoiceExam = rootView.findViewById(id);
      if (rlChoiceExam == null) {
        break missingId;
      }

      id = R.id.tab_unread_message;
      TextView tabUnreadMessage = rootView.findViewById(id);
      if (tabUnreadMessage == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the LinearLayout cast fails with
      // ClassCastException if the inflated root is any other class.
      return new FragmentMyBinding((LinearLayout) rootView, imgHead, imgNotice, imgSetting,
          llNoRole, myPoints, noLoginLayout, noLoginToolBarLayout, rlAnswerExercise, rlArchives,
          rlBook, rlCertificate, rlChoiceExam, tabUnreadMessage, tvAttention, tvCollection,
          tvEnterprise, tvName, tvState);
    }
    // Example: if tv_collection is absent, the first fourteen checks pass and the fifteenth breaks
    // with id equal to R.id.tv_collection, so the message ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
