/*
 * Holds typed references to the LinearLayout root of activity_academic_record and eight child
 * views found by ID. inflate builds the view tree and hands it to bind. bind looks each ID up in a
 * fixed order inside a labeled block. The first lookup that returns null leaves the block with id
 * still set to that ID, so the exception names the first missing view. Once the object exists,
 * every field is final and refers to a view that was found.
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

import com.talviria.qadx.R;

public final class ActivityAcademicRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView DegreePreview;

  @NonNull
  public final RelativeLayout asFigure;

  @NonNull
  public final TextView deleteIs;

  @NonNull
  public final TextView deleteThe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOtherEmpty;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView upload;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ActivityAcademicRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView DegreePreview, @NonNull RelativeLayout asFigure,
      @NonNull TextView deleteIs, @NonNull TextView deleteThe, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOtherEmpty, @NonNull TextView save, @NonNull TextView upload) {
    this.rootView = rootView;
    this.DegreePreview = DegreePreview;
    this.asFigure = asFigure;
    this.deleteIs = deleteIs;
    this.deleteThe = deleteThe;
    this.recyclerView = recyclerView;
    this.rlOtherEmpty = rlOtherEmpty;
    this.save = save;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademicRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the detached root its layout params. The root is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_academic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademicRecordBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it holds the ID of the view that was
    // not found.
    int id;
    // The success path returns from inside this block. The two lines after it therefore run only
    // when a lookup failed, and a null rootView fails earlier, at the first findViewById.
    missingId: {
      id = R.id.DegreePreview;
      ImageView DegreePreview = rootView.findViewById(id);
      if (DegreePreview == null) {
        break missingId;
      }

      id = R.id.as_figure;
      RelativeLayout asFigure = rootView.findViewById(id);
      if (asFigure == null) {
        break missingId;
      }

      id = R.id.delete_is;
      TextView deleteIs = rootView.findViewById(id);
      if (deleteIs == null) {
        break missingId;
      }

      id = R.id.deleteThe;
      TextView deleteThe = rootView.findViewById(id);
      if (deleteThe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_other_empty;
      RelativeLayout rlOtherEmpty = rootView.findViewById(id);
      if (rlOtherEmpty == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAcademicRecordBinding((LinearLayout) rootView, DegreePreview, asFigure,
          deleteIs, deleteThe, recyclerView, rlOtherEmpty, save, upload);
    }
    // getResourceName turns the numeric ID into its full name. For example, a missing upload view
    // yields the message suffix com.talviria.qadx:id/upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
