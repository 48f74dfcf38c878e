/*
 * Binds the fragment_attention tree, a LinearLayoutCompat root holding a material TabLayout and a
 * ViewPager2 found by id. Both inflate overloads end in bind, which resolves tab_news and then
 * vp_new and throws with the name of the first id it cannot find.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class FragmentAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager2 vpNew;

  private FragmentAttentionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabNews, @NonNull ViewPager2 vpNew) {
    this.rootView = rootView;
    this.tabNews = tabNews;
    this.vpNew = vpNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root; with attachToParent true the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_news;
      TabLayout tabNews = rootView.findViewById(id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.vp_new;
      ViewPager2 vpNew = rootView.findViewById(id);
      if (vpNew == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root must be a LinearLayoutCompat for the
      // cast to succeed.
      return new FragmentAttentionBinding((LinearLayoutCompat) rootView, tabNews, vpNew);
    }
    // getResourceName turns the failed id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
