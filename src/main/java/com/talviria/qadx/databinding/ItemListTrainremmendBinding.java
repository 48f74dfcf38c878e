/*
 * Binds the item_list_trainremmend layout to typed references for one image view and three text
 * views. The inflate overloads create the view tree and forward its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves the four ids in a fixed order and
 * builds the holder only if all are present, so each public field is non-null afterwards. The root
 * must be a ConstraintLayout, since bind casts it.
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

public final class ItemListTrainremmendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrainIcon;

  @NonNull
  public final AppCompatTextView tvClassname;

  /**
   * Resolved from its own id, tv_classname1, which is separate from tvClassname's tv_classname;
   * the layout must contain both.
   */
  @NonNull
  public final AppCompatTextView tvClassname1;

  @NonNull
  public final AppCompatTextView tvTrainBriefIntroduction;

  /**
   * Private; bind is the only caller and passes it only views that have been checked.
   */
  private ItemListTrainremmendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTrainIcon, @NonNull AppCompatTextView tvClassname,
      @NonNull AppCompatTextView tvClassname1,
      @NonNull AppCompatTextView tvTrainBriefIntroduction) {
    this.rootView = rootView;
    this.ivTrainIcon = ivTrainIcon;
    this.tvClassname = tvClassname;
    this.tvClassname1 = tvClassname1;
    this.tvTrainBriefIntroduction = tvTrainBriefIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTrainremmendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTrainremmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters without attaching; the explicit addView below
    // does the attaching so bind always receives the detached-or-attached root the same way.
    View root = inflater.inflate(R.layout.item_list_trainremmend, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTrainremmendBinding bind(@NonNull View rootView) {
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

      // Order matters for the error. If tv_classname is missing, the break happens before
      // tv_classname1 is looked up, so only the first gap is reported.
      id = R.id.tv_classname1;
      AppCompatTextView tvClassname1 = rootView.findViewById(id);
      if (tvClassname1 == null) {
        break missingId;
      }

      id = R.id.tv_train_briefIntroduction;
      AppCompatTextView tvTrainBriefIntroduction = rootView.findViewById(id);
      if (tvTrainBriefIntroduction == null) {
        break missingId;
      }

      return new ItemListTrainremmendBinding((ConstraintLayout) rootView, ivTrainIcon, tvClassname,
          tvClassname1, tvTrainBriefIntroduction);
    }
    // id holds whichever id was assigned just before the failing lookup, and it is turned into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
