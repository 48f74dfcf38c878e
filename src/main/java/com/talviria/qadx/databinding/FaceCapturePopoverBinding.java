/*
 * Binds face_capture_popover, a LinearLayout root with an image view and two text views. inflate
 * builds the tree and calls bind, which finds cancel, determine and face_photo by ID in that
 * order. bind wraps them with the root, or throws a NullPointerException naming the first one not
 * found.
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

public final class FaceCapturePopoverBinding implements ViewBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView facePhoto;

  @NonNull
  private final LinearLayout rootView;

  private FaceCapturePopoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView determine, @NonNull TextView facePhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.determine = determine;
    this.facePhoto = facePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCapturePopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCapturePopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens only when requested. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.face_capture_popover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCapturePopoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so after a break id holds the missing one. For
    // example, it holds R.id.determine when cancel exists but determine does not.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.face_photo;
      TextView facePhoto = rootView.findViewById(id);
      if (facePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FaceCapturePopoverBinding((LinearLayout) rootView, cancel, determine, facePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
