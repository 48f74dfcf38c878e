/*
 * Holds typed references to the thirteen child views of the activity_choice_question layout, which
 * sit under a RelativeLayout root. Among them are a SmartRefreshLayout and the app's own
 * ClearEditText. inflate builds the tree and calls bind, and bind finds each view by ID in a fixed
 * order. It throws on the first absent view, so every field of a returned binding is set. getRoot
 * gives the whole tree, and the public fields give the single views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.ClearEditText;

public final class ActivityChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final ImageView classification;

  @NonNull
  public final LinearLayout personality;

  @NonNull
  public final ImageView position;

  @NonNull
  public final TextView position1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout with ID refresh_layout. Here it is a child found by lookup, unlike in
   * the contest binding, where it is the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ClearEditText searchContent;

  @NonNull
  public final RelativeLayout sexTheme;

  @NonNull
  public final CardView subjectLibrary;

  @NonNull
  public final TextView time;

  /**
   * Private. bind only calls it once all thirteen lookups have returned non-null.
   */
  private ActivityChoiceQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choose, @NonNull ImageView classification,
      @NonNull LinearLayout personality, @NonNull ImageView position, @NonNull TextView position1,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView save, @NonNull ImageView search, @NonNull ClearEditText searchContent,
      @NonNull RelativeLayout sexTheme, @NonNull CardView subjectLibrary, @NonNull TextView time) {
    this.rootView = rootView;
    this.choose = choose;
    this.classification = classification;
    this.personality = personality;
    this.position = position;
    this.position1 = position1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.save = save;
    this.search = search;
    this.searchContent = searchContent;
    this.sexTheme = sexTheme;
    this.subjectLibrary = subjectLibrary;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new RelativeLayout itself. Attaching, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceQuestionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id still holding the ID
    // just tried.
    missingId: {
      id = R.id.choose;
      ImageView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.classification;
      ImageView classification = rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.personality;
      LinearLayout personality = rootView.findViewById(id);
      if (personality == null) {
        break missingId;
      }

      id = R.id.position;
      ImageView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.position1;
      TextView position1 = rootView.findViewById(id);
      if (position1 == null) {
        break missingId;
      }

      // recycler_view is the same ID name used by the certificate list and contest bindings. Each
      // bind resolves it only inside the root it is given.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      // findViewById is generic, so this assignment casts to ClearEditText. A view of another
      // class under search_content throws ClassCastException here instead of breaking out of the
      // block.
      ClearEditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.sex_theme;
      RelativeLayout sexTheme = rootView.findViewById(id);
      if (sexTheme == null) {
        break missingId;
      }

      id = R.id.subject_library;
      CardView subjectLibrary = rootView.findViewById(id);
      if (subjectLibrary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout is the last check; a root of another type fails
      // here with ClassCastException.
      return new ActivityChoiceQuestionBinding((RelativeLayout) rootView, choose, classification,
          personality, position, position1, recyclerView, refreshLayout, save, search, searchContent,
          sexTheme, subjectLibrary, time);
    }
    // For example, if subject_library is the first ID not found, the eleven earlier lookups
    // succeeded, time is never looked up, and the message names id/subject_library.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
