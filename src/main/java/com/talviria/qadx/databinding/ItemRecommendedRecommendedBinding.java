/*
 * Wraps an inflated item_recommended_recommended tree: a LinearLayout root holding an ImageView, a
 * nested RelativeLayout and four TextViews. Either inflate overload builds the tree and passes it
 * to bind. bind resolves all six children by ID in a fixed order and throws on the first one it
 * cannot find. The result holds only final references into that one tree.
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

public final class ItemRecommendedRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This is a container inside the item, not the root. Because bind finds it with findViewById
   * like the other children, it may sit at any depth.
   */
  @NonNull
  public final RelativeLayout mediumLayout;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  private ItemRecommendedRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout mediumLayout, @NonNull TextView tvCatName,
      @NonNull TextView tvLearning, @NonNull TextView tvName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.mediumLayout = mediumLayout;
    this.tvCatName = tvCatName;
    this.tvLearning = tvLearning;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root params suited to that parent, while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_recommended_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedRecommendedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.medium_layout;
      RelativeLayout mediumLayout = rootView.findViewById(id);
      if (mediumLayout == null) {
        break missingId;
      }

      // A missing view here reports its own entry name. If tv_catName is absent, the message ends
      // with that name and the three later lookups never run.
      id = R.id.tv_catName;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_Learning;
      TextView tvLearning = rootView.findViewById(id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subName;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of the tree; another root type throws
      // ClassCastException.
      return new ItemRecommendedRecommendedBinding((LinearLayout) rootView, imgIcon, mediumLayout,
          tvCatName, tvLearning, tvName, tvSubName);
    }
    // Only a break reaches this point, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
