/*
 * Binds the item_list_examination_type1 layout: a CardView root with six AppCompatTextViews.
 * Either inflate overload inflates the resource and calls bind. bind resolves the six ids one
 * after another, keeps the last tried id in a local variable, and on the first null jumps to code
 * that throws NullPointerException naming that id. Callers reach the text views through the public
 * final fields and the card through getRoot.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListExaminationType1Binding implements ViewBinding {
  /**
   * The view passed to bind, exposed as a CardView through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvReExamination;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAchievement;

  private ItemListExaminationType1Binding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvAchievement, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvReExamination, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewAchievement) {
    this.rootView = rootView;
    this.tvAchievement = tvAchievement;
    this.tvEndTime = tvEndTime;
    this.tvReExamination = tvReExamination;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvViewAchievement = tvViewAchievement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExaminationType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the card are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExaminationType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams here. Attaching is handled just below, so the
    // returned view is the card rather than the parent.
    View root = inflater.inflate(R.layout.item_list_examination_type1, parent, false);
    // attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExaminationType1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_achievement, tv_end_time, tv_re_examination, tv_start_time,
    // tv_title, tv_view_achievement. For example, if tv_re_examination is absent, the first two
    // are found, the third returns null, and the break leaves id equal to R.id.tv_re_examination.
    // The remaining three are never searched.
    missingId: {
      id = R.id.tv_achievement;
      AppCompatTextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_re_examination;
      AppCompatTextView tvReExamination = rootView.findViewById(id);
      if (tvReExamination == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_achievement;
      AppCompatTextView tvViewAchievement = rootView.findViewById(id);
      if (tvViewAchievement == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast throws ClassCastException for
      // a non-CardView.
      return new ItemListExaminationType1Binding((CardView) rootView, tvAchievement, tvEndTime,
          tvReExamination, tvStartTime, tvTitle, tvViewAchievement);
    }
    // The message uses the readable resource name of the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
