/*
 * Binds the fill_in_the_empty_layout tree: a LinearLayout root holding an image view, a text view,
 * a nested LinearLayout and an EditText. The inflate methods create the tree and pass its root to
 * bind, which resolves the four ids in order. The first missing id stops binding and is reported
 * by name in a NullPointerException.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

/**
 * Fields are final and filled only through bind, so the views a binding refers to never change.
 */
public final class FillInTheEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView theOrder;

  @NonNull
  public final LinearLayout theWholeArticle;

  @NonNull
  public final EditText topicSelection;

  private FillInTheEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView selected,
      @NonNull TextView theOrder, @NonNull LinearLayout theWholeArticle,
      @NonNull EditText topicSelection) {
    this.rootView = rootView;
    this.selected = selected;
    this.theOrder = theOrder;
    this.theWholeArticle = theWholeArticle;
    this.topicSelection = topicSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillInTheEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInTheEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is this layout's LinearLayout, then
    // attaches by hand if asked; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fill_in_the_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInTheEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Checks run in the order selected, the_order, the_whole_article, topic_selection; if the last
    // two are both missing, only the_whole_article is reported.
    missingId: {
      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.the_order;
      TextView theOrder = rootView.findViewById(id);
      if (theOrder == null) {
        break missingId;
      }

      id = R.id.the_whole_article;
      LinearLayout theWholeArticle = rootView.findViewById(id);
      if (theWholeArticle == null) {
        break missingId;
      }

      id = R.id.topic_selection;
      EditText topicSelection = rootView.findViewById(id);
      if (topicSelection == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FillInTheEmptyLayoutBinding((LinearLayout) rootView, selected, theOrder,
          theWholeArticle, topicSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
