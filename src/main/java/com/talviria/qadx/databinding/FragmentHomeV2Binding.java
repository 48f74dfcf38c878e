/*
 * Binds the fragment_home_v2 layout, a LinearLayoutCompat root containing a SmartRefreshLayout, an
 * inner LinearLayoutCompat, a LinearLayout, a TextView and twenty-one FrameLayout containers.
 * Callers get an instance from inflate or bind and then reach each child through final public
 * fields that do not change after construction. bind performs all twenty-five lookups in one pass
 * and builds the binding only when each one succeeds; otherwise it throws, naming the first view
 * it could not find. The constructor is private and inflate delegates to bind, so bind is the only
 * way to create an instance.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;

public final class FragmentHomeV2Binding implements ViewBinding {
  /**
   * The outermost view of the layout. getRoot returns it and inflate may attach it to a parent;
   * every other field is found by searching within it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Twenty-one FrameLayout fields follow, one per fragment_container id. They are declared in text
   * order of their names, so 10 through 19 sit between 1 and 2.
   */
  @NonNull
  public final FrameLayout fragmentContainer1;

  @NonNull
  public final FrameLayout fragmentContainer10;

  @NonNull
  public final FrameLayout fragmentContainer11;

  @NonNull
  public final FrameLayout fragmentContainer12;

  @NonNull
  public final FrameLayout fragmentContainer13;

  @NonNull
  public final FrameLayout fragmentContainer14;

  @NonNull
  public final FrameLayout fragmentContainer15;

  @NonNull
  public final FrameLayout fragmentContainer16;

  @NonNull
  public final FrameLayout fragmentContainer17;

  @NonNull
  public final FrameLayout fragmentContainer18;

  @NonNull
  public final FrameLayout fragmentContainer19;

  @NonNull
  public final FrameLayout fragmentContainer2;

  @NonNull
  public final FrameLayout fragmentContainer20;

  @NonNull
  public final FrameLayout fragmentContainer22;

  @NonNull
  public final FrameLayout fragmentContainer3;

  @NonNull
  public final FrameLayout fragmentContainer4;

  @NonNull
  public final FrameLayout fragmentContainer5;

  @NonNull
  public final FrameLayout fragmentContainer6;

  @NonNull
  public final FrameLayout fragmentContainer7;

  @NonNull
  public final FrameLayout fragmentContainer8;

  @NonNull
  public final FrameLayout fragmentContainer9;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJob;

  /**
   * The parameter order must match the argument order in bind exactly. All twenty-one containers
   * share the FrameLayout type, so a swapped pair would still compile but would point two fields
   * at the wrong views.
   */
  private FragmentHomeV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer1, @NonNull FrameLayout fragmentContainer10,
      @NonNull FrameLayout fragmentContainer11, @NonNull FrameLayout fragmentContainer12,
      @NonNull FrameLayout fragmentContainer13, @NonNull FrameLayout fragmentContainer14,
      @NonNull FrameLayout fragmentContainer15, @NonNull FrameLayout fragmentContainer16,
      @NonNull FrameLayout fragmentContainer17, @NonNull FrameLayout fragmentContainer18,
      @NonNull FrameLayout fragmentContainer19, @NonNull FrameLayout fragmentContainer2,
      @NonNull FrameLayout fragmentContainer20, @NonNull FrameLayout fragmentContainer22,
      @NonNull FrameLayout fragmentContainer3, @NonNull FrameLayout fragmentContainer4,
      @NonNull FrameLayout fragmentContainer5, @NonNull FrameLayout fragmentContainer6,
      @NonNull FrameLayout fragmentContainer7, @NonNull FrameLayout fragmentContainer8,
      @NonNull FrameLayout fragmentContainer9, @NonNull LinearLayoutCompat layoutCompat,
      @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvJob) {
    this.rootView = rootView;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer10 = fragmentContainer10;
    this.fragmentContainer11 = fragmentContainer11;
    this.fragmentContainer12 = fragmentContainer12;
    this.fragmentContainer13 = fragmentContainer13;
    this.fragmentContainer14 = fragmentContainer14;
    this.fragmentContainer15 = fragmentContainer15;
    this.fragmentContainer16 = fragmentContainer16;
    this.fragmentContainer17 = fragmentContainer17;
    this.fragmentContainer18 = fragmentContainer18;
    this.fragmentContainer19 = fragmentContainer19;
    this.fragmentContainer2 = fragmentContainer2;
    this.fragmentContainer20 = fragmentContainer20;
    this.fragmentContainer22 = fragmentContainer22;
    this.fragmentContainer3 = fragmentContainer3;
    this.fragmentContainer4 = fragmentContainer4;
    this.fragmentContainer5 = fragmentContainer5;
    this.fragmentContainer6 = fragmentContainer6;
    this.fragmentContainer7 = fragmentContainer7;
    this.fragmentContainer8 = fragmentContainer8;
    this.fragmentContainer9 = fragmentContainer9;
    this.layoutCompat = layoutCompat;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.tvJob = tvJob;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached while still taking layout params from parent. It is attached
    // by addView only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that returned
    // null.
    int id;
    missingId: {
      // Lookups follow the same text order as the fields: fragment_container1, 10 through 19, 2,
      // 20, 22, then 3 through 9. If fragment_container2 and fragment_container10 were both
      // absent, the message would name fragment_container10, because it is checked first.
      id = R.id.fragment_container1;
      FrameLayout fragmentContainer1 = rootView.findViewById(id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      id = R.id.fragment_container10;
      FrameLayout fragmentContainer10 = rootView.findViewById(id);
      if (fragmentContainer10 == null) {
        break missingId;
      }

      id = R.id.fragment_container11;
      FrameLayout fragmentContainer11 = rootView.findViewById(id);
      if (fragmentContainer11 == null) {
        break missingId;
      }

      id = R.id.fragment_container12;
      FrameLayout fragmentContainer12 = rootView.findViewById(id);
      if (fragmentContainer12 == null) {
        break missingId;
      }

      id = R.id.fragment_container13;
      FrameLayout fragmentContainer13 = rootView.findViewById(id);
      if (fragmentContainer13 == null) {
        break missingId;
      }

      id = R.id.fragment_container14;
      FrameLayout fragmentContainer14 = rootView.findViewById(id);
      if (fragmentContainer14 == null) {
        break missingId;
      }

      id = R.id.fragment_container15;
      FrameLayout fragmentContainer15 = rootView.findViewById(id);
      if (fragmentContainer15 == null) {
        break missingId;
      }

      id = R.id.fragment_container16;
      FrameLayout fragmentContainer16 = rootView.findViewById(id);
      if (fragmentContainer16 == null) {
        break missingId;
      }

      id = R.id.fragment_container17;
      FrameLayout fragmentContainer17 = rootView.findViewById(id);
      if (fragmentContainer17 == null) {
        break missingId;
      }

      id = R.id.fragment_container18;
      FrameLayout fragmentContainer18 = rootView.findViewById(id);
      if (fragmentContainer18 == null) {
        break missingId;
      }

      id = R.id.fragment_container19;
      FrameLayout fragmentContainer19 = rootView.findViewById(id);
      if (fragmentContainer19 == null) {
        break missingId;
      }

      id = R.id.fragment_container2;
      FrameLayout fragmentContainer2 = rootView.findViewById(id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.fragment_container20;
      FrameLayout fragmentContainer20 = rootView.findViewById(id);
      if (fragmentContainer20 == null) {
        break missingId;
      }

      id = R.id.fragment_container22;
      FrameLayout fragmentContainer22 = rootView.findViewById(id);
      if (fragmentContainer22 == null) {
        break missingId;
      }

      id = R.id.fragment_container3;
      FrameLayout fragmentContainer3 = rootView.findViewById(id);
      if (fragmentContainer3 == null) {
        break missingId;
      }

      id = R.id.fragment_container4;
      FrameLayout fragmentContainer4 = rootView.findViewById(id);
      if (fragmentContainer4 == null) {
        break missingId;
      }

      id = R.id.fragment_container5;
      FrameLayout fragmentContainer5 = rootView.findViewById(id);
      if (fragmentContainer5 == null) {
        break missingId;
      }

      id = R.id.fragment_container6;
      FrameLayout fragmentContainer6 = rootView.findViewById(id);
      if (fragmentContainer6 == null) {
        break missingId;
      }

      id = R.id.fragment_container7;
      FrameLayout fragmentContainer7 = rootView.findViewById(id);
      if (fragmentContainer7 == null) {
        break missingId;
      }

      id = R.id.fragment_container8;
      FrameLayout fragmentContainer8 = rootView.findViewById(id);
      if (fragmentContainer8 == null) {
        break missingId;
      }

      id = R.id.fragment_container9;
      FrameLayout fragmentContainer9 = rootView.findViewById(id);
      if (fragmentContainer9 == null) {
        break missingId;
      }

      // The four non-container views are checked after all the containers, so a layout lacking a
      // container is reported before any of these is searched.
      id = R.id.layout_compat;
      LinearLayoutCompat layoutCompat = rootView.findViewById(id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each assignment casts to the declared type. If the view with the refresh_layout id is of
      // another class, it throws ClassCastException rather than taking the null branch.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_job;
      // tv_job is the last lookup. Reaching the return below means all twenty-five views were
      // found non-null.
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child was found. A root of another
      // type therefore throws ClassCastException, not the missing-view exception.
      return new FragmentHomeV2Binding((LinearLayoutCompat) rootView, fragmentContainer1,
          fragmentContainer10, fragmentContainer11, fragmentContainer12, fragmentContainer13,
          fragmentContainer14, fragmentContainer15, fragmentContainer16, fragmentContainer17,
          fragmentContainer18, fragmentContainer19, fragmentContainer2, fragmentContainer20,
          fragmentContainer22, fragmentContainer3, fragmentContainer4, fragmentContainer5,
          fragmentContainer6, fragmentContainer7, fragmentContainer8, fragmentContainer9,
          layoutCompat, llEmpty, refreshLayout, tvJob);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message identifies
    // the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
