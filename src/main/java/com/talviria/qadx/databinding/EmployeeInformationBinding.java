/*
 * Gives typed access to the employee_information layout, whose root is a CardView. The inflate
 * overloads build the tree and hand the root to bind. bind resolves ten required children by ID in
 * a fixed order and passes them with the root to the private constructor. The fields are final and
 * public, so the views are assigned once and read directly, while getRoot returns the card.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class EmployeeInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so another root type causes a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final ImageView headPath;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final TextView jobNames;

  @NonNull
  public final TextView orgNames;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout subjectLibrary;

  @NonNull
  public final TextView userJobsName;

  @NonNull
  public final TextView userName;

  private EmployeeInformationBinding(@NonNull CardView rootView, @NonNull ImageView choose,
      @NonNull ImageView headPath, @NonNull TextView idCard, @NonNull LinearLayout information,
      @NonNull TextView jobNames, @NonNull TextView orgNames, @NonNull TextView phone,
      @NonNull RelativeLayout subjectLibrary, @NonNull TextView userJobsName,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.choose = choose;
    this.headPath = headPath;
    this.idCard = idCard;
    this.information = information;
    this.jobNames = jobNames;
    this.orgNames = orgNames;
    this.phone = phone;
    this.subjectLibrary = subjectLibrary;
    this.userJobsName = userJobsName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching, so no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params. The explicit addView below runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.employee_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search walks from choose through userName, recording each ID in id before findViewById.
    // The first absent view decides the message: a missing phone leaves R.id.phone, and
    // subjectLibrary and the later views go unchecked.
    missingId: {
      id = R.id.choose;
      ImageView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.headPath;
      ImageView headPath = rootView.findViewById(id);
      if (headPath == null) {
        break missingId;
      }

      id = R.id.idCard;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.jobNames;
      TextView jobNames = rootView.findViewById(id);
      if (jobNames == null) {
        break missingId;
      }

      id = R.id.orgNames;
      TextView orgNames = rootView.findViewById(id);
      if (orgNames == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.subjectLibrary;
      RelativeLayout subjectLibrary = rootView.findViewById(id);
      if (subjectLibrary == null) {
        break missingId;
      }

      id = R.id.userJobsName;
      TextView userJobsName = rootView.findViewById(id);
      if (userJobsName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // All ten children were found by this point. The constructor just stores them, so the cast
      // is the last step that can fail.
      return new EmployeeInformationBinding((CardView) rootView, choose, headPath, idCard,
          information, jobNames, orgNames, phone, subjectLibrary, userJobsName, userName);
    }
    // The message names only one view, the first missing one, through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
