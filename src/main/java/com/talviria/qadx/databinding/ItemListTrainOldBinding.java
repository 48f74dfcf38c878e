/*
 * Binds the item_list_train_old layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind, which finds four child views by id and only then builds the
 * holder. Callers holding an already-inflated root, such as a recycled list item, can call bind
 * directly and go through the same lookups. Either way a layout that lacks one of the ids fails
 * inside bind, not later when a field is read. The root must be a ConstraintLayout, because bind
 * casts it without a check.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListTrainOldBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrainIcon;

  @NonNull
  public final AppCompatTextView tvClassname;

  @NonNull
  public final AppCompatTextView tvTrainBriefIntroduction;

  @NonNull
  public final AppCompatTextView tvTrainWay;

  /**
   * Private, so an instance can only come from bind after every view has been found non-null.
   */
  private ItemListTrainOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTrainIcon, @NonNull AppCompatTextView tvClassname,
      @NonNull AppCompatTextView tvTrainBriefIntroduction,
      @NonNull AppCompatTextView tvTrainWay) {
    this.rootView = rootView;
    this.ivTrainIcon = ivTrainIcon;
    this.tvClassname = tvClassname;
    this.tvTrainBriefIntroduction = tvTrainBriefIntroduction;
    this.tvTrainWay = tvTrainWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTrainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // item's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTrainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout parameters are created; attaching is left to
    // the addView below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_list_train_old, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTrainOldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_train_icon;
      AppCompatImageView ivTrainIcon = rootView.findViewById(id);
      if (ivTrainIcon == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      AppCompatTextView tvClassname = rootView.findViewById(id);
      if (tvClassname == null) {
        break missingId;
      }

      id = R.id.tv_train_briefIntroduction;
      AppCompatTextView tvTrainBriefIntroduction = rootView.findViewById(id);
      if (tvTrainBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_train_way;
      AppCompatTextView tvTrainWay = rootView.findViewById(id);
      if (tvTrainWay == null) {
        break missingId;
      }

      return new ItemListTrainOldBinding((ConstraintLayout) rootView, ivTrainIcon, tvClassname,
          tvTrainBriefIntroduction, tvTrainWay);
    }
    // Reached only through a break, so id still holds the last id tried. If iv_train_icon is found
    // but tv_classname is not, the message names tv_classname, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
