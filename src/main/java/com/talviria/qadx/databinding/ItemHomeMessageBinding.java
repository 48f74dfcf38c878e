/*
 * Binds the item_home_message layout, whose LinearLayoutCompat root holds a single
 * AppCompatTextView, tv_message. inflate builds the tree, attaching it to parent only on request,
 * and then calls bind. bind either returns the binding or throws naming tv_message.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemHomeMessageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvMessage;

  private ItemHomeMessageBinding(LinearLayoutCompat rootView, AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemHomeMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a view whose class is LinearLayoutCompat
      // or a subclass of it.
      return new ItemHomeMessageBinding((LinearLayoutCompat) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
