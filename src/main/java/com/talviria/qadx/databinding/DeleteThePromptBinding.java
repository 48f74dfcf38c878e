/*
 * Gives typed access to the delete_the_prompt layout, a ScrollView root holding again, cancel,
 * copy and their_papers views. These are the same ids the compulsory_papers binding uses, plus
 * copy. inflate builds the tree and optionally attaches it, then bind resolves all four children
 * in order. bind throws if any of them is absent.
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

public final class DeleteThePromptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final ImageView cancel;

  /**
   * copy is the only view here beyond those that CompulsoryPapersBinding exposes.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView theirPapers;

  private DeleteThePromptBinding(@NonNull ScrollView rootView, @NonNull TextView again,
      @NonNull ImageView cancel, @NonNull TextView copy, @NonNull TextView theirPapers) {
    this.rootView = rootView;
    this.again = again;
    this.cancel = cancel;
    this.copy = copy;
    this.theirPapers = theirPapers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteThePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteThePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.delete_the_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteThePromptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.again;
      TextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // A copy view of another type than TextView fails at this assignment with
      // ClassCastException, not through the missing-view path.
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.their_papers;
      TextView theirPapers = rootView.findViewById(id);
      if (theirPapers == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so no field is ever null.
      return new DeleteThePromptBinding((ScrollView) rootView, again, cancel, copy, theirPapers);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
