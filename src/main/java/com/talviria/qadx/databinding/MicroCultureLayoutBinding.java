/*
 * Binds micro_culture_layout, exposing an ImageView, three TextViews and the LinearLayout root,
 * which is also published as the play field. inflate creates the tree and passes its root to bind.
 * bind looks up class_diagram, classification, time and title by id, and throws, naming the first
 * that is absent, before building the binding.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class MicroCultureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classDiagram;

  @NonNull
  public final TextView classification;

  /**
   * Same object as rootView, so getRoot() and play refer to one view, and a listener set on play
   * applies to the whole item.
   */
  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MicroCultureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classDiagram, @NonNull TextView classification,
      @NonNull LinearLayout play, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.classDiagram = classDiagram;
    this.classification = classification;
    this.play = play;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroCultureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroCultureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's own root, which it needs
    // because play is taken from that root itself.
    View root = inflater.inflate(R.layout.micro_culture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroCultureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_diagram;
      ImageView classDiagram = (ImageView) rootView.findViewById(id);
      if (classDiagram == null) {
        break missingId;
      }

      id = R.id.classification;
      TextView classification = (TextView) rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      // The root view itself is the "play" view
      LinearLayout play = (LinearLayout) rootView;

      // Taking play from the root needs no lookup, so it never breaks out. id still holds
      // classification at that point but is reassigned before the next check.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once for play and once for rootView, both to LinearLayout. A root
      // of another class therefore throws ClassCastException at the play cast, after the first two
      // lookups succeed.
      return new MicroCultureLayoutBinding((LinearLayout) rootView, classDiagram, classification,
          play, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
