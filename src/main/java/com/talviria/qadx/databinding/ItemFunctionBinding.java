/*
 * Binds the item_function layout, a RelativeLayout holding figure, prompt and tv_function, to
 * typed fields. inflate creates the tree and calls bind. bind finds the three children in that
 * order and returns a binding built from them, or throws naming the first one it could not find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemFunctionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView figure;

  public final TextView prompt;

  public final TextView tvFunction;

  private ItemFunctionBinding(RelativeLayout rootView, ImageView figure, TextView prompt,
      TextView tvFunction) {
    this.rootView = rootView;
    this.figure = figure;
    this.prompt = prompt;
    this.tvFunction = tvFunction;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent's layout params without
    // attaching. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFunctionBinding bind(View rootView) {
    int id;
    // For example, if figure and prompt exist but tv_function does not, id is R.id.tv_function
    // when the break runs. That ID's resource name then appears in the message.
    missingId: {
      id = R.id.figure;
      ImageView figure = rootView.findViewById(id);
      if (figure == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemFunctionBinding((RelativeLayout) rootView, figure, prompt, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
