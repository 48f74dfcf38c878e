/*
 * Binds the item_head layout, a RelativeLayout containing one ClearEditText named jobs. inflate
 * creates the tree and passes it to bind. bind returns the binding when jobs is found and
 * otherwise throws a NullPointerException naming that ID.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.ClearEditText;

public final class ItemHeadBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ClearEditText jobs;

  private ItemHeadBinding(RelativeLayout rootView, ClearEditText jobs) {
    this.rootView = rootView;
    this.jobs = jobs;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeadBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only required child, so R.id.jobs is the only ID this method can report as
      // missing.
      id = R.id.jobs;
      ClearEditText jobs = rootView.findViewById(id);
      if (jobs == null) {
        break missingId;
      }

      return new ItemHeadBinding((RelativeLayout) rootView, jobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
