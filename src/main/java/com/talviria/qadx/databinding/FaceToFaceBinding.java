/*
 * Binds face_to_face, a RelativeLayout root with six required text views. inflate builds the tree
 * and hands the root to bind. bind looks up the text views by ID, reuses the root as content, and
 * stores them all with the root in final fields through the private constructor. Callers read the
 * text views through the fields and the whole item through getRoot.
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

public final class FaceToFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accomplishNum;

  /**
   * Same view as rootView, so content and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView examNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView samplingType;

  private FaceToFaceBinding(@NonNull RelativeLayout rootView, @NonNull TextView accomplishNum,
      @NonNull RelativeLayout content, @NonNull TextView createTime, @NonNull TextView examNum,
      @NonNull TextView name, @NonNull TextView questionCount, @NonNull TextView samplingType) {
    this.rootView = rootView;
    this.accomplishNum = accomplishNum;
    this.content = content;
    this.createTime = createTime;
    this.examNum = examNum;
    this.name = name;
    this.questionCount = questionCount;
    this.samplingType = samplingType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.face_to_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceToFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, each setting id first, so the first absent view ends the search.
    // A missing examNum leaves R.id.examNum for the message, and name, questionCount and
    // samplingType are not checked.
    missingId: {
      id = R.id.accomplishNum;
      TextView accomplishNum = rootView.findViewById(id);
      if (accomplishNum == null) {
        break missingId;
      }

      // content needs no lookup because the root itself is that view. The cast throws
      // ClassCastException for a root that is not a RelativeLayout, before createTime is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.examNum;
      TextView examNum = rootView.findViewById(id);
      if (examNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questionCount;
      TextView questionCount = rootView.findViewById(id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.samplingType;
      TextView samplingType = rootView.findViewById(id);
      if (samplingType == null) {
        break missingId;
      }

      return new FaceToFaceBinding((RelativeLayout) rootView, accomplishNum, content, createTime,
          examNum, name, questionCount, samplingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
