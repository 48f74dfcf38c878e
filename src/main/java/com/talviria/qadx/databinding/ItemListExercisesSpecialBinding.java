/*
 * Binds the item_list_exercises_special layout: a CardView root with five AppCompatTextViews,
 * including tvButton1 and tvButton2, which are text views rather than Button widgets. inflate
 * creates the tree and passes it to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first id that is missing. The resulting binding holds final
 * references for as long as the caller keeps it.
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

public final class ItemListExercisesSpecialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView. A Button subclass of AppCompatTextView would also fit, but
   * anything that does not extend it fails the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvButton1;

  @NonNull
  public final AppCompatTextView tvButton2;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  private ItemListExercisesSpecialBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvButton1, @NonNull AppCompatTextView tvButton2,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExercisesSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExercisesSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself. The optional parent only shapes its
    // LayoutParams, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_exercises_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExercisesSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_button1, tv_button2, tv_count, tv_name, tv_percent. A null stops the search at
    // once, and a view of the wrong type under one of these ids throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.tv_button1;
      AppCompatTextView tvButton1 = rootView.findViewById(id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button2;
      AppCompatTextView tvButton2 = rootView.findViewById(id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // All five children exist at this point. The root must still be a CardView for the cast to
      // succeed.
      return new ItemListExercisesSpecialBinding((CardView) rootView, tvButton1, tvButton2, tvCount,
          tvName, tvPercent);
    }
    // Builds the exception message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
