/*
 * Holds the privacy layout: a LinearLayout root with four TextView fields, agree, agreement, exit
 * and user. inflate builds the tree and bind fetches the four children in that order. bind returns
 * the holder only when all four exist, and otherwise throws with the first missing ID.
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

public final class PrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView user;

  private PrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView agreement, @NonNull TextView exit, @NonNull TextView user) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreement = agreement;
    this.exit = exit;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params only; attachment is done below, so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being tried so the error path can name it.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PrivacyBinding((LinearLayout) rootView, agree, agreement, exit, user);
    }
    // Example: if agree and agreement exist but exit does not, id is R.id.exit and the lookup of
    // user never runs; the message carries the full resource name of exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
