/*
 * Exposes the LinearLayoutCompat root of an inflated item_question_type_set tree, together with
 * two AppCompatEditText fields and three AppCompatTextView fields. Both inflate overloads feed
 * bind, which looks up the five children in order and builds the binding only after all are found.
 * The fields are final, so the EditText references stay fixed while their text changes. The class
 * itself only holds these references and attaches no listeners.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemQuestionTypeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etQuestionCount;

  @NonNull
  public final AppCompatEditText etQuestionScore;

  @NonNull
  public final AppCompatTextView tvQuestionCount;

  @NonNull
  public final AppCompatTextView tvQuestionSum;

  @NonNull
  public final AppCompatTextView tvQuestionType;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private ItemQuestionTypeSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etQuestionCount, @NonNull AppCompatEditText etQuestionScore,
      @NonNull AppCompatTextView tvQuestionCount, @NonNull AppCompatTextView tvQuestionSum,
      @NonNull AppCompatTextView tvQuestionType) {
    this.rootView = rootView;
    this.etQuestionCount = etQuestionCount;
    this.etQuestionScore = etQuestionScore;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionSum = tvQuestionSum;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Declared with the concrete LinearLayoutCompat type, so callers can use that class's methods
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static ItemQuestionTypeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTypeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root and not the parent, which bind needs. The
    // parent still shapes the root's layout params. When attachToParent is true, addView requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_question_type_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTypeSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. For example, a missing
    // tv_question_sum is reported even though the three lookups before it succeeded.
    missingId: {
      id = R.id.et_question_count;
      AppCompatEditText etQuestionCount = rootView.findViewById(id);
      if (etQuestionCount == null) {
        break missingId;
      }

      id = R.id.et_question_score;
      AppCompatEditText etQuestionScore = rootView.findViewById(id);
      if (etQuestionScore == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      AppCompatTextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_question_sum;
      AppCompatTextView tvQuestionSum = rootView.findViewById(id);
      if (tvQuestionSum == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      AppCompatTextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemQuestionTypeSetBinding((LinearLayoutCompat) rootView, etQuestionCount,
          etQuestionScore, tvQuestionCount, tvQuestionSum, tvQuestionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
