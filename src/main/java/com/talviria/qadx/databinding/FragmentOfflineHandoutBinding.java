/*
 * Binds the fragment_offline_handout layout: a LinearLayout root containing a RecyclerView and a
 * SmartRefreshLayout. bind resolves both before constructing the binding, so neither field is ever
 * null.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class FragmentOfflineHandoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOfflineHandoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyc, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyc = recyc;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. Attaching, if requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineHandoutBinding bind(@NonNull View rootView) {
    int id;
    // recyc is checked before refreshLayout. If recyc is missing, the break leaves R.id.recyc in
    // id and refreshLayout is not searched.
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentOfflineHandoutBinding((LinearLayout) rootView, recyc, refreshLayout);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
