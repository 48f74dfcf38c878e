/*
 * Binds level_title_3, a LinearLayout root with one TextView, level3Title. inflate creates the
 * tree and passes it to bind, which looks up that single view and returns a binding or throws
 * naming the missing id.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class LevelTitle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level3Title;

  private LevelTitle3Binding(@NonNull LinearLayout rootView, @NonNull TextView level3Title) {
    this.rootView = rootView;
    this.level3Title = level3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached, and it is added to parent only when attachToParent
    // is true; parent must be non-null then.
    View root = inflater.inflate(R.layout.level_title_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelTitle3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only missing id bind can report is level_3_title; a root that is not
      // a LinearLayout fails at the cast instead.
      id = R.id.level_3_title;
      TextView level3Title = (TextView) rootView.findViewById(id);
      if (level3Title == null) {
        break missingId;
      }

      return new LevelTitle3Binding((LinearLayout) rootView, level3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
