/*
 * Holds the prompt_box layout, a ScrollView root with six children: the text views account,
 * determine, idNumber and name, and the image views cancel and facePhoto. inflate builds the tree
 * and bind looks up the six by ID in field order. The holder is constructed only when all six are
 * present; the first absent one ends the search with a NullPointerException naming it.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class PromptBoxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView account;

  /**
   * cancel is an ImageView, so the widget with that ID in the layout must be an ImageView or a
   * subclass; otherwise the findViewById assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final ImageView facePhoto;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView name;

  private PromptBoxBinding(@NonNull ScrollView rootView, @NonNull TextView account,
      @NonNull ImageView cancel, @NonNull TextView determine, @NonNull ImageView facePhoto,
      @NonNull TextView idNumber, @NonNull TextView name) {
    this.rootView = rootView;
    this.account = account;
    this.cancel = cancel;
    this.determine = determine;
    this.facePhoto = facePhoto;
    this.idNumber = idNumber;
    this.name = name;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params; the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.prompt_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id holding
    // the failed ID.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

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
      ImageView facePhoto = rootView.findViewById(id);
      if (facePhoto == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, matching the return type of getRoot.
      return new PromptBoxBinding((ScrollView) rootView, account, cancel, determine, facePhoto,
          idNumber, name);
    }
    // Example: if face_photo is missing after account, cancel and determine were found, id is
    // R.id.face_photo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
