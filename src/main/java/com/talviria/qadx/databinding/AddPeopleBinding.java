/*
 * Binds the add_people layout, whose RelativeLayout root must contain a RelativeLayout with id
 * add_people and an ImageView with id jiajia. inflate creates the tree, and bind looks both up. If
 * one is missing, bind throws a NullPointerException naming the first absent one.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class AddPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPeople;

  @NonNull
  public final ImageView jiajia;

  private AddPeopleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addPeople,
      @NonNull ImageView jiajia) {
    this.rootView = rootView;
    this.addPeople = addPeople;
    this.jiajia = jiajia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.add_people;
      // findViewById also checks the root itself, so if the root carries the add_people id,
      // addPeople and the root are the same view.
      RelativeLayout addPeople = rootView.findViewById(id);
      if (addPeople == null) {
        break missingId;
      }

      id = R.id.jiajia;
      ImageView jiajia = rootView.findViewById(id);
      if (jiajia == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a RelativeLayout makes this cast
      // throw.
      return new AddPeopleBinding((RelativeLayout) rootView, addPeople, jiajia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
