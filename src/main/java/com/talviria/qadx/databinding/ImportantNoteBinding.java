/*
 * Binds the important_note layout, a LinearLayout root with three required TextViews:
 * continueDialog, returnDialog and theClues. inflate builds the tree, and bind looks up each view
 * in turn, returning a holder only when all three exist.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ImportantNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueDialog;

  @NonNull
  public final TextView returnDialog;

  @NonNull
  public final TextView theClues;

  private ImportantNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView continueDialog,
      @NonNull TextView returnDialog, @NonNull TextView theClues) {
    this.rootView = rootView;
    this.continueDialog = continueDialog;
    this.returnDialog = returnDialog;
    this.theClues = theClues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.important_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ImportantNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if return_dialog
    // and the_clues are both absent, id still holds R.id.return_dialog when the break fires, so
    // only that name is reported.
    missingId: {
      id = R.id.continue_dialog;
      TextView continueDialog = rootView.findViewById(id);
      if (continueDialog == null) {
        break missingId;
      }

      id = R.id.return_dialog;
      TextView returnDialog = rootView.findViewById(id);
      if (returnDialog == null) {
        break missingId;
      }

      id = R.id.the_clues;
      TextView theClues = rootView.findViewById(id);
      if (theClues == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new ImportantNoteBinding((LinearLayout) rootView, continueDialog, returnDialog,
          theClues);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
