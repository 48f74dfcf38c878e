/*
 * Binds ten required children of the add_employees layout under a LinearLayout root. They include
 * text views, image views, a RelativeLayout, a RecyclerView, a SmartRefreshLayout and a
 * ClearEditText. inflate creates the tree and passes it to bind. bind looks each one up in
 * declaration order and throws a NullPointerException naming the first absent id. Once built, the
 * instance only hands out these references and holds no other state.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.ClearEditText;

public final class AddEmployeesBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view that bind found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final ImageView leave;

  @NonNull
  public final TextView position;

  /**
   * position1 is a RelativeLayout while position is a TextView; the two ids are looked up
   * separately and bound to different fields.
   */
  @NonNull
  public final RelativeLayout position1;

  @NonNull
  public final TextView query;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  /**
   * ClearEditText is a view class from the app's own ui.view package. bind requires a view of that
   * type with id search_content.
   */
  @NonNull
  public final ClearEditText searchContent;

  private AddEmployeesBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView determine, @NonNull ImageView leave, @NonNull TextView position,
      @NonNull RelativeLayout position1, @NonNull TextView query,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView search, @NonNull ClearEditText searchContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.determine = determine;
    this.leave = leave;
    this.position = position;
    this.position1 = position1;
    this.query = query;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true it must
    // be non-null, because the root is then added to it with addView.
    View root = inflater.inflate(R.layout.add_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmployeesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. For instance, if only search is
    // absent, the nine earlier views are found, id holds R.id.search, and search_content is never
    // checked. The message then names search.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.leave;
      ImageView leave = rootView.findViewById(id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.position1;
      RelativeLayout position1 = rootView.findViewById(id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from a library, so the view with this id must be that class or
      // the assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      ClearEditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      return new AddEmployeesBinding((LinearLayout) rootView, cancel, determine, leave, position,
          position1, query, recyclerView, refreshLayout, search, searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
