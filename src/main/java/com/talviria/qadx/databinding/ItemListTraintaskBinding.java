/*
 * Holds direct references to the RelativeLayout root and the ten named child views of one inflated
 * item_list_traintask tree, so callers can update a row without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by ID and only then calls the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. The object keeps no state
 * beyond these final references, so each binding stays tied to the one tree it was built from.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.BorderTextView;

public final class ItemListTraintaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCardView;

  @NonNull
  public final TextView keepPracticing;

  @NonNull
  public final BorderTextView makeupExam;

  @NonNull
  public final ProgressBar progressBarNew;

  @NonNull
  public final TextView progressNew;

  @NonNull
  public final TextView tvBtnCardView;

  @NonNull
  public final TextView tvClassname;

  @NonNull
  public final TextView tvNotBegin;

  @NonNull
  public final TextView tvOnlineClass;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private ItemListTraintaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCardView, @NonNull TextView keepPracticing,
      @NonNull BorderTextView makeupExam, @NonNull ProgressBar progressBarNew,
      @NonNull TextView progressNew, @NonNull TextView tvBtnCardView, @NonNull TextView tvClassname,
      @NonNull TextView tvNotBegin, @NonNull TextView tvOnlineClass, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnCardView = btnCardView;
    this.keepPracticing = keepPracticing;
    this.makeupExam = makeupExam;
    this.progressBarNew = progressBarNew;
    this.progressNew = progressNew;
    this.tvBtnCardView = tvBtnCardView;
    this.tvClassname = tvClassname;
    this.tvNotBegin = tvNotBegin;
    this.tvOnlineClass = tvOnlineClass;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTraintaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTraintaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, even when attaching, because with true it returns
    // the parent rather than the inflated root, and bind needs the root itself. The parent is
    // still passed so the root's own layout attributes yield matching layout params. A true
    // attachToParent therefore needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_list_traintask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTraintaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that failed. Lookups run in a fixed order, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.btn_card_view;
      RelativeLayout btnCardView = rootView.findViewById(id);
      if (btnCardView == null) {
        break missingId;
      }

      id = R.id.keep_practicing;
      TextView keepPracticing = rootView.findViewById(id);
      if (keepPracticing == null) {
        break missingId;
      }

      id = R.id.makeup_exam;
      BorderTextView makeupExam = rootView.findViewById(id);
      if (makeupExam == null) {
        break missingId;
      }

      id = R.id.progress_bar_new;
      ProgressBar progressBarNew = rootView.findViewById(id);
      if (progressBarNew == null) {
        break missingId;
      }

      id = R.id.progress_new;
      TextView progressNew = rootView.findViewById(id);
      if (progressNew == null) {
        break missingId;
      }

      id = R.id.tv_btn_card_view;
      TextView tvBtnCardView = rootView.findViewById(id);
      if (tvBtnCardView == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = rootView.findViewById(id);
      if (tvClassname == null) {
        break missingId;
      }

      id = R.id.tv_not_begin;
      TextView tvNotBegin = rootView.findViewById(id);
      if (tvNotBegin == null) {
        break missingId;
      }

      id = R.id.tv_online_class;
      TextView tvOnlineClass = rootView.findViewById(id);
      if (tvOnlineClass == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast assumes the top of the tree is a RelativeLayout; any other root type makes it
      // throw ClassCastException, even when all ten children were found.
      return new ItemListTraintaskBinding((RelativeLayout) rootView, btnCardView, keepPracticing,
          makeupExam, progressBarNew, progressNew, tvBtnCardView, tvClassname, tvNotBegin,
          tvOnlineClass, tvStartTime);
    }
    // Reached only through a break. The numeric ID becomes its full resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
