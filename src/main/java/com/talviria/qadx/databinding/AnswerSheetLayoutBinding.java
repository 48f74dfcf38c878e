/*
 * Binds the answer_sheet_layout layout, a RelativeLayout root with five required views: three
 * TextViews, a RecyclerView and a plain View. inflate creates the tree and defers to bind, which
 * looks them up in declaration order. On the first absent id, bind throws a NullPointerException
 * carrying that id's resource name.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class AnswerSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerCancel;

  @NonNull
  public final RecyclerView answerSheetrEcyclerView;

  /**
   * Held as a plain View, so any view class with id blank satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView theirPapers;

  private AnswerSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerCancel, @NonNull RecyclerView answerSheetrEcyclerView,
      @NonNull View blank, @NonNull TextView position, @NonNull TextView theirPapers) {
    this.rootView = rootView;
    this.answerCancel = answerCancel;
    this.answerSheetrEcyclerView = answerSheetrEcyclerView;
    this.blank = blank;
    this.position = position;
    this.theirPapers = theirPapers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind gets the root rather than the parent. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.answer_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.answer_cancel;
      TextView answerCancel = rootView.findViewById(id);
      if (answerCancel == null) {
        break missingId;
      }

      // If answer_cancel was found but this list is absent, id now holds
      // R.id.answer_sheetr_ecyclerView and the exception names it. In that case blank, position
      // and their_papers are not looked up.
      id = R.id.answer_sheetr_ecyclerView;
      RecyclerView answerSheetrEcyclerView = rootView.findViewById(id);
      if (answerSheetrEcyclerView == null) {
        break missingId;
      }

      id = R.id.blank;
      View blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.their_papers;
      TextView theirPapers = rootView.findViewById(id);
      if (theirPapers == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new AnswerSheetLayoutBinding((RelativeLayout) rootView, answerCancel,
          answerSheetrEcyclerView, blank, position, theirPapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
