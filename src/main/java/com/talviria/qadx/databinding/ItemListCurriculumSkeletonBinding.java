/*
 * Binds the item_list_curriculum_skeleton layout. It reuses the four child ids of the curriculum
 * item layouts, but every child is typed as a ChildShimmerLayout rather than an image or text
 * view. inflate creates the ConstraintLayout tree and passes it to bind. bind requires all four
 * children and throws NullPointerException naming the first one it cannot find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.skeleton.ChildShimmerLayout;

public final class ItemListCurriculumSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the iv_icon id with the curriculum bindings but holds a ChildShimmerLayout instead of
   * an image view.
   */
  @NonNull
  public final ChildShimmerLayout ivIcon;

  @NonNull
  public final ChildShimmerLayout tvCategory;

  @NonNull
  public final ChildShimmerLayout tvDesc;

  @NonNull
  public final ChildShimmerLayout tvName;

  private ItemListCurriculumSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChildShimmerLayout ivIcon, @NonNull ChildShimmerLayout tvCategory,
      @NonNull ChildShimmerLayout tvDesc, @NonNull ChildShimmerLayout tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCurriculumSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps no LayoutParams from layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCurriculumSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: attaching happens in the next step, so the layout root
    // rather than the parent is what gets bound.
    View root = inflater.inflate(R.layout.item_list_curriculum_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCurriculumSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // findViewById's result is assigned to a ChildShimmerLayout variable. If a view exists under
    // one of these ids but is of another type, the assignment throws ClassCastException instead of
    // reaching the missing-id path.
    missingId: {
      id = R.id.iv_icon;
      ChildShimmerLayout ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      ChildShimmerLayout tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ChildShimmerLayout tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ChildShimmerLayout tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all four children were found. The root cast needs a ConstraintLayout.
      return new ItemListCurriculumSkeletonBinding((ConstraintLayout) rootView, ivIcon, tvCategory,
          tvDesc, tvName);
    }
    // The exception message carries the readable resource name of the id that failed, such as the
    // one for tv_desc if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
