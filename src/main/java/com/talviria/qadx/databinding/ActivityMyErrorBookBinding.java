/*
 * Exposes six child views of R.layout.activity_my_error_book (two Buttons, an MPAndroidChart
 * PieChart and three TextViews) as final fields under a LinearLayout root. Instances come from
 * inflate or bind. bind resolves the ids in declaration order and either returns a fully populated
 * object or throws a NullPointerException. The exception carries the resource name of the first id
 * it could not find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.talviria.qadx.R;

public final class ActivityMyErrorBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView tvErrorTotal;

  @NonNull
  public final TextView tvPracticedTotal;

  @NonNull
  public final TextView tvTodayaddTotal;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ActivityMyErrorBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnContinue, @NonNull PieChart chart, @NonNull TextView tvErrorTotal,
      @NonNull TextView tvPracticedTotal, @NonNull TextView tvTodayaddTotal) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnContinue = btnContinue;
    this.chart = chart;
    this.tvErrorTotal = tvErrorTotal;
    this.tvPracticedTotal = tvPracticedTotal;
    this.tvTodayaddTotal = tvTodayaddTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the resulting root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params; the explicit addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyErrorBookBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_again, btn_continue and chart are found but tv_error_total is not, the break
    // leaves id at R.id.tv_error_total and the last two TextViews are never searched.
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_error_total;
      TextView tvErrorTotal = rootView.findViewById(id);
      if (tvErrorTotal == null) {
        break missingId;
      }

      id = R.id.tv_practiced_total;
      TextView tvPracticedTotal = rootView.findViewById(id);
      if (tvPracticedTotal == null) {
        break missingId;
      }

      id = R.id.tv_todayadd_total;
      TextView tvTodayaddTotal = rootView.findViewById(id);
      if (tvTodayaddTotal == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to LinearLayout here and to
      // no other type.
      return new ActivityMyErrorBookBinding((LinearLayout) rootView, btnAgain, btnContinue, chart,
          tvErrorTotal, tvPracticedTotal, tvTodayaddTotal);
    }
    // Builds the message from the id left by the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
