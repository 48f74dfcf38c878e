/*
 * Holds typed references to the views of the clock_in_the_pop_up layout. Either inflate overload
 * builds the view tree and hands its root to bind, which finds the three required children by id
 * and passes them, with the RelativeLayout root, to the private constructor. Every field is final,
 * so an instance never changes after bind returns, and callers reach the whole tree through
 * getRoot.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ClockInThePopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clockInBackground;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView tvTipDate;

  private ClockInThePopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clockInBackground, @NonNull TextView determine,
      @NonNull TextView tvTipDate) {
    this.rootView = rootView;
    this.clockInBackground = clockInBackground;
    this.determine = determine;
    this.tvTipDate = tvTipDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInThePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent-built LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInThePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; attaching happens separately below, which keeps bind's argument the new root.
    View root = inflater.inflate(R.layout.clock_in_the_pop_up, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInThePopUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clock_in_background;
      LinearLayout clockInBackground = rootView.findViewById(id);
      if (clockInBackground == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.tv_tip_date;
      TextView tvTipDate = rootView.findViewById(id);
      if (tvTipDate == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ClockInThePopUpBinding((RelativeLayout) rootView, clockInBackground, determine,
          tvTipDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
