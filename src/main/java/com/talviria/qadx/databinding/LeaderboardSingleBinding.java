/*
 * Binds leaderboard_single, whose RelativeLayout root holds a ShapeableImageView, a LinearLayout
 * and four TextViews exposed as public final fields. inflate creates the view tree and hands its
 * root to bind. bind finds each child by id in a fixed order and builds the binding if every
 * lookup succeeds; otherwise it throws with the resource name of the first id not found. Fields
 * are assigned once in the private constructor, so a binding always refers to the views of one
 * inflation.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class LeaderboardSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceIntegral;

  @NonNull
  public final TextView deptNames;

  /**
   * Typed as ShapeableImageView from the Material components library, so the layout must declare
   * headPath with that class or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView headPath;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView userName;

  private LeaderboardSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceIntegral, @NonNull TextView deptNames,
      @NonNull ShapeableImageView headPath, @NonNull LinearLayout llContent,
      @NonNull TextView ranking, @NonNull TextView userName) {
    this.rootView = rootView;
    this.balanceIntegral = balanceIntegral;
    this.deptNames = deptNames;
    this.headPath = headPath;
    this.llContent = llContent;
    this.ranking = ranking;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. attachToParent then adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id pointing at the view that
      // was not found, for example userName if only that one is absent.
      id = R.id.balanceIntegral;
      TextView balanceIntegral = (TextView) rootView.findViewById(id);
      if (balanceIntegral == null) {
        break missingId;
      }

      id = R.id.deptNames;
      TextView deptNames = (TextView) rootView.findViewById(id);
      if (deptNames == null) {
        break missingId;
      }

      id = R.id.headPath;
      ShapeableImageView headPath = (ShapeableImageView) rootView.findViewById(id);
      if (headPath == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = (TextView) rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new LeaderboardSingleBinding((RelativeLayout) rootView, balanceIntegral, deptNames,
          headPath, llContent, ranking, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
