/*
 * Wraps the dialog_learn layout, a LinearLayout root with an img_return image and a tv_Learning
 * text, in one object with fixed fields. inflate builds the tree and passes its root to bind. bind
 * fails with an exception naming whichever of the two views is missing first.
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
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class DialogLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  /**
   * Bound to the id tv_Learning; the capital L must match the layout's id exactly.
   */
  @NonNull
  public final TextView tvLearning;

  private DialogLearnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReturn,
      @NonNull TextView tvLearning) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.tvLearning = tvLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_return;
      ImageView imgReturn = rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      // Checked only after img_return is found, so when both are absent the message names
      // img_return.
      id = R.id.tv_Learning;
      TextView tvLearning = rootView.findViewById(id);
      if (tvLearning == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogLearnBinding((LinearLayout) rootView, imgReturn, tvLearning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
