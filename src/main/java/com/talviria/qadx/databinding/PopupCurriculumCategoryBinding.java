/*
 * Wraps popup_curriculum_category, a ConstraintLayout root with a title, a divider, start and end
 * guidelines, and three RecyclerView fields numbered level 1 to 3. inflate creates the views and
 * passes the root to bind, which fetches the seven children by ID one after another. The holder is
 * built only if all seven are present; the first missing ID aborts with a NullPointerException
 * that names it. Fields are final and public, so callers reach the children without further
 * lookups.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class PopupCurriculumCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses for the divider is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View divider;

  /**
   * Both guidelines are looked up like any other child, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final RecyclerView recyclerViewLevel1;

  @NonNull
  public final RecyclerView recyclerViewLevel2;

  @NonNull
  public final RecyclerView recyclerViewLevel3;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupCurriculumCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull RecyclerView recyclerViewLevel1, @NonNull RecyclerView recyclerViewLevel2,
      @NonNull RecyclerView recyclerViewLevel3, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.recyclerViewLevel1 = recyclerViewLevel1;
    this.recyclerViewLevel2 = recyclerViewLevel2;
    this.recyclerViewLevel3 = recyclerViewLevel3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCurriculumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCurriculumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attachment is done separately, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.popup_curriculum_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCurriculumCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup; a break carries that ID to the error path.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      // The three RecyclerView lookups run in level order 1, 2, 3. If both level2 and level3 are
      // missing, only recycler_view_level2 is reported.
      id = R.id.recycler_view_level1;
      RecyclerView recyclerViewLevel1 = rootView.findViewById(id);
      if (recyclerViewLevel1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_level2;
      RecyclerView recyclerViewLevel2 = rootView.findViewById(id);
      if (recyclerViewLevel2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_level3;
      RecyclerView recyclerViewLevel3 = rootView.findViewById(id);
      if (recyclerViewLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new PopupCurriculumCategoryBinding((ConstraintLayout) rootView, divider, guideLineEnd,
          guideLineStart, recyclerViewLevel1, recyclerViewLevel2, recyclerViewLevel3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
