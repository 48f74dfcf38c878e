/*
 * Provides typed references to the root LinearLayout of activity_face_to_face_quiz_details and its
 * seven children, among them a RecyclerView and a SmartRefreshLayout. Both inflate overloads load
 * that resource and call bind. bind checks the children one by one and throws on the first absent
 * id instead of returning a partly filled holder.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class ActivityFaceToFaceQuizDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liftType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questionsOnTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh_layout must be that class or a
   * subclass, else bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView samplingType;

  @NonNull
  public final TextView totalNumber;

  /**
   * Private: bind is the only caller, and it passes only views it found non-null.
   */
  private ActivityFaceToFaceQuizDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liftType, @NonNull TextView name, @NonNull TextView questionsOnTime,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView samplingType, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.liftType = liftType;
    this.name = name;
    this.questionsOnTime = questionsOnTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.samplingType = samplingType;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceToFaceQuizDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceToFaceQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added here by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_to_face_quiz_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceToFaceQuizDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so that a break carries the failing id to the throw below.
    // Example: a layout lacking samplingType passes the first five lookups, breaks with id set to
    // R.id.samplingType, and never looks for total_number.
    missingId: {
      id = R.id.lift_type;
      TextView liftType = rootView.findViewById(id);
      if (liftType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questions_on_time;
      TextView questionsOnTime = rootView.findViewById(id);
      if (questionsOnTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.samplingType;
      TextView samplingType = rootView.findViewById(id);
      if (samplingType == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      return new ActivityFaceToFaceQuizDetailsBinding((LinearLayout) rootView, liftType, name,
          questionsOnTime, recyclerView, refreshLayout, samplingType, totalNumber);
    }
    // Converts the id to a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
