/*
 * Binds the activity_share layout, a LinearLayout root with an ImageView named Share and a Button
 * named dianji. Either inflate overload inflates the layout and then calls bind. bind finds both
 * views by id, Share first, and throws if either is missing.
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

import com.talviria.qadx.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Share;

  @NonNull
  public final Button dianji;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView Share,
      @NonNull Button dianji) {
    this.rootView = rootView;
    this.Share = Share;
    this.dianji = dianji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, and the caller
    // must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Share is looked up first, so if both ids are absent the exception names Share rather than
      // dianji.
      id = R.id.Share;
      ImageView Share = rootView.findViewById(id);
      if (Share == null) {
        break missingId;
      }

      id = R.id.dianji;
      Button dianji = rootView.findViewById(id);
      if (dianji == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, Share, dianji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
