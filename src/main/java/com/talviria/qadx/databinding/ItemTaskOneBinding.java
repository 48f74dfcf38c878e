/*
 * Wraps the item_task_one layout so callers get typed references to its icon, its inner
 * LinearLayoutCompat and two text views without repeating lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind can also be called directly on a view inflated
 * elsewhere. It looks up each child by id, casts it and builds an immutable binding, or throws as
 * soon as one id is absent.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemTaskOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayoutCompat, so the layout's
   * outermost element must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llImg;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTaskOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llImg,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llImg = llImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params for the root, and the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the layout root and bind would search the wrong view. Passing parent still gives
    // the root suitable layout params, but parent must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.item_task_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Lookups
    // run in field order, so if tv_sub_title and tv_title are both absent, tv_sub_title is
    // reported.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayoutCompat llImg = (LinearLayoutCompat) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root view that is not a
      // LinearLayoutCompat.
      return new ItemTaskOneBinding((LinearLayoutCompat) rootView, ivIcon, llImg, tvSubTitle,
          tvTitle);
    }
    // Reports the missing view by resource name, for example "com.talviria.qadx:id/tv_title", rather
    // than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
