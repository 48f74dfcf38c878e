/*
 * Generated view binding for activity_edit_info. Its NestedScrollView root holds six ClearEditText
 * inputs, a CircleImageView, five RelativeLayouts, and six TextViews. bind checks all eighteen
 * views in field order and builds the binding only when every one is found; any absent id ends in
 * a NullPointerException naming it. The two inflate overloads only create the view tree and then
 * delegate to bind, so the same checks apply whichever entry point is used.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.CircleImageView;
import com.talviria.qadx.ui.view.ClearEditText;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six et fields are typed as the project's ClearEditText, so the layout must use that class
   * or a subclass for each of those ids.
   */
  @NonNull
  public final ClearEditText etCompany;

  @NonNull
  public final ClearEditText etIdcard;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPost;

  @NonNull
  public final ClearEditText etTitle;

  /**
   * Typed as the project's CircleImageView; a plain ImageView under ivHead would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlPolitical;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPolitical;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityEditInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ClearEditText etCompany, @NonNull ClearEditText etIdcard,
      @NonNull ClearEditText etName, @NonNull ClearEditText etPhone, @NonNull ClearEditText etPost,
      @NonNull ClearEditText etTitle, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlEducation,
      @NonNull RelativeLayout rlNation, @NonNull RelativeLayout rlPolitical,
      @NonNull RelativeLayout rlSex, @NonNull TextView tvBirth, @NonNull TextView tvEducation,
      @NonNull TextView tvNation, @NonNull TextView tvPolitical, @NonNull TextView tvSave,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPost = etPost;
    this.etTitle = etTitle;
    this.ivHead = ivHead;
    this.rlBirthday = rlBirthday;
    this.rlEducation = rlEducation;
    this.rlNation = rlNation;
    this.rlPolitical = rlPolitical;
    this.rlSex = rlSex;
    this.tvBirth = tvBirth;
    this.tvEducation = tvEducation;
    this.tvNation = tvNation;
    this.tvPolitical = tvPolitical;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the NestedScrollView root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so the parent is changed only
    // through addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. A break from any of them leaves id pointing at the first missing
    // view, and the views after it are not searched.
    missingId: {
      id = R.id.etCompany;
      ClearEditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etIdcard;
      ClearEditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.etName;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPost;
      ClearEditText etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.etTitle;
      ClearEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlEducation;
      RelativeLayout rlEducation = rootView.findViewById(id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rlNation;
      RelativeLayout rlNation = rootView.findViewById(id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.rlPolitical;
      RelativeLayout rlPolitical = rootView.findViewById(id);
      if (rlPolitical == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      // Example: with tvBirth absent, the twelve earlier lookups succeed and id becomes
      // R.id.tvBirth. The break then skips the five remaining lookups, and the exception names
      // tvBirth.
      id = R.id.tvBirth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvPolitical;
      TextView tvPolitical = rootView.findViewById(id);
      if (tvPolitical == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException even
      // when all eighteen views were found.
      return new ActivityEditInfoBinding((NestedScrollView) rootView, etCompany, etIdcard, etName,
          etPhone, etPost, etTitle, ivHead, rlBirthday, rlEducation, rlNation, rlPolitical, rlSex,
          tvBirth, tvEducation, tvNation, tvPolitical, tvSave, tvSex);
    }
    // getResourceName returns the full package:type/entry form, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
