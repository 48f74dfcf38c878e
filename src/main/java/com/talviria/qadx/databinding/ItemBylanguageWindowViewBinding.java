/*
 * Holds the inflated item_bylanguage_window_view layout together with direct references to its
 * four child views. Both inflate overloads end in bind, which looks each view up by ID in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first ID it could not find. The root must be a RelativeLayout, because bind casts it without a
 * check.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ItemBylanguageWindowViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView celebrity;

  public final TextView enterpriseSlogan;

  public final AppCompatImageView ivBanner;

  public final TextView tvRead;

  private ItemBylanguageWindowViewBinding(RelativeLayout rootView, TextView celebrity,
      TextView enterpriseSlogan, AppCompatImageView ivBanner, TextView tvRead) {
    this.rootView = rootView;
    this.celebrity = celebrity;
    this.enterpriseSlogan = enterpriseSlogan;
    this.ivBanner = ivBanner;
    this.tvRead = tvRead;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBylanguageWindowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBylanguageWindowViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bylanguage_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBylanguageWindowViewBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if enterprise_slogan is absent, the exception names that resource rather than an
    // earlier one.
    missingId: {
      id = R.id.celebrity;
      TextView celebrity = rootView.findViewById(id);
      if (celebrity == null) {
        break missingId;
      }

      id = R.id.enterprise_slogan;
      TextView enterpriseSlogan = rootView.findViewById(id);
      if (enterpriseSlogan == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null views.
      return new ItemBylanguageWindowViewBinding((RelativeLayout) rootView, celebrity,
          enterpriseSlogan, ivBanner, tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
