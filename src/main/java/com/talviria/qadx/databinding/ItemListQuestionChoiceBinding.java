/*
 * Binds the item_list_question_choice layout, a LinearLayoutCompat row with a check-state image
 * and two checked text views. inflate builds the tree and passes it to bind, which looks up
 * iv_check_state, tv_select_item and tv_select_item_num in order. layoutSelectItem is not looked
 * up by id but is the root itself, so it and getRoot() return the same view, and changing either
 * changes the whole row.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemListQuestionChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheckState;

  @NonNull
  public final LinearLayoutCompat layoutSelectItem;

  @NonNull
  public final AppCompatCheckedTextView tvSelectItem;

  @NonNull
  public final AppCompatCheckedTextView tvSelectItemNum;

  private ItemListQuestionChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheckState, @NonNull LinearLayoutCompat layoutSelectItem,
      @NonNull AppCompatCheckedTextView tvSelectItem,
      @NonNull AppCompatCheckedTextView tvSelectItemNum) {
    this.rootView = rootView;
    this.ivCheckState = ivCheckState;
    this.layoutSelectItem = layoutSelectItem;
    this.tvSelectItem = tvSelectItem;
    this.tvSelectItemNum = tvSelectItemNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, so the parent only shapes layout
    // params unless attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.item_list_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuestionChoiceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block names the first view not found, for
    // example tv_select_item_num when the two earlier views exist.
    int id;
    missingId: {
      id = R.id.iv_check_state;
      AppCompatImageView ivCheckState = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheckState == null) {
        break missingId;
      }

      // The root layout itself is the select item container
      LinearLayoutCompat layoutSelectItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_select_item;
      // Both text views are cast to AppCompatCheckedTextView, so the layout must declare them as
      // that type or bind throws ClassCastException.
      AppCompatCheckedTextView tvSelectItem = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (tvSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_select_item_num;
      AppCompatCheckedTextView tvSelectItemNum =
          (AppCompatCheckedTextView) rootView.findViewById(id);
      if (tvSelectItemNum == null) {
        break missingId;
      }

      return new ItemListQuestionChoiceBinding((LinearLayoutCompat) rootView, ivCheckState,
          layoutSelectItem, tvSelectItem, tvSelectItemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
