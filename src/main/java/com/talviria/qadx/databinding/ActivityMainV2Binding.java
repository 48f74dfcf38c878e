/*
 * Holds typed references to five child views of R.layout.activity_main_v2 (a ViewPager2, a
 * RadioGroup and three RadioButtons) under a LinearLayoutCompat root. Both inflate overloads
 * inflate that layout and pass the result to bind. bind looks up each child by id and constructs
 * the object only when none is missing; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talviria.qadx.R;

public final class ActivityMainV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 contentHome;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbTask;

  @NonNull
  public final RadioGroup rgBtn;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityMainV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 contentHome, @NonNull RadioButton rbHome, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbTask, @NonNull RadioGroup rgBtn) {
    this.rootView = rootView;
    this.contentHome = contentHome;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbTask = rbTask;
    this.rgBtn = rgBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root takes layout params from parent when one is given;
    // attaching, if requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is content_home, rb_home, rb_mine, rb_task, rg_btn; if rb_mine is absent, id
      // is left at R.id.rb_mine and rb_task and rg_btn are never searched.
      id = R.id.content_home;
      ViewPager2 contentHome = rootView.findViewById(id);
      if (contentHome == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_task;
      RadioButton rbTask = rootView.findViewById(id);
      if (rbTask == null) {
        break missingId;
      }

      id = R.id.rg_btn;
      RadioGroup rgBtn = rootView.findViewById(id);
      if (rgBtn == null) {
        break missingId;
      }

      return new ActivityMainV2Binding((LinearLayoutCompat) rootView, contentHome, rbHome, rbMine,
          rbTask, rgBtn);
    }
    // Turns the id left over from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
