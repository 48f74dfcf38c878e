/*
 * Binds the training_three layout, a LinearLayout root with eight required views, among them two
 * instances of the app's BorderTextView and a ProgressBar. Both inflate overloads funnel into
 * bind, which finds each view by id in turn. The first view not found ends the lookups and is
 * reported by resource name in a NullPointerException, while success yields a binding whose fields
 * are all non-null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.BorderTextView;

public final class TrainingThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classDiagram;

  @NonNull
  public final TextView classType;

  @NonNull
  public final ProgressBar progressBarNew;

  @NonNull
  public final TextView progressNew;

  /**
   * Typed as BorderTextView rather than TextView, so the layout must declare that class or a
   * subclass at R.id.state; the same holds for toEvaluate.
   */
  @NonNull
  public final BorderTextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final BorderTextView toEvaluate;

  /**
   * Private; only bind calls it, after all eight lookups have succeeded.
   */
  private TrainingThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView classDiagram,
      @NonNull TextView classType, @NonNull ProgressBar progressBarNew,
      @NonNull TextView progressNew, @NonNull BorderTextView state, @NonNull TextView time,
      @NonNull TextView title, @NonNull BorderTextView toEvaluate) {
    this.rootView = rootView;
    this.classDiagram = classDiagram;
    this.classType = classType;
    this.progressBarNew = progressBarNew;
    this.progressNew = progressNew;
    this.state = state;
    this.time = time;
    this.title = title;
    this.toEvaluate = toEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. Attaching
    // happens through the addView below and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.training_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups start at class_diagram and end at to_evaluate; if several views are missing, only
    // the earliest in that order is named.
    missingId: {
      id = R.id.class_diagram;
      ImageView classDiagram = rootView.findViewById(id);
      if (classDiagram == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = rootView.findViewById(id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.progress_bar_new;
      ProgressBar progressBarNew = rootView.findViewById(id);
      if (progressBarNew == null) {
        break missingId;
      }

      id = R.id.progress_new;
      TextView progressNew = rootView.findViewById(id);
      if (progressNew == null) {
        break missingId;
      }

      id = R.id.state;
      // findViewById is generic, so this assignment casts to BorderTextView; a plain TextView at
      // this id throws ClassCastException instead of reaching the null check.
      BorderTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_evaluate;
      BorderTextView toEvaluate = rootView.findViewById(id);
      if (toEvaluate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so any other root class throws
      // ClassCastException.
      return new TrainingThreeBinding((LinearLayout) rootView, classDiagram, classType,
          progressBarNew, progressNew, state, time, title, toEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
