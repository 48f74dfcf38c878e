/*
 * Binds the fragment_enterprise layout under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds four TextViews and one RecyclerView by ID and stores them in
 * public final fields. The first missing ID stops the lookups and raises NullPointerException with
 * that ID's resource name.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * All five view fields are assigned once in the constructor and never change.
 */
public final class FragmentEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkEnterprise;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBelongs;

  @NonNull
  public final TextView tvSave;

  private FragmentEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkEnterprise, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccount, @NonNull TextView tvBelongs, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.checkEnterprise = checkEnterprise;
    this.recyclerView = recyclerView;
    this.tvAccount = tvAccount;
    this.tvBelongs = tvBelongs;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_enterprise, parent, false);
    if (attachToParent) {
      // Only for attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so after a break, id identifies the view that could
    // not be found.
    missingId: {
      id = R.id.check_enterprise;
      TextView checkEnterprise = rootView.findViewById(id);
      if (checkEnterprise == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_belongs;
      TextView tvBelongs = rootView.findViewById(id);
      if (tvBelongs == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentEnterpriseBinding((LinearLayout) rootView, checkEnterprise, recyclerView,
          tvAccount, tvBelongs, tvSave);
    }
    // Converts the failing ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
