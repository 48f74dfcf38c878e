/*
 * Holds typed references to the views of the dialog_micro_answer layout, so callers use fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by ID and builds the object through the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. Every public
 * field is final and set once, so the references stay tied to the tree the binding was built from.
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

public final class DialogMicroAnswerBinding implements ViewBinding {
  @NonNull
  public final TextView againPractice;

  /**
   * 当前题号
   */
  @NonNull
  public final TextView currentQid;

  /**
   * 下一题
   */
  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final TextView onATopic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 返回
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * 标题
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView theTopicOrder;

  /**
   * 根视图
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  private DialogMicroAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView againPractice, @NonNull TextView currentQid, @NonNull TextView nextQuestion,
      @NonNull TextView onATopic, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlHeader,
      @NonNull TextView theTopicOrder, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.againPractice = againPractice;
    this.currentQid = currentQid;
    this.nextQuestion = nextQuestion;
    this.onATopic = onATopic;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.theTopicOrder = theTopicOrder;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root carries no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // adding the view; attaching is done just below instead. When attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.dialog_micro_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each sets id before searching. On the first null, the break
    // leaves id naming that view: if current_qid is absent, id still holds R.id.current_qid and
    // the later IDs are never checked.
    missingId: {
      id = R.id.again_practice;
      TextView againPractice = rootView.findViewById(id);
      if (againPractice == null) {
        break missingId;
      }

      id = R.id.current_qid;
      TextView currentQid = rootView.findViewById(id);
      if (currentQid == null) {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.the_topic_order;
      TextView theTopicOrder = rootView.findViewById(id);
      if (theTopicOrder == null) {
        break missingId;
      }

      id = R.id.view_root;
      LinearLayout viewRoot = rootView.findViewById(id);
      if (viewRoot == null) {
        break missingId;
      }

      return new DialogMicroAnswerBinding((RelativeLayout) rootView, againPractice, currentQid,
          nextQuestion, onATopic, recyclerView, rlBack, rlHeader, theTopicOrder, viewRoot);
    }
    // Only the first missing view is reported, by its resource name, in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
