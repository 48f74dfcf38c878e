/*
 * Binds the footer_image_handle tree, a RelativeLayout root with a nested RelativeLayout and a
 * text view looked up by id. The inflate methods build the tree and call bind, which resolves
 * as_figure1 and then upload and throws naming the first one it cannot find.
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

public final class FooterImageHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout asFigure1;

  @NonNull
  public final TextView upload;

  private FooterImageHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout asFigure1, @NonNull TextView upload) {
    this.rootView = rootView;
    this.asFigure1 = asFigure1;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterImageHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterImageHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always gets the layout root; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_image_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterImageHandleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.as_figure1;
      RelativeLayout asFigure1 = rootView.findViewById(id);
      if (asFigure1 == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the root to be a RelativeLayout.
      return new FooterImageHandleBinding((RelativeLayout) rootView, asFigure1, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
