/*
 * Wraps the views of the activity_below_for_details layout so callers reach them through typed
 * final fields instead of repeated lookups. Callers get an instance either from inflate, which
 * builds the view tree and hands it to bind, or from bind called directly on a tree that already
 * exists. bind finds all thirteen child views and fails fast if any is absent, so a binding it
 * returns never holds a null field. The root is a LinearLayout, reached through getRoot.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityBelowForDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * incoming view to LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aSingle;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final TextView chakn;

  @NonNull
  public final LinearLayout lecturer;

  @NonNull
  public final LinearLayout notes;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvaddress;

  /**
   * The RecyclerView with ID within_the_recycler_view. The binding only holds it; nothing here
   * sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView withinTheRecyclerView;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityBelowForDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aSingle, @NonNull TextView attendance, @NonNull TextView chakn,
      @NonNull LinearLayout lecturer, @NonNull LinearLayout notes, @NonNull ImageView portrait,
      @NonNull TextView time, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLength, @NonNull TextView tvTitle, @NonNull TextView tvaddress,
      @NonNull RecyclerView withinTheRecyclerView) {
    this.rootView = rootView;
    this.aSingle = aSingle;
    this.attendance = attendance;
    this.chakn = chakn;
    this.lecturer = lecturer;
    this.notes = notes;
    this.portrait = portrait;
    this.time = time;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeLength = tvTimeLength;
    this.tvTitle = tvTitle;
    this.tvaddress = tvaddress;
    this.withinTheRecyclerView = withinTheRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelowForDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree. With no parent, the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelowForDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. It also makes inflate return the new root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_below_for_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBelowForDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block makes every failed lookup jump to the throw below, with id still holding
    // the ID that failed. Reaching the end of the block means all lookups succeeded.
    missingId: {
      id = R.id.a_single;
      RelativeLayout aSingle = rootView.findViewById(id);
      if (aSingle == null) {
        break missingId;
      }

      id = R.id.attendance;
      TextView attendance = rootView.findViewById(id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.chakn;
      TextView chakn = rootView.findViewById(id);
      if (chakn == null) {
        break missingId;
      }

      id = R.id.lecturer;
      LinearLayout lecturer = rootView.findViewById(id);
      if (lecturer == null) {
        break missingId;
      }

      id = R.id.notes;
      LinearLayout notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLength;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvaddress;
      TextView tvaddress = rootView.findViewById(id);
      if (tvaddress == null) {
        break missingId;
      }

      id = R.id.within_the_recycler_view;
      RecyclerView withinTheRecyclerView = rootView.findViewById(id);
      if (withinTheRecyclerView == null) {
        break missingId;
      }

      // Each field was null-checked above, so only the cast of the root can still fail here.
      return new ActivityBelowForDetailsBinding((LinearLayout) rootView, aSingle, attendance, chakn,
          lecturer, notes, portrait, time, tvName, tvTime, tvTimeLength, tvTitle, tvaddress,
          withinTheRecyclerView);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, if tvName is the first absent view, the lookups from a_single through time succeed,
    // the message ends in id/tvName, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
