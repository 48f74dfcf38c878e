/*
 * Binds the fragment_mine layout, whose root is a LinearLayoutCompat, to eight typed child views
 * found by ID. inflate builds the layout and hands its root to bind, which can also wrap an
 * already inflated tree. bind checks each child in turn and constructs the binding only when all
 * eight exist; otherwise it throws with the first missing ID.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Material ShapeableImageView, so the view under img_head must be that class or a subclass, or
   * bind fails on its cast.
   */
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAttentions;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvName;

  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgHead, @NonNull ImageView imgSetting,
      @NonNull RecyclerView rvItems, @NonNull TextView tvAttentions, @NonNull TextView tvEdit,
      @NonNull TextView tvEnterprise, @NonNull TextView tvFavorites, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgSetting = imgSetting;
    this.rvItems = rvItems;
    this.tvAttentions = tvAttentions;
    this.tvEdit = tvEdit;
    this.tvEnterprise = tvEnterprise;
    this.tvFavorites = tvFavorites;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done by the addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so on a break id names the view that was not found.
    // For example, with tv_edit absent, the first four checks pass and the message names tv_edit.
    missingId: {
      id = R.id.img_head;
      ShapeableImageView imgHead = (ShapeableImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_attentions;
      TextView tvAttentions = (TextView) rootView.findViewById(id);
      if (tvAttentions == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = (TextView) rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = (TextView) rootView.findViewById(id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-ID message.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, imgHead, imgSetting, rvItems,
          tvAttentions, tvEdit, tvEnterprise, tvFavorites, tvName);
    }
    // Converts the failing numeric ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
