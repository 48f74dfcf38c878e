/*
 * Binds the share layout: a RelativeLayout root and 24 child views held as public fields. The
 * children include TextViews, ImageViews, a ShapeableImageView, nested layouts and one plain View.
 * The inflate methods build the tree from R.layout.share and pass it to bind, which also accepts a
 * tree inflated elsewhere. bind looks every child up by ID in field-declaration order, stops at
 * the first null and throws NullPointerException naming that ID. Only if all 24 are present does
 * it call the private constructor, and getRoot then returns the root bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class ShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView chum;

  @NonNull
  public final ImageView circleOfFriends;

  @NonNull
  public final TextView clockInDay;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout learning;

  @NonNull
  public final TextView learningTime;

  /**
   * Typed as plain View, so whatever view carries the line ID is accepted; bind only checks that
   * it exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView portrait;

  @NonNull
  public final LinearLayout position;

  @NonNull
  public final TextView quotes;

  @NonNull
  public final ImageView safteySloganUrl;

  @NonNull
  public final RelativeLayout shareFigure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout week;

  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  @NonNull
  public final TextView week7;

  @NonNull
  public final TextView years;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null.
   */
  private ShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView chum, @NonNull ImageView circleOfFriends, @NonNull TextView clockInDay,
      @NonNull TextView day, @NonNull RelativeLayout learning, @NonNull TextView learningTime,
      @NonNull View line, @NonNull ShapeableImageView portrait, @NonNull LinearLayout position,
      @NonNull TextView quotes, @NonNull ImageView safteySloganUrl,
      @NonNull RelativeLayout shareFigure, @NonNull TextView title, @NonNull TextView userName,
      @NonNull LinearLayout week, @NonNull TextView week1, @NonNull TextView week2,
      @NonNull TextView week3, @NonNull TextView week4, @NonNull TextView week5,
      @NonNull TextView week6, @NonNull TextView week7, @NonNull TextView years) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chum = chum;
    this.circleOfFriends = circleOfFriends;
    this.clockInDay = clockInDay;
    this.day = day;
    this.learning = learning;
    this.learningTime = learningTime;
    this.line = line;
    this.portrait = portrait;
    this.position = position;
    this.quotes = quotes;
    this.safteySloganUrl = safteySloganUrl;
    this.shareFigure = shareFigure;
    this.title = title;
    this.userName = userName;
    this.week = week;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
    this.years = years;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; the root is attached solely by the addView below.
    // That addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. Because a break skips straight to the throw, the
    // message names the first missing view in this order: if cancel and years are both absent,
    // only cancel is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chum;
      ImageView chum = rootView.findViewById(id);
      if (chum == null) {
        break missingId;
      }

      id = R.id.circle_of_friends;
      ImageView circleOfFriends = rootView.findViewById(id);
      if (circleOfFriends == null) {
        break missingId;
      }

      id = R.id.clock_in_day;
      TextView clockInDay = rootView.findViewById(id);
      if (clockInDay == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.learning;
      RelativeLayout learning = rootView.findViewById(id);
      if (learning == null) {
        break missingId;
      }

      id = R.id.learning_time;
      TextView learningTime = rootView.findViewById(id);
      if (learningTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.portrait;
      // Because findViewById is generic, a view with this ID of a different class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      ShapeableImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.position;
      LinearLayout position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.quotes;
      TextView quotes = rootView.findViewById(id);
      if (quotes == null) {
        break missingId;
      }

      id = R.id.safteySloganUrl;
      ImageView safteySloganUrl = rootView.findViewById(id);
      if (safteySloganUrl == null) {
        break missingId;
      }

      id = R.id.share_figure;
      RelativeLayout shareFigure = rootView.findViewById(id);
      if (shareFigure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // week_1 to week_7 are each a separate required lookup, scanned from week_1 upward, so the
      // lowest-numbered missing one is reported.
      id = R.id.week_1;
      TextView week1 = rootView.findViewById(id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week_2;
      TextView week2 = rootView.findViewById(id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week_3;
      TextView week3 = rootView.findViewById(id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week_4;
      TextView week4 = rootView.findViewById(id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week_5;
      TextView week5 = rootView.findViewById(id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.week_6;
      TextView week6 = rootView.findViewById(id);
      if (week6 == null) {
        break missingId;
      }

      id = R.id.week_7;
      TextView week7 = rootView.findViewById(id);
      if (week7 == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // All 24 lookups have passed at this point; casting the root still throws ClassCastException
      // if it is not a RelativeLayout.
      return new ShareBinding((RelativeLayout) rootView, cancel, chum, circleOfFriends, clockInDay,
          day, learning, learningTime, line, portrait, position, quotes, safteySloganUrl,
          shareFigure, title, userName, week, week1, week2, week3, week4, week5, week6, week7,
          years);
    }
    // getResourceName turns the stored int into the resource's full name for the message. It runs
    // only on the failure path, so a successful bind never queries resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
