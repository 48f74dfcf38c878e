/*
 * Binds activity_archives_sign: a LinearLayout root with btnClear, btnSave, ivPreview and a
 * SignatureView named signatureview, each found by ID. inflate produces a detached tree and hands
 * it to bind. bind checks the IDs in declaration order and throws NullPointerException naming the
 * first missing one. All fields are final, so a binding never changes which views it points to.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.f1reking.signatureview.SignatureView;
import com.talviria.qadx.R;

public final class ActivityArchivesSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final SignatureView signatureview;

  private ActivityArchivesSignBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSave, @NonNull ImageView ivPreview,
      @NonNull SignatureView signatureview) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.ivPreview = ivPreview;
    this.signatureview = signatureview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the layout root, not the parent, comes back. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_archives_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesSignBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Breaking out leaves it on the ID that returned null, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.signatureview;
      // findViewById infers SignatureView from the variable type. A view with this ID of a
      // different type fails with ClassCastException rather than null.
      SignatureView signatureview = rootView.findViewById(id);
      if (signatureview == null) {
        break missingId;
      }

      // Runs only after all four lookups. The root must be a LinearLayout for the cast to succeed.
      return new ActivityArchivesSignBinding((LinearLayout) rootView, btnClear, btnSave, ivPreview,
          signatureview);
    }
    // For example, a missing btn_save yields the suffix com.talviria.qadx:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
