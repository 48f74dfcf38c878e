package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

import java.util.Objects;

/**
 * Binding for R.layout.skeleton_image, whose root is itself the ImageView; there are no child
 * views to look up.
 */
public final class SkeletonImageBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  private SkeletonImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind() gets the ImageView, not the parent.
    View root = inflater.inflate(R.layout.skeleton_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    Objects.requireNonNull(rootView, "rootView");
    // Only the null check precedes this cast; any view that is not an ImageView throws
    // ClassCastException.
    return new SkeletonImageBinding((ImageView) rootView);
  }
}
