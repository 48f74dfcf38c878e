/*
 * Holds typed references to the ten required child views of the activity_special_practice layout,
 * whose root is a RelativeLayout. Inflation goes through bind, which resolves the ids one at a
 * time. It either builds the immutable binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivitySpecialPracticeBinding implements ViewBinding {
  /**
   * Private root, returned only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView currentQid;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final TextView onATopic;

  /**
   * Looked up by recycler_view. Other bindings resolve the same id name, but each lookup is scoped
   * to its own root, so each binding gets its own view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvRemoveStatus;

  @NonNull
  public final TextView sheet;

  @NonNull
  public final TextView theTopicOrder;

  @NonNull
  public final TextView tvRemove;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivitySpecialPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdown, @NonNull TextView currentQid, @NonNull LinearLayout firstLayout,
      @NonNull TextView nextQuestion, @NonNull TextView onATopic,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rvRemoveStatus,
      @NonNull TextView sheet, @NonNull TextView theTopicOrder, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.currentQid = currentQid;
    this.firstLayout = firstLayout;
    this.nextQuestion = nextQuestion;
    this.onATopic = onATopic;
    this.recyclerView = recyclerView;
    this.rvRemoveStatus = rvRemoveStatus;
    this.sheet = sheet;
    this.theTopicOrder = theTopicOrder;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root and not parent. parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_special_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialPracticeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.current_qid;
      TextView currentQid = rootView.findViewById(id);
      if (currentQid == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.next_question;
      TextView nextQuestion = rootView.findViewById(id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.on_a_topic;
      TextView onATopic = rootView.findViewById(id);
      if (onATopic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_remove_status;
      RelativeLayout rvRemoveStatus = rootView.findViewById(id);
      if (rvRemoveStatus == null) {
        break missingId;
      }

      id = R.id.sheet;
      TextView sheet = rootView.findViewById(id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.the_topic_order;
      TextView theTopicOrder = rootView.findViewById(id);
      if (theTopicOrder == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout with any other top element fails here with
      // ClassCastException.
      return new ActivitySpecialPracticeBinding((RelativeLayout) rootView, countdown, currentQid,
          firstLayout, nextQuestion, onATopic, recyclerView, rvRemoveStatus, sheet, theTopicOrder,
          tvRemove);
    }
    // Reached only when a break left the block above. The failed id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
