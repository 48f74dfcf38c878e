/*
 * Binds the activity_exam_will_begin layout, whose fourteen required children mix platform widgets
 * with a CameraX PreviewView, a RecyclerView, an AVLoadingIndicatorView and the app's
 * DraggingButton. The inflate overloads create the tree from that resource and pass its root to
 * bind. bind resolves each child by id in field order and either returns a holder with all of them
 * or throws, naming the first id it could not find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.DraggingButton;

public final class ActivityExamWillBeginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view that was passed to bind.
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
  public final AVLoadingIndicatorView loadTheFilm;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final TextView onATopic;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView sheet;

  @NonNull
  public final FrameLayout snap;

  @NonNull
  public final TextView submitPrompt;

  @NonNull
  public final RecyclerView testListRecyclerView;

  @NonNull
  public final TextView theTopicOrder;

  /**
   * Declared as DraggingButton, so the view with id tv_dragging must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of reaching the
   * missing-view path.
   */
  @NonNull
  public final DraggingButton tvDragging;

  private ActivityExamWillBeginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdown, @NonNull TextView currentQid,
      @NonNull LinearLayout firstLayout, @NonNull AVLoadingIndicatorView loadTheFilm,
      @NonNull LinearLayout loading, @NonNull TextView nextQuestion, @NonNull TextView onATopic,
      @NonNull PreviewView preview, @NonNull TextView sheet, @NonNull FrameLayout snap,
      @NonNull TextView submitPrompt, @NonNull RecyclerView testListRecyclerView,
      @NonNull TextView theTopicOrder, @NonNull DraggingButton tvDragging) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.currentQid = currentQid;
    this.firstLayout = firstLayout;
    this.loadTheFilm = loadTheFilm;
    this.loading = loading;
    this.nextQuestion = nextQuestion;
    this.onATopic = onATopic;
    this.preview = preview;
    this.sheet = sheet;
    this.snap = snap;
    this.submitPrompt = submitPrompt;
    this.testListRecyclerView = testListRecyclerView;
    this.theTopicOrder = theTopicOrder;
    this.tvDragging = tvDragging;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamWillBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached root; the XML root's layout_ attributes are not
    // applied because no parent exists to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamWillBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so the flag below controls it; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_will_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamWillBeginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup assigns id first and breaks out on null, so the code after the block sees the
    // id of the first absent view. Example: if preview is missing, the seven lookups before it
    // succeed, id is R.id.preview, and sheet through tv_dragging are never searched.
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

      id = R.id.load_the_film;
      AVLoadingIndicatorView loadTheFilm = rootView.findViewById(id);
      if (loadTheFilm == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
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

      id = R.id.preview;
      PreviewView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.sheet;
      TextView sheet = rootView.findViewById(id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.snap;
      FrameLayout snap = rootView.findViewById(id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.submit_prompt;
      TextView submitPrompt = rootView.findViewById(id);
      if (submitPrompt == null) {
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

      id = R.id.tv_dragging;
      DraggingButton tvDragging = rootView.findViewById(id);
      if (tvDragging == null) {
        break missingId;
      }

      // The only normal exit from the block; the root is cast to RelativeLayout, so a layout with
      // a different root type fails here even when all children exist.
      return new ActivityExamWillBeginBinding((RelativeLayout) rootView, countdown, currentQid,
          firstLayout, loadTheFilm, loading, nextQuestion, onATopic, preview, sheet, snap,
          submitPrompt, testListRecyclerView, theTopicOrder, tvDragging);
    }
    // Resolves the numeric id to its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
