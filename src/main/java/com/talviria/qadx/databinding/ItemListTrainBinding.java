/*
 * Binds a row from the item_list_train layout, a RelativeLayout holding a CornerImageView and five
 * text views. inflate builds the tree and passes its root to bind, which finds all six views by id
 * and creates the object only when each one is found. The public fields are then read or set
 * directly.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.CornerImageView;

public final class ItemListTrainBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other top view type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CornerImageView, so the view with id iv_train_icon must be that class or the
   * assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final CornerImageView ivTrainIcon;

  @NonNull
  public final TextView tvClassname;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTrainBriefIntroduction;

  @NonNull
  public final TextView tvTrainWay;

  private ItemListTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivTrainIcon, @NonNull TextView tvClassname,
      @NonNull TextView tvComment, @NonNull TextView tvState, @NonNull TextView tvTrainBriefIntroduction,
      @NonNull TextView tvTrainWay) {
    this.rootView = rootView;
    this.ivTrainIcon = ivTrainIcon;
    this.tvClassname = tvClassname;
    this.tvComment = tvComment;
    this.tvState = tvState;
    this.tvTrainBriefIntroduction = tvTrainBriefIntroduction;
    this.tvTrainWay = tvTrainWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so this row's root is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_list_train, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTrainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ids mix styles as they stand in the layout (tvComment and tvState beside tv_classname
    // and tv_train_briefIntroduction), and each must match exactly. With tvComment absent, the
    // block is left at the third lookup and id stays R.id.tvComment.
    missingId: {
      id = R.id.iv_train_icon;
      CornerImageView ivTrainIcon = rootView.findViewById(id);
      if (ivTrainIcon == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = rootView.findViewById(id);
      if (tvClassname == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_train_briefIntroduction;
      TextView tvTrainBriefIntroduction = rootView.findViewById(id);
      if (tvTrainBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_train_way;
      TextView tvTrainWay = rootView.findViewById(id);
      if (tvTrainWay == null) {
        break missingId;
      }

      return new ItemListTrainBinding((RelativeLayout) rootView, ivTrainIcon, tvClassname, tvComment,
          tvState, tvTrainBriefIntroduction, tvTrainWay);
    }
    // The id's resource name makes the message show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
