/*
 * Binds item_assessment_record, a RelativeLayout root with seven required TextViews: className,
 * tvCertificate, tvCompany, tvGrade, tvStatus, tvTime and tvType. inflate creates the tree under
 * an optional parent and passes it to bind, which resolves each child by ID in a fixed order. bind
 * builds the holder only if all seven are present; otherwise it throws NullPointerException naming
 * the first missing ID.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemAssessmentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemAssessmentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull TextView tvCertificate, @NonNull TextView tvCompany,
      @NonNull TextView tvGrade, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.className = className;
    this.tvCertificate = tvCertificate;
    this.tvCompany = tvCompany;
    this.tvGrade = tvGrade;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only provides layout params here. The
    // explicit addView below keeps attachment under the caller's control and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_assessment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants and returns the first match. Each
    // result is assigned to a TextView variable, so a view of another type with a matching ID
    // throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all seven lookups, so a wrong root type is
      // detected only once every child has been found.
      return new ItemAssessmentRecordBinding((RelativeLayout) rootView, className, tvCertificate,
          tvCompany, tvGrade, tvStatus, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
