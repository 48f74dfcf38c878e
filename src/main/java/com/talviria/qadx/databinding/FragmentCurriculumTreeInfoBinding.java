/*
 * Binds the fragment_curriculum_tree_info layout, whose root element is itself a RecyclerView.
 * inflate builds the tree and passes it to bind, which casts the root without any child lookup.
 * rootView and recyclerView therefore refer to the same object.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talviria.qadx.R;

public final class FragmentCurriculumTreeInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, since the layout consists of the list alone.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCurriculumTreeInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumTreeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumTreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RecyclerView itself reaches bind; with attachToParent true
    // and a null parent the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_curriculum_tree_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumTreeInfoBinding bind(@NonNull View rootView) {
    // There is no lookup that would fail first here, so an explicit check turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used: a layout whose root is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentCurriculumTreeInfoBinding((RecyclerView) rootView, recyclerView);
  }
}
