/*
 * Binds the activity_id_card layout. inflate turns the layout resource into a tree with a
 * LinearLayout root and passes that root to bind. bind resolves fifteen child views by resource ID
 * and stores them in public final fields, which callers read directly. bind throws before
 * constructing if any lookup fails, so each field is non-null in every instance that exists. The
 * two inflate overloads differ only in whether a parent supplies layout params and receives the
 * root.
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

public final class ActivityIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView FrontFaceOfIdCard;

  @NonNull
  public final RelativeLayout IdentityIsOpposite;

  @NonNull
  public final ImageView NegativeImage;

  @NonNull
  public final ImageView OppositeThePreview;

  @NonNull
  public final ImageView PositivePreview;

  @NonNull
  public final RelativeLayout UploadTheOpposite;

  @NonNull
  public final RelativeLayout asFigure;

  @NonNull
  public final TextView deleteIs;

  @NonNull
  public final TextView deleteThe;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final RelativeLayout uploadThePositive;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView FrontFaceOfIdCard, @NonNull RelativeLayout IdentityIsOpposite,
      @NonNull ImageView NegativeImage, @NonNull ImageView OppositeThePreview,
      @NonNull ImageView PositivePreview, @NonNull RelativeLayout UploadTheOpposite,
      @NonNull RelativeLayout asFigure, @NonNull TextView deleteIs, @NonNull TextView deleteThe,
      @NonNull TextView save, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView title, @NonNull TextView title1, @NonNull RelativeLayout uploadThePositive) {
    this.rootView = rootView;
    this.FrontFaceOfIdCard = FrontFaceOfIdCard;
    this.IdentityIsOpposite = IdentityIsOpposite;
    this.NegativeImage = NegativeImage;
    this.OppositeThePreview = OppositeThePreview;
    this.PositivePreview = PositivePreview;
    this.UploadTheOpposite = UploadTheOpposite;
    this.asFigure = asFigure;
    this.deleteIs = deleteIs;
    this.deleteThe = deleteThe;
    this.save = save;
    this.text = text;
    this.text1 = text1;
    this.title = title;
    this.title1 = title1;
    this.uploadThePositive = uploadThePositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_id_card, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true a null parent cannot be
    // used, and the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails the break leaves id holding exactly
      // that view's ID for the error message.
      id = R.id.FrontFaceOfIdCard;
      ImageView FrontFaceOfIdCard = rootView.findViewById(id);
      if (FrontFaceOfIdCard == null) {
        break missingId;
      }

      id = R.id.IdentityIsOpposite;
      RelativeLayout IdentityIsOpposite = rootView.findViewById(id);
      if (IdentityIsOpposite == null) {
        break missingId;
      }

      id = R.id.NegativeImage;
      ImageView NegativeImage = rootView.findViewById(id);
      if (NegativeImage == null) {
        break missingId;
      }

      id = R.id.OppositeThePreview;
      ImageView OppositeThePreview = rootView.findViewById(id);
      if (OppositeThePreview == null) {
        break missingId;
      }

      id = R.id.PositivePreview;
      ImageView PositivePreview = rootView.findViewById(id);
      if (PositivePreview == null) {
        break missingId;
      }

      id = R.id.UploadTheOpposite;
      RelativeLayout UploadTheOpposite = rootView.findViewById(id);
      if (UploadTheOpposite == null) {
        break missingId;
      }

      // IDs with underscores map to camel-case fields, so as_figure becomes asFigure and delete_is
      // becomes deleteIs; the other IDs match their field names.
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

      id = R.id.deleteThe;
      TextView deleteThe = rootView.findViewById(id);
      if (deleteThe == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.uploadThePositive;
      RelativeLayout uploadThePositive = rootView.findViewById(id);
      if (uploadThePositive == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on a root of another
      // type throws ClassCastException.
      return new ActivityIdCardBinding((LinearLayout) rootView, FrontFaceOfIdCard,
          IdentityIsOpposite, NegativeImage, OppositeThePreview, PositivePreview,
          UploadTheOpposite, asFigure, deleteIs, deleteThe, save, text, text1, title, title1,
          uploadThePositive);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a
    // package:type/name string; a missing save view, for example, gives a message ending in
    // id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of leaving a field null means callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
