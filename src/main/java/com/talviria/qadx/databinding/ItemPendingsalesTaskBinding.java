/*
 * Binds the item_pendingsales_task layout to typed references for an image and two text views
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves img,
 * tv_assistant_title and tv_title in that order and constructs the holder only when all three
 * exist. A missing id ends the lookup at once and raises an exception naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemPendingsalesTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAssistantTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path and supplies only views already found non-null.
   */
  private ItemPendingsalesTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAssistantTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvAssistantTitle = tvAssistantTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingsalesTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingsalesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout parameters, so bind gets the same
    // root whether or not the caller asked to attach.
    View root = inflater.inflate(R.layout.item_pendingsales_task, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingsalesTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_assistant_title;
      TextView tvAssistantTitle = rootView.findViewById(id);
      if (tvAssistantTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPendingsalesTaskBinding((LinearLayout) rootView, img, tvAssistantTitle,
          tvTitle);
    }
    // Reached only through a break. For example, a layout with img but no tv_assistant_title
    // leaves id at R.id.tv_assistant_title, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
