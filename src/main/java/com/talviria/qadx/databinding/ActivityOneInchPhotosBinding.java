/*
 * Gives typed references to the six required views of the activity_one_inch_photos layout, under a
 * LinearLayout root: three ImageViews, two TextViews and a RelativeLayout. The inflate overloads
 * build the layout and pass its root to bind, which finds the children by ID in a fixed order and
 * throws on the first one absent. Otherwise bind passes them all to the private constructor,
 * leaving every public field final and non-null.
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

public final class ActivityOneInchPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names OneInchPhotos and QualifiedToPreview match the IDs R.id.OneInchPhotos and
   * R.id.QualifiedToPreview looked up in bind, capitals included.
   */
  @NonNull
  public final ImageView OneInchPhotos;

  @NonNull
  public final ImageView QualifiedToPreview;

  @NonNull
  public final RelativeLayout asFigure;

  @NonNull
  public final TextView deleteIs;

  @NonNull
  public final ImageView position;

  @NonNull
  public final TextView save;

  private ActivityOneInchPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView OneInchPhotos, @NonNull ImageView QualifiedToPreview,
      @NonNull RelativeLayout asFigure, @NonNull TextView deleteIs, @NonNull ImageView position,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.OneInchPhotos = OneInchPhotos;
    this.QualifiedToPreview = QualifiedToPreview;
    this.asFigure = asFigure;
    this.deleteIs = deleteIs;
    this.position = position;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneInchPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneInchPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_inch_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneInchPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.OneInchPhotos;
      ImageView OneInchPhotos = rootView.findViewById(id);
      if (OneInchPhotos == null) {
        break missingId;
      }

      id = R.id.QualifiedToPreview;
      ImageView QualifiedToPreview = rootView.findViewById(id);
      if (QualifiedToPreview == null) {
        break missingId;
      }

      id = R.id.as_figure;
      RelativeLayout asFigure = rootView.findViewById(id);
      if (asFigure == null) {
        break missingId;
      }

      id = R.id.delete_is;
      TextView deleteIs = rootView.findViewById(id);
      if (deleteIs == null) {
        break missingId;
      }

      // R.id.position is also bound in ActivityMyPointsBinding, there as a TextView; each binding
      // casts to the type its own layout uses, so the two fields are not interchangeable.
      id = R.id.position;
      ImageView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOneInchPhotosBinding((LinearLayout) rootView, OneInchPhotos,
          QualifiedToPreview, asFigure, deleteIs, position, save);
    }
    // Reached only through a break, with id set to the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
