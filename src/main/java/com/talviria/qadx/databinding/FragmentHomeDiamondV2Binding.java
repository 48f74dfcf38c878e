/*
 * Binds the fragment_home_diamond_v2 layout, a RelativeLayout root holding a CardView and a
 * RecyclerView, to typed fields. inflate builds the view tree and hands it to bind. bind looks up
 * both children once and refuses to build the object if either is absent.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class FragmentHomeDiamondV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItems;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentHomeDiamondV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItems, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.cardItems = cardItems;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiamondV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiamondV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so it picks up layout params from parent, and it is added by
    // hand only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_diamond_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiamondV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_items;
      CardView cardItems = rootView.findViewById(id);
      if (cardItems == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. A root of any other type throws ClassCastException
      // here, even though both children were found.
      return new FragmentHomeDiamondV2Binding((RelativeLayout) rootView, cardItems, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
