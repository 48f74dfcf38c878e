/*
 * Binds the item_list_examination_type0 layout: a CardView root containing a nested CardView and
 * four AppCompatTextViews. inflate builds the tree from that resource and delegates to bind. bind
 * looks the five children up by id in a fixed order and throws NullPointerException with the
 * resource name of the first one missing. Callers then read and write the children through the
 * public final fields.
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

public final class ItemListExaminationType0Binding implements ViewBinding {
  /**
   * The outer card, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView found by the btn_card_view id inside the root. It is a different object from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final CardView btnCardView;

  @NonNull
  public final AppCompatTextView tvBtnCardView;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemListExaminationType0Binding(@NonNull CardView rootView,
      @NonNull CardView btnCardView, @NonNull AppCompatTextView tvBtnCardView,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCardView = btnCardView;
    this.tvBtnCardView = tvBtnCardView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExaminationType0Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root's layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExaminationType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_examination_type0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExaminationType0Binding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order btn_card_view, tv_btn_card_view, tv_end_time, tv_start_time,
    // tv_title. A null at any step breaks out with id still set to that step's id.
    missingId: {
      id = R.id.btn_card_view;
      CardView btnCardView = rootView.findViewById(id);
      if (btnCardView == null) {
        break missingId;
      }

      id = R.id.tv_btn_card_view;
      AppCompatTextView tvBtnCardView = rootView.findViewById(id);
      if (tvBtnCardView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      // Runs only when all five lookups succeed. The root must be a CardView or this cast throws
      // ClassCastException.
      return new ItemListExaminationType0Binding((CardView) rootView, btnCardView, tvBtnCardView,
          tvEndTime, tvStartTime, tvTitle);
    }
    // getResourceName converts the failed id into readable package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
