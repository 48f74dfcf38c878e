/*
 * Binds the file_layout tree, whose RelativeLayout root is exposed both through getRoot and as the
 * public jump field, together with an image view and a text view found by id. The inflate methods
 * build the tree and pass it to bind, which checks the two children in order and throws with the
 * name of the first missing id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class FileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout jump;

  @NonNull
  public final ImageView position;

  @NonNull
  public final TextView title;

  private FileLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout jump,
      @NonNull ImageView position, @NonNull TextView title) {
    this.rootView = rootView;
    this.jump = jump;
    this.position = position;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the layout root itself and not
    // the parent; a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // jump is the root itself, not a child, so it needs no lookup and cannot be reported
      // missing; jump and getRoot() return the same object, and a root that is not a
      // RelativeLayout fails this cast.
      RelativeLayout jump = (RelativeLayout) rootView;

      id = R.id.position;
      ImageView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FileLayoutBinding((RelativeLayout) rootView, jump, position, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
