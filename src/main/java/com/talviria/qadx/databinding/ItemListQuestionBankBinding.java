/*
 * Wraps the item_list_question_bank layout, a CardView with a name text and a select text, in
 * typed fields. inflate creates the tree and hands it to bind, which looks up tv_name and then
 * tv_select and aborts at the first one missing.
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

public final class ItemListQuestionBankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSelect;

  private ItemListQuestionBankBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuestionBankBinding bind(@NonNull View rootView) {
    // If tv_name is found but tv_select is not, id still equals R.id.tv_select when the labeled
    // block exits, so the exception reports tv_select.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The CardView cast assumes the layout root type; another root would throw
      // ClassCastException.
      return new ItemListQuestionBankBinding((CardView) rootView, tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
