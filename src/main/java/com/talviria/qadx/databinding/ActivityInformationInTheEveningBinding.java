/*
 * Binds the activity_information_in_the_evening layout. The inflate overloads build the tree with
 * a LinearLayout root and pass that root to bind. bind looks up 23 child views in a fixed order,
 * stopping with a NullPointerException at the first one it cannot find. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in public final fields
 * that callers use directly. The instance holds nothing but these references and the root.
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

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.ClearEditText;

public final class ActivityInformationInTheEveningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SearchListings is a LinearLayout inside the root and is distinct from the root itself, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout SearchListings;

  /**
   * asFigure here is an ImageView found by R.id.asFigure; the same field name in the ID-card
   * binding is a RelativeLayout found by R.id.as_figure, and each binding reads only its own
   * layout.
   */
  @NonNull
  public final ImageView asFigure;

  @NonNull
  public final TextView education;

  /**
   * education1 is a RelativeLayout while education is a TextView; the numeric suffix marks a
   * separate view, not a second copy.
   */
  @NonNull
  public final RelativeLayout education1;

  /**
   * etIdcard and jobs are ClearEditText views from this app's ui.view package, so a layout that
   * declares them with another class fails the implicit cast in bind.
   */
  @NonNull
  public final ClearEditText etIdcard;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final RelativeLayout idCard;

  @NonNull
  public final RelativeLayout inputPosition;

  @NonNull
  public final RelativeLayout jobName;

  @NonNull
  public final ClearEditText jobs;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout photo;

  @NonNull
  public final TextView position1;

  @NonNull
  public final TextView position2;

  @NonNull
  public final TextView position3;

  @NonNull
  public final TextView position4;

  @NonNull
  public final TextView position5;

  @NonNull
  public final TextView position6;

  /**
   * recyclerView and recyclerView2 are two separate RecyclerViews, each found by its own ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so every instance comes from bind after all 23 lookups have
   * returned non-null views.
   */
  private ActivityInformationInTheEveningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SearchListings, @NonNull ImageView asFigure,
      @NonNull TextView education, @NonNull RelativeLayout education1,
      @NonNull ClearEditText etIdcard, @NonNull TextView goBack, @NonNull RelativeLayout idCard,
      @NonNull RelativeLayout inputPosition, @NonNull RelativeLayout jobName,
      @NonNull ClearEditText jobs, @NonNull TextView phone, @NonNull RelativeLayout photo,
      @NonNull TextView position1, @NonNull TextView position2, @NonNull TextView position3,
      @NonNull TextView position4, @NonNull TextView position5, @NonNull TextView position6,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull TextView save, @NonNull TextView search, @NonNull TextView userName) {
    this.rootView = rootView;
    this.SearchListings = SearchListings;
    this.asFigure = asFigure;
    this.education = education;
    this.education1 = education1;
    this.etIdcard = etIdcard;
    this.goBack = goBack;
    this.idCard = idCard;
    this.inputPosition = inputPosition;
    this.jobName = jobName;
    this.jobs = jobs;
    this.phone = phone;
    this.photo = photo;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
    this.position5 = position5;
    this.position6 = position6;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.save = save;
    this.search = search;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationInTheEveningBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationInTheEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind casts to
    // LinearLayout; returning the parent instead would break that cast.
    View root = inflater.inflate(R.layout.activity_information_in_the_evening, parent, false);
    // With attachToParent true, parent must be non-null; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationInTheEveningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup. When, for example, position3 is missing, the first 14
    // lookups pass, id is R.id.position3 at the break, and the message names position3.
    missingId: {
      id = R.id.SearchListings;
      // findViewById searches rootView and its descendants, so a view's depth in the layout does
      // not matter; if an ID repeats, the first match found is the one bound.
      LinearLayout SearchListings = rootView.findViewById(id);
      if (SearchListings == null) {
        break missingId;
      }

      id = R.id.asFigure;
      ImageView asFigure = rootView.findViewById(id);
      if (asFigure == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education1;
      RelativeLayout education1 = rootView.findViewById(id);
      if (education1 == null) {
        break missingId;
      }

      id = R.id.etIdcard;
      ClearEditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      // Resource go_back maps to field goBack and input_position to inputPosition; the other IDs
      // in this layout match their field names.
      id = R.id.go_back;
      TextView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.idCard;
      RelativeLayout idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.input_position;
      RelativeLayout inputPosition = rootView.findViewById(id);
      if (inputPosition == null) {
        break missingId;
      }

      id = R.id.jobName;
      RelativeLayout jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.jobs;
      ClearEditText jobs = rootView.findViewById(id);
      if (jobs == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      RelativeLayout photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.position1;
      TextView position1 = rootView.findViewById(id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position2;
      TextView position2 = rootView.findViewById(id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position3;
      TextView position3 = rootView.findViewById(id);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.position4;
      TextView position4 = rootView.findViewById(id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.position5;
      TextView position5 = rootView.findViewById(id);
      if (position5 == null) {
        break missingId;
      }

      id = R.id.position6;
      TextView position6 = rootView.findViewById(id);
      if (position6 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityInformationInTheEveningBinding((LinearLayout) rootView, SearchListings,
          asFigure, education, education1, etIdcard, goBack, idCard, inputPosition, jobName, jobs,
          phone, photo, position1, position2, position3, position4, position5, position6,
          recyclerView, recyclerView2, save, search, userName);
    }
    // getResourceName converts the failing numeric ID into its package:type/name form, so the
    // exception names the view that is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
