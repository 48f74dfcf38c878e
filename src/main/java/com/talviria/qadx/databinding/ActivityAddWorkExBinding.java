/*
 * Generated view binding for activity_add_work_ex. It inflates the layout and resolves two
 * EditTexts and three TextViews by id, exposing them as final fields beside the LinearLayout root.
 * Callers use either inflate overload, both of which end in bind, or call bind directly on a view
 * tree inflated elsewhere.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivityAddWorkExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDate;

  private ActivityAddWorkExBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompany,
      @NonNull EditText etPost, @NonNull TextView tvEndDate, @NonNull TextView tvSave,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etPost = etPost;
    this.tvEndDate = tvEndDate;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkExBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_work_ex, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkExBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, and later views are never searched.
    missingId: {
      id = R.id.etCompany;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etPost;
      EditText etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new ActivityAddWorkExBinding((LinearLayout) rootView, etCompany, etPost, tvEndDate,
          tvSave, tvStartDate);
    }
    // Example: if tvSave is missing, the first three lookups succeed and id holds R.id.tvSave. The
    // message then ends with that resource's full name, such as "com.talviria.qadx:id/tvSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
