/*
 * Gives typed access to the views of the activity_curriculum_details layout through 19 public
 * final fields, with the ConstraintLayout root kept private behind getRoot. The inflate overloads
 * create the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves 18 IDs in a fixed order and takes containerLayout from the root itself, then hands
 * everything to the private constructor. The result is a fixed set of references into one tree.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talviria.qadx.R;
import com.talviria.qadx.ui.view.TouchViewpager;

/**
 * Because the constructor is private, an instance can only be obtained through bind or the inflate
 * overloads that call it.
 */
public final class ActivityCurriculumDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bookContainer;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than by ID
   * lookup; changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivFullHalf;

  @NonNull
  public final AppCompatImageView ivFullHalfPdf;

  @NonNull
  public final AppCompatImageView ivMediaBg;

  @NonNull
  public final CoordinatorLayout mediaBottomContainer;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final FrameLayout pdfContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WebView tvBook;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTab3;

  @NonNull
  public final AppCompatTextView tvTab4;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TouchViewpager viewPagerPdf;

  /**
   * Copies the arguments into the fields unchanged; containerLayout and rootView arrive as the
   * same ConstraintLayout.
   */
  private ActivityCurriculumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bookContainer,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView ivFullHalf,
      @NonNull AppCompatImageView ivFullHalfPdf, @NonNull AppCompatImageView ivMediaBg,
      @NonNull CoordinatorLayout mediaBottomContainer, @NonNull FrameLayout mediaContainer,
      @NonNull FrameLayout pdfContainer, @NonNull TabLayout tabLayout, @NonNull WebView tvBook,
      @NonNull TextView tvCountTime, @NonNull TextView tvIndicator,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTab3,
      @NonNull AppCompatTextView tvTab4, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager2, @NonNull TouchViewpager viewPagerPdf) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookContainer = bookContainer;
    this.containerLayout = containerLayout;
    this.ivFullHalf = ivFullHalf;
    this.ivFullHalfPdf = ivFullHalfPdf;
    this.ivMediaBg = ivMediaBg;
    this.mediaBottomContainer = mediaBottomContainer;
    this.mediaContainer = mediaContainer;
    this.pdfContainer = pdfContainer;
    this.tabLayout = tabLayout;
    this.tvBook = tvBook;
    this.tvCountTime = tvCountTime;
    this.tvIndicator = tvIndicator;
    this.tvSubTitle = tvSubTitle;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
    this.viewPagerPdf = viewPagerPdf;
  }

  /**
   * Returns the same view that containerLayout holds, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is not added anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps the parent-derived
    // layout parameters, while attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_curriculum_details, parent, false);
    // A null parent combined with attachToParent true ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants. A view found under the right ID but of
   * another class, such as a view that is not a TouchViewpager under R.id.viewPagerPdf, throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityCurriculumDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the ID that
    // was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.book_container;
      FrameLayout bookContainer = rootView.findViewById(id);
      if (bookContainer == null) {
        break missingId;
      }

      // No lookup is needed because containerLayout is the root. If the root is not a
      // ConstraintLayout this cast throws ClassCastException, but it runs after the app_bar_layout
      // and book_container checks, so a missing app bar is still reported first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_full_half;
      AppCompatImageView ivFullHalf = rootView.findViewById(id);
      if (ivFullHalf == null) {
        break missingId;
      }

      id = R.id.iv_full_half_pdf;
      AppCompatImageView ivFullHalfPdf = rootView.findViewById(id);
      if (ivFullHalfPdf == null) {
        break missingId;
      }

      id = R.id.iv_media_bg;
      AppCompatImageView ivMediaBg = rootView.findViewById(id);
      if (ivMediaBg == null) {
        break missingId;
      }

      id = R.id.media_bottom_container;
      CoordinatorLayout mediaBottomContainer = rootView.findViewById(id);
      if (mediaBottomContainer == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.pdf_container;
      FrameLayout pdfContainer = rootView.findViewById(id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_book;
      WebView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      AppCompatTextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      AppCompatTextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is the last lookup, and checks run in this order, so with both tv_title and
      // viewPagerPdf missing only tv_title appears in the message.
      id = R.id.viewPagerPdf;
      TouchViewpager viewPagerPdf = rootView.findViewById(id);
      if (viewPagerPdf == null) {
        break missingId;
      }

      return new ActivityCurriculumDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          bookContainer, containerLayout, ivFullHalf, ivFullHalfPdf, ivMediaBg, mediaBottomContainer,
          mediaContainer, pdfContainer, tabLayout, tvBook, tvCountTime, tvIndicator, tvSubTitle,
          tvTab3, tvTab4, tvTitle, viewPager2, viewPagerPdf);
    }
    // getResourceName returns the package:type/entry name, so a missing tab_layout gives a message
    // ending in ":id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Leaving bind through this exception means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
