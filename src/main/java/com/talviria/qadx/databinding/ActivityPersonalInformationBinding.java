/*
 * Wraps the activity_personal_information layout in one object, so callers reach each of its 45
 * required child views through a typed public field instead of repeated lookups. Control runs one
 * way. Either inflate overload builds the view tree and hands its root to bind. bind finds every
 * child by resource ID under that root, and only then does the private constructor store them. A
 * binding therefore exists only when every ID was found and each view matched its declared type;
 * otherwise bind throws before any object is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.ClearEditText;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so a
 * binding always reflects the tree it was bound to. To bind a different tree, call bind or inflate
 * again.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to RelativeLayout; it is private, so outside code
   * reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is non-null whenever a binding exists, because bind
   * never constructs one after a null lookup. Field names follow the layout IDs, with snake_case
   * IDs turned into camelCase, as custom_recycler becomes customRecycler.
   */
  @NonNull
  public final RelativeLayout AcademicRecord;

  @NonNull
  public final TextView IdentityPosition;

  @NonNull
  public final RelativeLayout OneInchPhotos;

  @NonNull
  public final RelativeLayout WorkExperience;

  /**
   * ClearEditText is a class from the project's own ui.view package; the binding only exposes the
   * view and sets nothing on it.
   */
  @NonNull
  public final ClearEditText address;

  @NonNull
  public final TextView birthday;

  /**
   * The only RecyclerView here; it is handed over as found, so any adapter or layout manager must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView education;

  @NonNull
  public final ClearEditText email;

  @NonNull
  public final ClearEditText employeeId;

  @NonNull
  public final TextView enterUnitTime;

  @NonNull
  public final ClearEditText etIdcard;

  @NonNull
  public final RelativeLayout folding;

  @NonNull
  public final TextView foldingAn;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ClearEditText grade;

  @NonNull
  public final ShapeableImageView headPortrait;

  @NonNull
  public final RelativeLayout identity;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ClearEditText major;

  @NonNull
  public final LinearLayout moreAndMore;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nation;

  @NonNull
  public final ClearEditText nativePlace;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView physicalCondition;

  @NonNull
  public final TextView politicalOutlook;

  @NonNull
  public final TextView position;

  @NonNull
  public final ClearEditText post;

  @NonNull
  public final RelativeLayout rlCustomPic;

  @NonNull
  public final TextView save;

  @NonNull
  public final ClearEditText school;

  @NonNull
  public final ClearEditText skillLevel;

  @NonNull
  public final TextView subjectSpecialty;

  @NonNull
  public final RelativeLayout supplementaryMaterial;

  @NonNull
  public final ImageView table;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView workStart;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final ClearEditText workType;

  @NonNull
  public final ClearEditText workUnit;

  @NonNull
  public final ClearEditText workingYears;

  /**
   * Takes the root plus all 45 views in ID order, with uppercase-initial IDs first, which is the
   * same order bind looks them up in. Being private, it is reached only through bind, so no
   * argument can be null.
   */
  private ActivityPersonalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AcademicRecord, @NonNull TextView IdentityPosition,
      @NonNull RelativeLayout OneInchPhotos, @NonNull RelativeLayout WorkExperience,
      @NonNull ClearEditText address, @NonNull TextView birthday,
      @NonNull RecyclerView customRecycler, @NonNull TextView department,
      @NonNull TextView education, @NonNull ClearEditText email, @NonNull ClearEditText employeeId,
      @NonNull TextView enterUnitTime, @NonNull ClearEditText etIdcard,
      @NonNull RelativeLayout folding, @NonNull TextView foldingAn, @NonNull ImageView gender,
      @NonNull ClearEditText grade, @NonNull ShapeableImageView headPortrait,
      @NonNull RelativeLayout identity, @NonNull LinearLayout layoutContent,
      @NonNull ClearEditText major, @NonNull LinearLayout moreAndMore, @NonNull TextView name,
      @NonNull TextView nation, @NonNull ClearEditText nativePlace, @NonNull TextView phone,
      @NonNull TextView physicalCondition, @NonNull TextView politicalOutlook,
      @NonNull TextView position, @NonNull ClearEditText post, @NonNull RelativeLayout rlCustomPic,
      @NonNull TextView save, @NonNull ClearEditText school, @NonNull ClearEditText skillLevel,
      @NonNull TextView subjectSpecialty, @NonNull RelativeLayout supplementaryMaterial,
      @NonNull ImageView table, @NonNull TextView tvDepartmentTitle, @NonNull TextView tvSex,
      @NonNull TextView tvSign, @NonNull TextView workStart, @NonNull TextView workTime,
      @NonNull ClearEditText workType, @NonNull ClearEditText workUnit,
      @NonNull ClearEditText workingYears) {
    this.rootView = rootView;
    this.AcademicRecord = AcademicRecord;
    this.IdentityPosition = IdentityPosition;
    this.OneInchPhotos = OneInchPhotos;
    this.WorkExperience = WorkExperience;
    this.address = address;
    this.birthday = birthday;
    this.customRecycler = customRecycler;
    this.department = department;
    this.education = education;
    this.email = email;
    this.employeeId = employeeId;
    this.enterUnitTime = enterUnitTime;
    this.etIdcard = etIdcard;
    this.folding = folding;
    this.foldingAn = foldingAn;
    this.gender = gender;
    this.grade = grade;
    this.headPortrait = headPortrait;
    this.identity = identity;
    this.layoutContent = layoutContent;
    this.major = major;
    this.moreAndMore = moreAndMore;
    this.name = name;
    this.nation = nation;
    this.nativePlace = nativePlace;
    this.phone = phone;
    this.physicalCondition = physicalCondition;
    this.politicalOutlook = politicalOutlook;
    this.position = position;
    this.post = post;
    this.rlCustomPic = rlCustomPic;
    this.save = save;
    this.school = school;
    this.skillLevel = skillLevel;
    this.subjectSpecialty = subjectSpecialty;
    this.supplementaryMaterial = supplementaryMaterial;
    this.table = table;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.workStart = workStart;
    this.workTime = workTime;
    this.workType = workType;
    this.workUnit = workUnit;
    this.workingYears = workingYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
    // the concrete layout class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build LayoutParams from, and the
    // root's layout_width and layout_height attributes are not turned into params. The result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true the
    // inflater would return the parent instead of the new root, and bind needs the root. A
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      // Adding the view after inflation reaches the same end state as attaching during inflation
      // while keeping root as the value passed on. Passing attachToParent true with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, not only a fresh inflation. The root itself must be a RelativeLayout or the
   * cast in the final constructor call throws ClassCastException, and that cast runs only after
   * all 45 lookups succeed.
   */
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the ID whose
    // lookup just failed. The return inside the block is the only exit on success.
    missingId: {
      // Example: if a layout lacked both R.id.folding (14th) and R.id.save (32nd), the first 13
      // lookups succeed, the 14th breaks out, and the error names folding, never save.
      id = R.id.AcademicRecord;
      RelativeLayout AcademicRecord = rootView.findViewById(id);
      if (AcademicRecord == null) {
        break missingId;
      }

      id = R.id.IdentityPosition;
      TextView IdentityPosition = rootView.findViewById(id);
      if (IdentityPosition == null) {
        break missingId;
      }

      id = R.id.OneInchPhotos;
      RelativeLayout OneInchPhotos = rootView.findViewById(id);
      if (OneInchPhotos == null) {
        break missingId;
      }

      id = R.id.WorkExperience;
      RelativeLayout WorkExperience = rootView.findViewById(id);
      if (WorkExperience == null) {
        break missingId;
      }

      id = R.id.address;
      ClearEditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      // Renaming this ID in the layout removes the R.id constant used here, so the change shows up
      // as a compile error rather than a runtime miss.
      id = R.id.custom_recycler;
      RecyclerView customRecycler = rootView.findViewById(id);
      if (customRecycler == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.email;
      ClearEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employeeId;
      ClearEditText employeeId = rootView.findViewById(id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.enterUnitTime;
      TextView enterUnitTime = rootView.findViewById(id);
      if (enterUnitTime == null) {
        break missingId;
      }

      id = R.id.etIdcard;
      ClearEditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.folding;
      RelativeLayout folding = rootView.findViewById(id);
      if (folding == null) {
        break missingId;
      }

      id = R.id.folding_an;
      TextView foldingAn = rootView.findViewById(id);
      if (foldingAn == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.grade;
      ClearEditText grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      // findViewById is generic, so each assignment casts to the local's declared type. A view
      // under this ID that is not a ShapeableImageView throws ClassCastException here before the
      // null check is reached.
      id = R.id.head_portrait;
      ShapeableImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.identity;
      RelativeLayout identity = rootView.findViewById(id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.major;
      ClearEditText major = rootView.findViewById(id);
      if (major == null) {
        break missingId;
      }

      id = R.id.more_and_more;
      LinearLayout moreAndMore = rootView.findViewById(id);
      if (moreAndMore == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nation;
      TextView nation = rootView.findViewById(id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nativePlace;
      ClearEditText nativePlace = rootView.findViewById(id);
      if (nativePlace == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.physicalCondition;
      TextView physicalCondition = rootView.findViewById(id);
      if (physicalCondition == null) {
        break missingId;
      }

      id = R.id.politicalOutlook;
      TextView politicalOutlook = rootView.findViewById(id);
      if (politicalOutlook == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.post;
      ClearEditText post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.rl_custom_pic;
      RelativeLayout rlCustomPic = rootView.findViewById(id);
      if (rlCustomPic == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.school;
      ClearEditText school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.skillLevel;
      ClearEditText skillLevel = rootView.findViewById(id);
      if (skillLevel == null) {
        break missingId;
      }

      id = R.id.subjectSpecialty;
      TextView subjectSpecialty = rootView.findViewById(id);
      if (subjectSpecialty == null) {
        break missingId;
      }

      id = R.id.supplementaryMaterial;
      RelativeLayout supplementaryMaterial = rootView.findViewById(id);
      if (supplementaryMaterial == null) {
        break missingId;
      }

      id = R.id.table;
      ImageView table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = rootView.findViewById(id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.workStart;
      TextView workStart = rootView.findViewById(id);
      if (workStart == null) {
        break missingId;
      }

      id = R.id.workTime;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.workType;
      ClearEditText workType = rootView.findViewById(id);
      if (workType == null) {
        break missingId;
      }

      id = R.id.workUnit;
      ClearEditText workUnit = rootView.findViewById(id);
      if (workUnit == null) {
        break missingId;
      }

      id = R.id.workingYears;
      ClearEditText workingYears = rootView.findViewById(id);
      if (workingYears == null) {
        break missingId;
      }

      // Reached only when all 45 lookups found a view. Neighbouring parameters often share a type,
      // as in the runs of TextView and ClearEditText, so the compiler cannot catch two of them
      // swapped. The argument list must keep exactly the constructor's order.
      return new ActivityPersonalInformationBinding((RelativeLayout) rootView, AcademicRecord,
          IdentityPosition, OneInchPhotos, WorkExperience, address, birthday, customRecycler,
          department, education, email, employeeId, enterUnitTime, etIdcard, folding, foldingAn,
          gender, grade, headPortrait, identity, layoutContent, major, moreAndMore, name, nation,
          nativePlace, phone, physicalCondition, politicalOutlook, position, post, rlCustomPic,
          save, school, skillLevel, subjectSpecialty, supplementaryMaterial, table,
          tvDepartmentTitle, tvSex, tvSign, workStart, workTime, workType, workUnit, workingYears);
    }
    // Runs only after a break. getResourceName turns the numeric ID back into its full name of the
    // form package:id/entry, so the message names the layout ID instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on bind. The label missingId and this String legally
    // share a name, because labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
