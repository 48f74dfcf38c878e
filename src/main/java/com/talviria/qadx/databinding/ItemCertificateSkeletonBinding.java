/*
 * Binds the item_certificate_skeleton layout, whose RelativeLayout root holds a LinearLayout and
 * five BorderTextView children, to typed final fields. The inflate overloads create the view tree
 * and pass it to bind. bind resolves the six children in declaration order and builds the binding
 * from them. If any child is missing, no binding is built and a NullPointerException names the
 * missing ID.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.BorderTextView;

public final class ItemCertificateSkeletonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout layoutText;

  public final BorderTextView tvDate;

  public final BorderTextView tvLook;

  public final BorderTextView tvSource;

  public final BorderTextView tvTitle;

  public final BorderTextView tvType;

  private ItemCertificateSkeletonBinding(RelativeLayout rootView, LinearLayout layoutText,
      BorderTextView tvDate, BorderTextView tvLook, BorderTextView tvSource,
      BorderTextView tvTitle, BorderTextView tvType) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.tvDate = tvDate;
    this.tvLook = tvLook;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCertificateSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCertificateSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. It is added to parent
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_certificate_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCertificateSkeletonBinding bind(View rootView) {
    int id;
    // Lookups run in a set order: layout_text, tvDate, tvLook, tvSource, tvTitle, tvType. The
    // first null result stops the search, so only one missing ID is ever reported even if several
    // are absent.
    missingId: {
      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      BorderTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLook;
      BorderTextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvSource;
      BorderTextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BorderTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      BorderTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type than RelativeLayout fails here with a
      // ClassCastException.
      return new ItemCertificateSkeletonBinding((RelativeLayout) rootView, layoutText, tvDate,
          tvLook, tvSource, tvTitle, tvType);
    }
    // id still holds the ID of the failed lookup. Its resource name, including package and type,
    // is turned into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
