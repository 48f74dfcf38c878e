package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Binds R.layout.item_jobs, a job name with its delete icon in a LinearLayout root.
 */
public final class ItemJobsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView jobs;

  public final ImageView deleteTheFigure;

  private ItemJobsBinding(LinearLayout rootView, TextView jobs, ImageView deleteTheFigure) {
    this.rootView = rootView;
    this.jobs = jobs;
    this.deleteTheFigure = deleteTheFigure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemJobsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemJobsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemJobsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.jobs;
      TextView jobs = rootView.findViewById(id);
      if (jobs == null) {
        break missingId;
      }

      id = R.id.delete_the_figure;
      ImageView deleteTheFigure = rootView.findViewById(id);
      if (deleteTheFigure == null) {
        break missingId;
      }

      return new ItemJobsBinding((LinearLayout) rootView, jobs, deleteTheFigure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
