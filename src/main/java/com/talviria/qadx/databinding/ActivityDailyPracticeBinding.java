/*
 * Gives typed access to seven child views of the activity_daily_practice layout under a
 * RelativeLayout root. inflate creates the tree, and bind finds each required ID in a fixed order.
 * Only a complete set reaches the private constructor; otherwise bind throws with the first
 * missing ID.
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

/**
 * The private constructor leaves bind as the only way to create an instance, so no field is ever
 * null.
 */
public final class ActivityDailyPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentQid;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final TextView onATopic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sheet;

  @NonNull
  public final TextView theTopicOrder;

  private ActivityDailyPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentQid, @NonNull LinearLayout firstLayout,
      @NonNull TextView nextQuestion, @NonNull TextView onATopic,
      @NonNull RecyclerView recyclerView, @NonNull TextView sheet,
      @NonNull TextView theTopicOrder) {
    this.rootView = rootView;
    this.currentQid = currentQid;
    this.firstLayout = firstLayout;
    this.nextQuestion = nextQuestion;
    this.onATopic = onATopic;
    this.recyclerView = recyclerView;
    this.sheet = sheet;
    this.theTopicOrder = theTopicOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so layout parameters come from the parent while
    // adding the view stays optional; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_daily_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPracticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup jumps past the return to the throw, with id holding the ID that failed.
    missingId: {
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

      // R.id.recycler_view is an app-wide constant also used by ActivityCurriculumListBinding.
      // Each binding searches only its own root, so the shared ID does not mix up their views.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The root cast throws ClassCastException when the layout's top view is not a
      // RelativeLayout.
      return new ActivityDailyPracticeBinding((RelativeLayout) rootView, currentQid, firstLayout,
          nextQuestion, onATopic, recyclerView, sheet, theTopicOrder);
    }
    // With both sheet and the_topic_order missing, sheet is checked first, so the message ends in
    // ":id/sheet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
