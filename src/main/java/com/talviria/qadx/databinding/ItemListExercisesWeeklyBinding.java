/*
 * Binds the item_list_exercises_weekly layout: a CardView root with three AppCompatTextViews and
 * one plain TextView. inflate creates the tree from that resource and calls bind. bind requires
 * all four children, looking them up in order and throwing NullPointerException with the name of
 * the first missing id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListExercisesWeeklyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Declared as a plain TextView, so the view under tv_tip may be any TextView. The other three
   * must be AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final TextView tvTip;

  private ItemListExercisesWeeklyBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvState, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExercisesWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout_ attributes yield no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExercisesWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The next step attaches the card when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_exercises_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExercisesWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order tv_button, tv_name, tv_state, tv_tip. id always holds the id currently
    // being searched, so a break reports exactly that child.
    missingId: {
      id = R.id.tv_button;
      AppCompatTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. A non-CardView root throws ClassCastException
      // on this cast.
      return new ItemListExercisesWeeklyBinding((CardView) rootView, tvButton, tvName, tvState,
          tvTip);
    }
    // The readable resource name of the failed id becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
