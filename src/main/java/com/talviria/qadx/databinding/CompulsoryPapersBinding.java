/*
 * Wraps the compulsory_papers layout, whose root is a ScrollView, in one object with typed fields
 * for its again, cancel and their_papers views. Inflation goes through the three-argument inflate
 * and then bind. bind looks each id up under the root and either builds the instance or throws,
 * naming the first id it did not find.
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

public final class CompulsoryPapersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView theirPapers;

  private CompulsoryPapersBinding(@NonNull ScrollView rootView, @NonNull TextView again,
      @NonNull ImageView cancel, @NonNull TextView theirPapers) {
    this.rootView = rootView;
    this.again = again;
    this.cancel = cancel;
    this.theirPapers = theirPapers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompulsoryPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompulsoryPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new ScrollView,
    // and bind would then cast and search the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.compulsory_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompulsoryPapersBinding bind(@NonNull View rootView) {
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

      id = R.id.their_papers;
      TextView theirPapers = rootView.findViewById(id);
      if (theirPapers == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException.
      return new CompulsoryPapersBinding((ScrollView) rootView, again, cancel, theirPapers);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example the cancel id, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
