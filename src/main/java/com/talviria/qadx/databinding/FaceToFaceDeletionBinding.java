/*
 * Binds face_to_face_deletion, whose root is an EasySwipeMenuLayout containing one required text
 * view, tvDelete. inflate builds the tree and calls bind, which finds tvDelete and wraps it with
 * the root.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.swipe_menu_layout.EasySwipeMenuLayout;

public final class FaceToFaceDeletionBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private FaceToFaceDeletionBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceToFaceDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceToFaceDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching happens below only when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.face_to_face_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceToFaceDeletionBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the ID is used directly in both the lookup and
    // the error message.
    TextView tvDelete = rootView.findViewById(R.id.tvDelete);
    if (tvDelete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDelete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to EasySwipeMenuLayout, so a root of any other type throws
    // ClassCastException.
    return new FaceToFaceDeletionBinding((EasySwipeMenuLayout) rootView, tvDelete);
  }
}
