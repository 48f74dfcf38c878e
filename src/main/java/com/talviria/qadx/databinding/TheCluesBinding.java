/*
 * Wraps an inflated the_clues tree rooted at a ScrollView and exposes an ImageView and two
 * TextViews as public final fields. Both inflate overloads end in bind, which looks up the three
 * views in order and either returns the binding or throws, naming the first id not found. Fields
 * are set once in the private constructor and never change.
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

public final class TheCluesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView theClues;

  private TheCluesBinding(@NonNull ScrollView rootView, @NonNull ImageView cancel,
      @NonNull TextView determine, @NonNull TextView theClues) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.determine = determine;
    this.theClues = theClues;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TheCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.the_clues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheCluesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the missing view. For
    // example, if cancel resolves but determine does not, id is R.id.determine and the_clues is
    // never looked up.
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

      id = R.id.the_clues;
      TextView theClues = rootView.findViewById(id);
      if (theClues == null) {
        break missingId;
      }

      // Only reached when all three views were found; the cast throws if the root is not a
      // ScrollView.
      return new TheCluesBinding((ScrollView) rootView, cancel, determine, theClues);
    }
    // The message shows the full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
