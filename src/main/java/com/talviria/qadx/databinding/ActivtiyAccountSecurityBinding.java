/*
 * Collects the four required views of the activtiy_account_security layout, which has a
 * LinearLayout root: two RelativeLayout rows, an AppCompatButton and a TextView. inflate creates
 * the tree and defers to bind. bind looks them up in the order rl_phone, rl_update_pwd, tv_exit,
 * tv_phone and reports the first absent one by resource name.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class ActivtiyAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  /**
   * Typed as AppCompatButton. A view with id tv_exit of any other type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvExit;

  @NonNull
  public final TextView tvPhone;

  private ActivtiyAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlUpdatePwd,
      @NonNull AppCompatButton tvExit, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rlPhone = rlPhone;
    this.rlUpdatePwd = rlUpdatePwd;
    this.tvExit = tvExit;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true the parent must be non-null, since it receives the root through addView.
    View root = inflater.inflate(R.layout.activtiy_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyAccountSecurityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path. If rl_phone and rl_update_pwd exist but tv_exit does not, tv_phone is never
    // looked up and the message names tv_exit.
    missingId: {
      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_update_pwd;
      RelativeLayout rlUpdatePwd = rootView.findViewById(id);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatButton tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivtiyAccountSecurityBinding((LinearLayout) rootView, rlPhone, rlUpdatePwd,
          tvExit, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
