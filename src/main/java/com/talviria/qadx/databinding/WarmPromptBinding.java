/*
 * Binds the warm_prompt layout, a ScrollView holding three TextViews and one ImageView, to typed
 * final fields. The inflate overloads build the tree and pass it to bind. bind looks up the four
 * views in order and builds the binding only when all are found; otherwise it throws, naming the
 * missing view's resource.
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

public final class WarmPromptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView theirPapers;

  private WarmPromptBinding(@NonNull ScrollView rootView, @NonNull TextView again,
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
  public static WarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params suited to that container but
    // returns the root itself. Attaching then happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.warm_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarmPromptBinding bind(@NonNull View rootView) {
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

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // If this lookup fails, id still holds R.id.their_papers, so the exception names this
      // resource rather than an earlier one.
      id = R.id.their_papers;
      TextView theirPapers = rootView.findViewById(id);
      if (theirPapers == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a ScrollView.
      return new WarmPromptBinding((ScrollView) rootView, again, cancel, copy, theirPapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
