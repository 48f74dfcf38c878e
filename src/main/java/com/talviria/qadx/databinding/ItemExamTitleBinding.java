/*
 * Binds the item_exam_title layout, whose RelativeLayout root holds one TextView named tv. inflate
 * builds the tree and passes it to bind, which returns a binding or throws if tv is absent.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemExamTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tv;

  private ItemExamTitleBinding(RelativeLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemExamTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExamTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExamTitleBinding bind(View rootView) {
    int id;
    // There is a single lookup here, so the only ID a failure can report is R.id.tv. The cast
    // below also requires the root to be a RelativeLayout.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemExamTitleBinding((RelativeLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
