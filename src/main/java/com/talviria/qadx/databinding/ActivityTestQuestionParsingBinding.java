/*
 * Binds the activity_test_question_parsing layout, a RelativeLayout root, to seven required child
 * views. inflate hands the tree to bind, which checks the ids in a fixed order and only then
 * builds the binding. Any binding that exists therefore holds all seven views.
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

public final class ActivityTestQuestionParsingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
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
  public final TextView sheet;

  @NonNull
  public final RecyclerView testListRecyclerView;

  @NonNull
  public final TextView theTopicOrder;

  /**
   * Parameters are matched by position in bind. Five of them are TextViews, so swapping two would
   * compile and bind the wrong views.
   */
  private ActivityTestQuestionParsingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentQid, @NonNull LinearLayout firstLayout,
      @NonNull TextView nextQuestion, @NonNull TextView onATopic, @NonNull TextView sheet,
      @NonNull RecyclerView testListRecyclerView, @NonNull TextView theTopicOrder) {
    this.rootView = rootView;
    this.currentQid = currentQid;
    this.firstLayout = firstLayout;
    this.nextQuestion = nextQuestion;
    this.onATopic = onATopic;
    this.sheet = sheet;
    this.testListRecyclerView = testListRecyclerView;
    this.theTopicOrder = theTopicOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestQuestionParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestQuestionParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the root. parent, when non-null, only supplies
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_test_question_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestQuestionParsingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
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

      id = R.id.sheet;
      TextView sheet = rootView.findViewById(id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.test_list_recyclerView;
      RecyclerView testListRecyclerView = rootView.findViewById(id);
      if (testListRecyclerView == null) {
        break missingId;
      }

      id = R.id.the_topic_order;
      TextView theTopicOrder = rootView.findViewById(id);
      if (theTopicOrder == null) {
        break missingId;
      }

      // Casts the root. A layout whose top element is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityTestQuestionParsingBinding((RelativeLayout) rootView, currentQid,
          firstLayout, nextQuestion, onATopic, sheet, testListRecyclerView, theTopicOrder);
    }
    // Runs only after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
