/*
 * Exposes the activity_work_experience layout: a LinearLayout root with a nested LinearLayout
 * llNoEx, a RecyclerView and two TextViews, tvAdd and tvSave. Callers go through inflate, which
 * builds the tree and delegates to bind, or call bind on an existing tree. bind finds all four
 * children by id, in the order llNoEx, recyc, tvAdd, tvSave. It constructs the binding only when
 * none is missing.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llNoEx and rootView are both LinearLayouts. rootView is the inflated root itself, while llNoEx
   * is a descendant found by its own id.
   */
  @NonNull
  public final LinearLayout llNoEx;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  private ActivityWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoEx, @NonNull RecyclerView recyc, @NonNull TextView tvAdd,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llNoEx = llNoEx;
    this.recyc = recyc;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llNoEx;
      LinearLayout llNoEx = rootView.findViewById(id);
      if (llNoEx == null) {
        break missingId;
      }

      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityWorkExperienceBinding((LinearLayout) rootView, llNoEx, recyc, tvAdd,
          tvSave);
    }
    // Reached only by break, with id still holding the failing lookup. A layout without tvAdd
    // therefore yields a message naming the tvAdd resource rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
