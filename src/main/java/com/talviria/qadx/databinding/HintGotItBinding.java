/*
 * Binds the hint layout, a ScrollView root holding three text views. bind looks them up by ID in a
 * fixed order: determine, then prompt, then the_clues. It stops at the first one that is missing
 * and throws a NullPointerException with that ID's resource name.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class HintGotItBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView theClues;

  private HintGotItBinding(@NonNull ScrollView rootView, @NonNull TextView determine,
      @NonNull TextView prompt, @NonNull TextView theClues) {
    this.rootView = rootView;
    this.determine = determine;
    this.prompt = prompt;
    this.theClues = theClues;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintGotItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintGotItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ScrollView itself; the addView below
    // attaches it on request.
    View root = inflater.inflate(R.layout.hint_got_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintGotItBinding bind(@NonNull View rootView) {
    int id;
    // With determine present but prompt missing, id still holds R.id.prompt at the break, so the
    // message names prompt and the_clues is never searched.
    missingId: {
      id = R.id.determine;
      TextView determine = (TextView) rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = (TextView) rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.the_clues;
      TextView theClues = (TextView) rootView.findViewById(id);
      if (theClues == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout root is a ScrollView; otherwise ClassCastException.
      return new HintGotItBinding((ScrollView) rootView, determine, prompt, theClues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
