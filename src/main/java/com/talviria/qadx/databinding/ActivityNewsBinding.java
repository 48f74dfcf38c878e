/*
 * Gives typed references to the image view, TabLayout and ViewPager2 of the activity_news layout,
 * under a LinearLayoutCompat root. The inflate overloads build the layout and pass it to bind,
 * which finds the three children by ID in order. bind fails on the first one absent and otherwise
 * stores them in final fields through the private constructor.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager2 vpNew;

  private ActivityNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull TabLayout tabNews, @NonNull ViewPager2 vpNew) {
    this.rootView = rootView;
    this.img = img;
    this.tabNews = tabNews;
    this.vpNew = vpNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: if img and tab_news are both missing, id stops at
    // R.id.img and only that name is reported.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityNewsBinding((LinearLayoutCompat) rootView, img, tabNews, vpNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
