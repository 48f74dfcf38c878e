/*
 * Wraps an inflated the_notes tree rooted at a LinearLayout and exposes five descendants, a
 * RelativeLayout, an ImageView and three TextViews, as public final fields. Both inflate overloads
 * delegate to bind. bind looks the views up by id in a fixed order and builds the binding only if
 * each one is present; otherwise it throws, naming the first missing id.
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

public final class TheNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aSingle;

  @NonNull
  public final TextView focus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView title;

  private TheNotesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aSingle,
      @NonNull TextView focus, @NonNull TextView name, @NonNull ImageView portrait,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.aSingle = aSingle;
    this.focus = focus;
    this.name = name;
    this.portrait = portrait;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and its layout_ attributes are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root and use parent only for layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.the_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view. If a_single
    // and focus resolve but name does not, id ends as R.id.name and portrait and title are
    // skipped.
    missingId: {
      id = R.id.a_single;
      // The lookup's type comes from this assignment, so a view under a_single that is not a
      // RelativeLayout throws ClassCastException rather than reaching the missing-id message.
      RelativeLayout aSingle = rootView.findViewById(id);
      if (aSingle == null) {
        break missingId;
      }

      id = R.id.focus;
      TextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws if the root is not a
      // LinearLayout.
      return new TheNotesBinding((LinearLayout) rootView, aSingle, focus, name, portrait, title);
    }
    // The message carries the full resource name of the missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
