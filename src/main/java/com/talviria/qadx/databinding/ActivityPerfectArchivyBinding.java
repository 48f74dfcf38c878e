/*
 * Wraps the activity_perfect_archivy layout, a LinearLayout root with two TextViews, tvNo and
 * tvPerfect. inflate creates the view tree and delegates to bind. bind looks up both TextViews by
 * id and builds the binding only once both are found.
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

public final class ActivityPerfectArchivyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPerfect;

  private ActivityPerfectArchivyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvPerfect) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvPerfect = tvPerfect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectArchivyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectArchivyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attach means the parent only shapes the layout parameters.
    // The explicit addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.activity_perfect_archivy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectArchivyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPerfect;
      TextView tvPerfect = rootView.findViewById(id);
      if (tvPerfect == null) {
        break missingId;
      }

      return new ActivityPerfectArchivyBinding((LinearLayout) rootView, tvNo, tvPerfect);
    }
    // Reached only through break, with id still set to the lookup that failed. For example, if
    // tvNo exists but tvPerfect does not, the message names the tvPerfect resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
