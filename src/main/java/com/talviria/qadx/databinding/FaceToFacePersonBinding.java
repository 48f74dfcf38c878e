/*
 * Holds direct references to the views of the face_to_face_person layout: a CardView root and
 * eleven descendants found by id, namely two linear layouts, one image view and eight text views.
 * Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated tree to bind. Both paths end in bind, which resolves every child by id and only then
 * calls the private constructor. After that the instance just keeps the views in final fields, so
 * each lookup happens once and not on every use.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; every field
 * is final and is set only by the private constructor, which only bind calls.
 */
public final class FaceToFacePersonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final TextView completePath;

  @NonNull
  public final ImageView headPath;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final TextView learnStatus;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView questionLibName;

  @NonNull
  public final TextView rightQuestionCount;

  @NonNull
  public final TextView userJobsName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wrongQuestionCount;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private FaceToFacePersonBinding(@NonNull CardView rootView, @NonNull LinearLayout answer,
      @NonNull TextView completePath, @NonNull ImageView headPath,
      @NonNull LinearLayout information, @NonNull TextView learnStatus, @NonNull TextView phone,
      @NonNull TextView questionLibName, @NonNull TextView rightQuestionCount,
      @NonNull TextView userJobsName, @NonNull TextView userName,
      @NonNull TextView wrongQuestionCount) {
    this.rootView = rootView;
    this.answer = answer;
    this.completePath = completePath;
    this.headPath = headPath;
    this.information = information;
    this.learnStatus = learnStatus;
    this.phone = phone;
    this.questionLibName = questionLibName;
    this.rightQuestionCount = rightQuestionCount;
    this.userJobsName = userJobsName;
    this.userName = userName;
    this.wrongQuestionCount = wrongQuestionCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceToFacePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the returned root is not added to any container,
    // so the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceToFacePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params for the root; attaching is done separately below so that bind gets this
    // layout's root rather than the parent, which the inflater would return on an attached
    // inflate.
    View root = inflater.inflate(R.layout.face_to_face_person, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceToFacePersonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first miss; for example, if both answer and
    // phone are absent, the error names answer because its check comes first.
    missingId: {
      id = R.id.answer;
      LinearLayout answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.completePath;
      TextView completePath = rootView.findViewById(id);
      if (completePath == null) {
        break missingId;
      }

      id = R.id.headPath;
      ImageView headPath = rootView.findViewById(id);
      if (headPath == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.learnStatus;
      TextView learnStatus = rootView.findViewById(id);
      if (learnStatus == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.questionLibName;
      TextView questionLibName = rootView.findViewById(id);
      if (questionLibName == null) {
        break missingId;
      }

      id = R.id.rightQuestionCount;
      TextView rightQuestionCount = rootView.findViewById(id);
      if (rightQuestionCount == null) {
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

      id = R.id.wrongQuestionCount;
      TextView wrongQuestionCount = rootView.findViewById(id);
      if (wrongQuestionCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new FaceToFacePersonBinding((CardView) rootView, answer, completePath, headPath,
          information, learnStatus, phone, questionLibName, rightQuestionCount, userJobsName,
          userName, wrongQuestionCount);
    }
    // Turns the numeric id of the missing view into its resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
