/*
 * Wraps one inflated activity_my_files layout and keeps a typed, final reference to each view in
 * it, so callers look each view up by id once instead of calling findViewById again and again.
 * Control runs from either inflate overload into bind. bind looks up every id in a fixed order and
 * hands the results to the private constructor. If any lookup fails, bind stops at that point and
 * throws a NullPointerException naming the resource id. Instances hold no mutable state: every
 * field is assigned once, and getRoot hands back the same root view the binding was built from.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root
 * through getRoot. Because the constructor is private, the only way to get an instance is through
 * bind, which the inflate overloads call.
 */
public final class ActivityMyFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and gets its value from a lookup that bind has already
   * null-checked. A constructed binding therefore never exposes a null field, despite each field
   * being declared one per id.
   */
  @NonNull
  public final TextView address;

  /**
   * Names ending in 1 are LinearLayout lookups of their own separate ids. They are not the
   * same-named TextView, so text and visibility changes must target whichever of the pair the
   * caller means.
   */
  @NonNull
  public final LinearLayout address1;

  @NonNull
  public final TextView archivesCode;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthday1;

  /**
   * Looked up from the id btn_sign. Field names are camel-cased forms of ids that contain
   * underscores, so btn_sign becomes btnSign here.
   */
  @NonNull
  public final Button btnSign;

  /**
   * One of two distinct RecyclerViews in the layout, from id custom_recycler. The other,
   * recyclerView, comes from recycler_view. The binding only looks them up; it sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final TextView department;

  @NonNull
  public final LinearLayout department1;

  @NonNull
  public final TextView education;

  @NonNull
  public final LinearLayout education1;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout email1;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final LinearLayout employeeId1;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final LinearLayout enterpriseName1;

  /**
   * A RelativeLayout, unlike the LinearLayout containers elsewhere in this class. It is paired by
   * name with the TextView foldingAn, which is read from the id folding_an.
   */
  @NonNull
  public final RelativeLayout folding;

  @NonNull
  public final TextView foldingAn;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout gender1;

  @NonNull
  public final TextView grade;

  @NonNull
  public final LinearLayout grade1;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final LinearLayout idCard1;

  @NonNull
  public final TextView inEnterpriseTime;

  @NonNull
  public final LinearLayout inEnterpriseTime1;

  @NonNull
  public final TextView jobTime;

  @NonNull
  public final LinearLayout jobTime1;

  @NonNull
  public final TextView major;

  @NonNull
  public final LinearLayout major1;

  /**
   * A LinearLayout that, unlike the other containers, has no same-named TextView field alongside
   * it.
   */
  @NonNull
  public final LinearLayout moreAndMore;

  @NonNull
  public final TextView nation;

  @NonNull
  public final LinearLayout nation1;

  @NonNull
  public final TextView nativePlace;

  @NonNull
  public final LinearLayout nativePlace1;

  /**
   * One of three ImageView fields, together with table and women. The binding only holds
   * references to them and sets no image on any of them.
   */
  @NonNull
  public final ImageView oneInchPhoto;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phone1;

  @NonNull
  public final TextView physicalCondition;

  @NonNull
  public final LinearLayout physicalCondition1;

  @NonNull
  public final TextView politicalOutlook;

  @NonNull
  public final LinearLayout politicalOutlook1;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout position1;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout post1;

  /**
   * Read from the id recycler_view. It is a separate view from customRecycler, although both have
   * the same type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout school1;

  @NonNull
  public final TextView skillLevel;

  @NonNull
  public final LinearLayout skillLevel1;

  @NonNull
  public final TextView subjectSpecialty;

  @NonNull
  public final LinearLayout subjectSpecialty1;

  @NonNull
  public final ImageView table;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userName1;

  @NonNull
  public final ImageView women;

  @NonNull
  public final TextView workStart;

  @NonNull
  public final LinearLayout workStart1;

  @NonNull
  public final TextView workType;

  @NonNull
  public final LinearLayout workType1;

  @NonNull
  public final TextView workingYears;

  @NonNull
  public final LinearLayout workingYears1;

  /**
   * The parameter order has to match the argument list in bind one for one. Many neighbouring
   * parameters share a type, so swapping two TextView or two LinearLayout arguments would still
   * compile but would silently wire the fields to the wrong views.
   */
  private ActivityMyFilesBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout address1, @NonNull TextView archivesCode, @NonNull TextView birthday,
      @NonNull LinearLayout birthday1, @NonNull Button btnSign,
      @NonNull RecyclerView customRecycler, @NonNull TextView department,
      @NonNull LinearLayout department1, @NonNull TextView education,
      @NonNull LinearLayout education1, @NonNull TextView email, @NonNull LinearLayout email1,
      @NonNull TextView employeeId, @NonNull LinearLayout employeeId1,
      @NonNull TextView enterpriseName, @NonNull LinearLayout enterpriseName1,
      @NonNull RelativeLayout folding, @NonNull TextView foldingAn, @NonNull TextView gender,
      @NonNull LinearLayout gender1, @NonNull TextView grade, @NonNull LinearLayout grade1,
      @NonNull TextView idCard, @NonNull LinearLayout idCard1,
      @NonNull TextView inEnterpriseTime, @NonNull LinearLayout inEnterpriseTime1,
      @NonNull TextView jobTime, @NonNull LinearLayout jobTime1, @NonNull TextView major,
      @NonNull LinearLayout major1, @NonNull LinearLayout moreAndMore, @NonNull TextView nation,
      @NonNull LinearLayout nation1, @NonNull TextView nativePlace,
      @NonNull LinearLayout nativePlace1, @NonNull ImageView oneInchPhoto, @NonNull TextView phone,
      @NonNull LinearLayout phone1, @NonNull TextView physicalCondition,
      @NonNull LinearLayout physicalCondition1, @NonNull TextView politicalOutlook,
      @NonNull LinearLayout politicalOutlook1, @NonNull TextView position,
      @NonNull LinearLayout position1, @NonNull TextView post, @NonNull LinearLayout post1,
      @NonNull RecyclerView recyclerView, @NonNull TextView school,
      @NonNull LinearLayout school1, @NonNull TextView skillLevel,
      @NonNull LinearLayout skillLevel1, @NonNull TextView subjectSpecialty,
      @NonNull LinearLayout subjectSpecialty1, @NonNull ImageView table,
      @NonNull TextView userName, @NonNull LinearLayout userName1, @NonNull ImageView women,
      @NonNull TextView workStart, @NonNull LinearLayout workStart1, @NonNull TextView workType,
      @NonNull LinearLayout workType1, @NonNull TextView workingYears,
      @NonNull LinearLayout workingYears1) {
    // Plain assignments with no copying or checks. The non-null guarantee rests entirely on bind
    // having tested each value before calling here.
    this.rootView = rootView;
    this.address = address;
    this.address1 = address1;
    this.archivesCode = archivesCode;
    this.birthday = birthday;
    this.birthday1 = birthday1;
    this.btnSign = btnSign;
    this.customRecycler = customRecycler;
    this.department = department;
    this.department1 = department1;
    this.education = education;
    this.education1 = education1;
    this.email = email;
    this.email1 = email1;
    this.employeeId = employeeId;
    this.employeeId1 = employeeId1;
    this.enterpriseName = enterpriseName;
    this.enterpriseName1 = enterpriseName1;
    this.folding = folding;
    this.foldingAn = foldingAn;
    this.gender = gender;
    this.gender1 = gender1;
    this.grade = grade;
    this.grade1 = grade1;
    this.idCard = idCard;
    this.idCard1 = idCard1;
    this.inEnterpriseTime = inEnterpriseTime;
    this.inEnterpriseTime1 = inEnterpriseTime1;
    this.jobTime = jobTime;
    this.jobTime1 = jobTime1;
    this.major = major;
    this.major1 = major1;
    this.moreAndMore = moreAndMore;
    this.nation = nation;
    this.nation1 = nation1;
    this.nativePlace = nativePlace;
    this.nativePlace1 = nativePlace1;
    this.oneInchPhoto = oneInchPhoto;
    this.phone = phone;
    this.phone1 = phone1;
    this.physicalCondition = physicalCondition;
    this.physicalCondition1 = physicalCondition1;
    this.politicalOutlook = politicalOutlook;
    this.politicalOutlook1 = politicalOutlook1;
    this.position = position;
    this.position1 = position1;
    this.post = post;
    this.post1 = post1;
    this.recyclerView = recyclerView;
    this.school = school;
    this.school1 = school1;
    this.skillLevel = skillLevel;
    this.skillLevel1 = skillLevel1;
    this.subjectSpecialty = subjectSpecialty;
    this.subjectSpecialty1 = subjectSpecialty1;
    this.table = table;
    this.userName = userName;
    this.userName1 = userName1;
    this.women = women;
    this.workStart = workStart;
    this.workStart1 = workStart1;
    this.workType = workType;
    this.workType1 = workType1;
    this.workingYears = workingYears;
    this.workingYears1 = workingYears1;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout so callers need no cast. When the
   * binding came from an inflate overload, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The inflated root gets no layout parameters derived
   * from a parent, which LayoutInflater only builds when a non-null root is passed to it.
   */
  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Passing true with a null parent
   * reaches parent.addView and throws a NullPointerException there.
   */
  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the returned view is the layout's own
    // root rather than the parent. That root is what bind expects. A non-null parent is still
    // passed so the inflater can produce matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_my_files, parent, false);
    // Attaching is done by hand after inflation, and it happens before bind runs. If bind later
    // throws, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any view whose hierarchy contains
   * all the listed ids can be bound, not only one produced by inflate. Ids are checked one after
   * another, and only the first missing one is reported.
   */
  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Just before
    // every lookup, id is set to the id being tried, so after a break it holds exactly the id that
    // failed. For example, if address and address1 are found but archivesCode is not, id equals
    // R.id.archivesCode when the block exits.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address1;
      LinearLayout address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.archivesCode;
      TextView archivesCode = rootView.findViewById(id);
      if (archivesCode == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday1;
      LinearLayout birthday1 = rootView.findViewById(id);
      if (birthday1 == null) {
        break missingId;
      }

      // The lookup id uses the underscored resource name, while the local variable and field use
      // the camel-cased name.
      id = R.id.btn_sign;
      Button btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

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

      id = R.id.department1;
      LinearLayout department1 = rootView.findViewById(id);
      if (department1 == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education1;
      LinearLayout education1 = rootView.findViewById(id);
      if (education1 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email1;
      LinearLayout email1 = rootView.findViewById(id);
      if (email1 == null) {
        break missingId;
      }

      id = R.id.employeeId;
      TextView employeeId = rootView.findViewById(id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.employeeId1;
      LinearLayout employeeId1 = rootView.findViewById(id);
      if (employeeId1 == null) {
        break missingId;
      }

      id = R.id.enterpriseName;
      TextView enterpriseName = rootView.findViewById(id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.enterpriseName1;
      LinearLayout enterpriseName1 = rootView.findViewById(id);
      if (enterpriseName1 == null) {
        break missingId;
      }

      // The declared local type decides which view class findViewById returns. A view with this id
      // but a different class would fail with a ClassCastException at this line rather than going
      // to the missing-view path.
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
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender1;
      LinearLayout gender1 = rootView.findViewById(id);
      if (gender1 == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.grade1;
      LinearLayout grade1 = rootView.findViewById(id);
      if (grade1 == null) {
        break missingId;
      }

      id = R.id.idCard;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.idCard1;
      LinearLayout idCard1 = rootView.findViewById(id);
      if (idCard1 == null) {
        break missingId;
      }

      id = R.id.inEnterpriseTime;
      TextView inEnterpriseTime = rootView.findViewById(id);
      if (inEnterpriseTime == null) {
        break missingId;
      }

      id = R.id.inEnterpriseTime1;
      LinearLayout inEnterpriseTime1 = rootView.findViewById(id);
      if (inEnterpriseTime1 == null) {
        break missingId;
      }

      id = R.id.jobTime;
      TextView jobTime = rootView.findViewById(id);
      if (jobTime == null) {
        break missingId;
      }

      id = R.id.jobTime1;
      LinearLayout jobTime1 = rootView.findViewById(id);
      if (jobTime1 == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = rootView.findViewById(id);
      if (major == null) {
        break missingId;
      }

      id = R.id.major1;
      LinearLayout major1 = rootView.findViewById(id);
      if (major1 == null) {
        break missingId;
      }

      // Lookups keep the alphabetical order of the fields. So when several views are absent, the
      // one reported is the alphabetically first missing name, not necessarily the view that
      // matters most.
      id = R.id.moreAndMore;
      LinearLayout moreAndMore = rootView.findViewById(id);
      if (moreAndMore == null) {
        break missingId;
      }

      id = R.id.nation;
      TextView nation = rootView.findViewById(id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nation1;
      LinearLayout nation1 = rootView.findViewById(id);
      if (nation1 == null) {
        break missingId;
      }

      id = R.id.nativePlace;
      TextView nativePlace = rootView.findViewById(id);
      if (nativePlace == null) {
        break missingId;
      }

      id = R.id.nativePlace1;
      LinearLayout nativePlace1 = rootView.findViewById(id);
      if (nativePlace1 == null) {
        break missingId;
      }

      id = R.id.oneInchPhoto;
      ImageView oneInchPhoto = rootView.findViewById(id);
      if (oneInchPhoto == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone1;
      LinearLayout phone1 = rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.physicalCondition;
      TextView physicalCondition = rootView.findViewById(id);
      if (physicalCondition == null) {
        break missingId;
      }

      id = R.id.physicalCondition1;
      LinearLayout physicalCondition1 = rootView.findViewById(id);
      if (physicalCondition1 == null) {
        break missingId;
      }

      id = R.id.politicalOutlook;
      TextView politicalOutlook = rootView.findViewById(id);
      if (politicalOutlook == null) {
        break missingId;
      }

      id = R.id.politicalOutlook1;
      LinearLayout politicalOutlook1 = rootView.findViewById(id);
      if (politicalOutlook1 == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.position1;
      LinearLayout position1 = rootView.findViewById(id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post1;
      LinearLayout post1 = rootView.findViewById(id);
      if (post1 == null) {
        break missingId;
      }

      // Both RecyclerView lookups must succeed. The layout has to contain custom_recycler and
      // recycler_view as two separate ids for binding to complete.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school1;
      LinearLayout school1 = rootView.findViewById(id);
      if (school1 == null) {
        break missingId;
      }

      id = R.id.skillLevel;
      TextView skillLevel = rootView.findViewById(id);
      if (skillLevel == null) {
        break missingId;
      }

      id = R.id.skillLevel1;
      LinearLayout skillLevel1 = rootView.findViewById(id);
      if (skillLevel1 == null) {
        break missingId;
      }

      id = R.id.subjectSpecialty;
      TextView subjectSpecialty = rootView.findViewById(id);
      if (subjectSpecialty == null) {
        break missingId;
      }

      id = R.id.subjectSpecialty1;
      LinearLayout subjectSpecialty1 = rootView.findViewById(id);
      if (subjectSpecialty1 == null) {
        break missingId;
      }

      id = R.id.table;
      ImageView table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userName1;
      LinearLayout userName1 = rootView.findViewById(id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.women;
      ImageView women = rootView.findViewById(id);
      if (women == null) {
        break missingId;
      }

      id = R.id.workStart;
      TextView workStart = rootView.findViewById(id);
      if (workStart == null) {
        break missingId;
      }

      id = R.id.workStart1;
      LinearLayout workStart1 = rootView.findViewById(id);
      if (workStart1 == null) {
        break missingId;
      }

      id = R.id.workType;
      TextView workType = rootView.findViewById(id);
      if (workType == null) {
        break missingId;
      }

      id = R.id.workType1;
      LinearLayout workType1 = rootView.findViewById(id);
      if (workType1 == null) {
        break missingId;
      }

      id = R.id.workingYears;
      TextView workingYears = rootView.findViewById(id);
      if (workingYears == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every one of the required ids
      // resolved to a non-null view of the expected type.
      id = R.id.workingYears1;
      LinearLayout workingYears1 = rootView.findViewById(id);
      if (workingYears1 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly. The cast of rootView
      // is the final check, and it only runs once all child views have been found.
      return new ActivityMyFilesBinding((LinearLayout) rootView, address, address1, archivesCode,
          birthday, birthday1, btnSign, customRecycler, department, department1, education,
          education1, email, email1, employeeId, employeeId1, enterpriseName, enterpriseName1,
          folding, foldingAn, gender, gender1, grade, grade1, idCard, idCard1, inEnterpriseTime,
          inEnterpriseTime1, jobTime, jobTime1, major, major1, moreAndMore, nation, nation1,
          nativePlace, nativePlace1, oneInchPhoto, phone, phone1, physicalCondition,
          physicalCondition1, politicalOutlook, politicalOutlook1, position, position1, post, post1,
          recyclerView, school, school1, skillLevel, skillLevel1, subjectSpecialty,
          subjectSpecialty1, table, userName, userName1, women, workStart, workStart1, workType,
          workType1, workingYears, workingYears1);
    }
    // Only reached after a break out of the labelled block. getResourceName turns the numeric id
    // into its full resource name, package, type and entry, so the message names the view instead
    // of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers that rely on the @NonNull return never receive
    // a partially bound object. The message is built by concatenating the fixed prefix with the
    // resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
