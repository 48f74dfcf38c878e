/*
 * Holds typed references to the three child views of the activity_certificate layout, which sit
 * under a LinearLayout root. inflate builds the tree and calls bind, or bind can be called on an
 * existing tree. bind looks up DegreePreview, QualifiedToPreview and delete_is in that order and
 * throws on the first one missing, so a binding it returns has no null field.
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

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView DegreePreview;

  @NonNull
  public final ImageView QualifiedToPreview;

  @NonNull
  public final TextView deleteIs;

  private ActivityCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView DegreePreview,
      @NonNull ImageView QualifiedToPreview, @NonNull TextView deleteIs) {
    this.rootView = rootView;
    this.DegreePreview = DegreePreview;
    this.QualifiedToPreview = QualifiedToPreview;
    this.deleteIs = deleteIs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. Attaching happens
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the constructor and lands on the throw, with id set to the
    // lookup that failed. For example, if only delete_is is absent, id is R.id.delete_is.
    missingId: {
      id = R.id.DegreePreview;
      ImageView DegreePreview = rootView.findViewById(id);
      if (DegreePreview == null) {
        break missingId;
      }

      id = R.id.QualifiedToPreview;
      ImageView QualifiedToPreview = rootView.findViewById(id);
      if (QualifiedToPreview == null) {
        break missingId;
      }

      id = R.id.delete_is;
      TextView deleteIs = rootView.findViewById(id);
      if (deleteIs == null) {
        break missingId;
      }

      return new ActivityCertificateBinding((LinearLayout) rootView, DegreePreview,
          QualifiedToPreview, deleteIs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
