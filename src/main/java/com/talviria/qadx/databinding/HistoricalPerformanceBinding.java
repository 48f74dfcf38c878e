/*
 * Binds the historical-performance layout, a LinearLayout root holding three text views. Both
 * inflate overloads end in bind, which resolves results, time and to_view by ID in that order. A
 * missing one aborts with a NullPointerException naming it, so a returned binding has no null
 * fields.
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

public final class HistoricalPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toView;

  private HistoricalPerformanceBinding(@NonNull LinearLayout rootView, @NonNull TextView results,
      @NonNull TextView time, @NonNull TextView toView) {
    this.rootView = rootView;
    this.results = results;
    this.time = time;
    this.toView = toView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; parent supplies layout params
    // and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.historical_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is overwritten, so the code after the block reports whichever ID broke
    // out; for example a layout lacking time yields a message naming time, with to_view unchecked.
    missingId: {
      id = R.id.results;
      TextView results = (TextView) rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.to_view;
      TextView toView = (TextView) rootView.findViewById(id);
      if (toView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new HistoricalPerformanceBinding((LinearLayout) rootView, results, time, toView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
