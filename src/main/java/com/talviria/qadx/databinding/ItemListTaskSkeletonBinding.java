/*
 * Binds the item_list_task_skeleton layout, a ConstraintLayout whose four required children are
 * all ChildShimmerLayout instances, to typed fields. inflate builds the tree and passes it to
 * bind, which looks up iv_icon, tv_category, tv_desc and tv_name in that order. Despite the iv and
 * tv prefixes, every field is a ChildShimmerLayout, so the layout must use that class for each id
 * or the casts in bind fail.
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

public final class ItemListTaskSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChildShimmerLayout ivIcon;

  @NonNull
  public final ChildShimmerLayout tvCategory;

  @NonNull
  public final ChildShimmerLayout tvDesc;

  @NonNull
  public final ChildShimmerLayout tvName;

  private ItemListTaskSkeletonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemListTaskSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView, not the inflater, so passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_list_task_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskSkeletonBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; when a lookup returns null the break exits the block
    // with this id intact, and the code after it reports that view's name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ChildShimmerLayout ivIcon = (ChildShimmerLayout) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      ChildShimmerLayout tvCategory = (ChildShimmerLayout) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ChildShimmerLayout tvDesc = (ChildShimmerLayout) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ChildShimmerLayout tvName = (ChildShimmerLayout) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all four shimmer views are found.
      return new ItemListTaskSkeletonBinding((ConstraintLayout) rootView, ivIcon, tvCategory,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
