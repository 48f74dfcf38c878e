/*
 * Holds typed references to the CardView root of the item_list_contest layout and its six required
 * children: one Button and five TextViews. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up every child by id and throws as soon as one is absent. bind can also
 * be called directly on a view that was already inflated. The fields are final, so a binding
 * always points at the views it was built with.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListContestBinding implements ViewBinding {
  /**
   * The same object that bind received, kept so getRoot can return it already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPart;

  @NonNull
  public final TextView tvActiviesTime;

  @NonNull
  public final TextView tvDateSeconds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvState;

  private ItemListContestBinding(@NonNull CardView rootView, @NonNull Button btnPart,
      @NonNull TextView tvActiviesTime, @NonNull TextView tvDateSeconds, @NonNull TextView tvName,
      @NonNull TextView tvPartNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnPart = btnPart;
    this.tvActiviesTime = tvActiviesTime;
    this.tvDateSeconds = tvDateSeconds;
    this.tvName = tvName;
    this.tvPartNum = tvPartNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width, layout_height and margin attributes have no
    // parent to build LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams and the inflated layout
    // root comes back. Attaching is done separately just below. Passing attachToParent as true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_list_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the first child
    // that was not found. No lookups after it are attempted.
    missingId: {
      id = R.id.btn_part;
      Button btnPart = rootView.findViewById(id);
      if (btnPart == null) {
        break missingId;
      }

      id = R.id.tv_activies_time;
      TextView tvActiviesTime = rootView.findViewById(id);
      if (tvActiviesTime == null) {
        break missingId;
      }

      id = R.id.tv_date_seconds;
      TextView tvDateSeconds = rootView.findViewById(id);
      if (tvDateSeconds == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = rootView.findViewById(id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a CardView.
      return new ItemListContestBinding((CardView) rootView, btnPart, tvActiviesTime,
          tvDateSeconds, tvName, tvPartNum, tvState);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
