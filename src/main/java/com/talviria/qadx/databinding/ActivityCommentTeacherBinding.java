/*
 * Wraps the activity_comment_teacher layout: a LinearLayout root with a RecyclerView, recyc, and
 * two TextViews, tvComment and tvName. inflate builds the tree and hands it to bind. bind looks
 * the three views up in that order and throws with the resource name of the first one it cannot
 * find.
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

public final class ActivityCommentTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  private ActivityCommentTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyc, @NonNull TextView tvComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyc = recyc;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the new root. parent, if given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_comment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentTeacherBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the LinearLayout cast is the last
      // thing that can fail.
      return new ActivityCommentTeacherBinding((LinearLayout) rootView, recyc, tvComment, tvName);
    }
    // If recyc is missing, tvComment and tvName are never looked up. The message then names only
    // id/recyc, even if those two are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
