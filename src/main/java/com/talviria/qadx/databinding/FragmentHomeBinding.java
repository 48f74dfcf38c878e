/*
 * Holds typed references to the views of the fragment_home layout. inflate builds the tree with a
 * LayoutInflater and hands the root to bind, which looks up fifty-two child views by id, one after
 * another, and passes them with the LinearLayoutCompat root to the private constructor. If any
 * lookup returns null, bind stops there and throws a NullPointerException naming that id, so a
 * binding object exists only once every listed view was found. The fields are final and set once,
 * so a binding always reflects the tree it was bound to.
 */
package com.talviria.qadx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talviria.qadx.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Final, and obtainable only through inflate or bind because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Resolved from R.id.avf_messages; as an AdapterViewFlipper it displays nothing until an adapter
   * is set on it.
   */
  @NonNull
  public final AdapterViewFlipper avfMessages;

  /**
   * First of five numbered TextViews; suffixes 1 to 5 line up with the userName, deptNames and
   * headPath groups, and the binding gives no array over them, so code filling slot n must name
   * each matching field itself.
   */
  @NonNull
  public final TextView balanceIntegral1;

  @NonNull
  public final TextView balanceIntegral2;

  @NonNull
  public final TextView balanceIntegral3;

  @NonNull
  public final TextView balanceIntegral4;

  @NonNull
  public final TextView balanceIntegral5;

  /**
   * A BannerViewPager from the zhpan bannerview library, resolved from R.id.banner_view; the
   * binding only finds it and does no setup.
   */
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Same 1 to 5 slots as balanceIntegral, looked up through the camelCase ids deptNames1 to
   * deptNames5.
   */
  @NonNull
  public final TextView deptNames1;

  @NonNull
  public final TextView deptNames2;

  @NonNull
  public final TextView deptNames3;

  @NonNull
  public final TextView deptNames4;

  @NonNull
  public final TextView deptNames5;

  /**
   * RelativeLayouts found by R.id.fifth and R.id.fourth, declared in field-name order, which is
   * why fifth precedes fourth.
   */
  @NonNull
  public final RelativeLayout fifth;

  @NonNull
  public final RelativeLayout fourth;

  /**
   * First of twenty FrameLayouts, fragment_container1 to fragment_container20; each is a separate
   * field, so code that targets one by number has to name it directly.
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

  /**
   * LinearLayout found by R.id.head; findViewById returns only the first view carrying that id, so
   * a second view with the same id stays unbound.
   */
  @NonNull
  public final LinearLayout head;

  /**
   * First of five ImageViews in the same numbered slots as userName; each is found by its own
   * camelCase id.
   */
  @NonNull
  public final ImageView headPath1;

  @NonNull
  public final ImageView headPath2;

  @NonNull
  public final ImageView headPath3;

  @NonNull
  public final ImageView headPath4;

  @NonNull
  public final ImageView headPath5;

  @NonNull
  public final LinearLayout position;

  /**
   * Only suffixes 4 and 5 exist for ranking; there are no ranking1 to ranking3 fields.
   */
  @NonNull
  public final TextView ranking4;

  @NonNull
  public final TextView ranking5;

  /**
   * SmartRefreshLayout from the scwang refresh library, found by R.id.refresh_layout; binding it
   * attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * RecyclerView found by R.id.rv_items; the binding sets no adapter, and a RecyclerView shows no
   * items until one is set.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * tv_see_more and tv_title use the same id names as in fragment_home_func; each binding searches
   * only the tree passed to its own bind, so the two never mix.
   */
  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * First of five TextViews in the numbered slots shared with deptNames, balanceIntegral and
   * headPath.
   */
  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userName3;

  @NonNull
  public final TextView userName4;

  @NonNull
  public final TextView userName5;

  /**
   * Only bind calls this constructor, after every lookup succeeded; parameters follow the field
   * order, where the fragmentContainer ones sort as text (1, 10 to 19, 2, 20, 3 to 9), so adding a
   * view means matching its position in the call inside bind.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdapterViewFlipper avfMessages, @NonNull TextView balanceIntegral1,
      @NonNull TextView balanceIntegral2, @NonNull TextView balanceIntegral3,
      @NonNull TextView balanceIntegral4, @NonNull TextView balanceIntegral5,
      @NonNull BannerViewPager bannerView, @NonNull TextView deptNames1,
      @NonNull TextView deptNames2, @NonNull TextView deptNames3, @NonNull TextView deptNames4,
      @NonNull TextView deptNames5, @NonNull RelativeLayout fifth, @NonNull RelativeLayout fourth,
      @NonNull FrameLayout fragmentContainer1, @NonNull FrameLayout fragmentContainer10,
      @NonNull FrameLayout fragmentContainer11, @NonNull FrameLayout fragmentContainer12,
      @NonNull FrameLayout fragmentContainer13, @NonNull FrameLayout fragmentContainer14,
      @NonNull FrameLayout fragmentContainer15, @NonNull FrameLayout fragmentContainer16,
      @NonNull FrameLayout fragmentContainer17, @NonNull FrameLayout fragmentContainer18,
      @NonNull FrameLayout fragmentContainer19, @NonNull FrameLayout fragmentContainer2,
      @NonNull FrameLayout fragmentContainer20, @NonNull FrameLayout fragmentContainer3,
      @NonNull FrameLayout fragmentContainer4, @NonNull FrameLayout fragmentContainer5,
      @NonNull FrameLayout fragmentContainer6, @NonNull FrameLayout fragmentContainer7,
      @NonNull FrameLayout fragmentContainer8, @NonNull FrameLayout fragmentContainer9,
      @NonNull LinearLayout head, @NonNull ImageView headPath1, @NonNull ImageView headPath2,
      @NonNull ImageView headPath3, @NonNull ImageView headPath4, @NonNull ImageView headPath5,
      @NonNull LinearLayout position, @NonNull TextView ranking4, @NonNull TextView ranking5,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvItems,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTitle, @NonNull TextView userName1,
      @NonNull TextView userName2, @NonNull TextView userName3, @NonNull TextView userName4,
      @NonNull TextView userName5) {
    // Plain assignments with no null checks; bind ensures every value is non-null before calling.
    this.rootView = rootView;
    this.avfMessages = avfMessages;
    this.balanceIntegral1 = balanceIntegral1;
    this.balanceIntegral2 = balanceIntegral2;
    this.balanceIntegral3 = balanceIntegral3;
    this.balanceIntegral4 = balanceIntegral4;
    this.balanceIntegral5 = balanceIntegral5;
    this.bannerView = bannerView;
    this.deptNames1 = deptNames1;
    this.deptNames2 = deptNames2;
    this.deptNames3 = deptNames3;
    this.deptNames4 = deptNames4;
    this.deptNames5 = deptNames5;
    this.fifth = fifth;
    this.fourth = fourth;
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
    this.fragmentContainer3 = fragmentContainer3;
    this.fragmentContainer4 = fragmentContainer4;
    this.fragmentContainer5 = fragmentContainer5;
    this.fragmentContainer6 = fragmentContainer6;
    this.fragmentContainer7 = fragmentContainer7;
    this.fragmentContainer8 = fragmentContainer8;
    this.fragmentContainer9 = fragmentContainer9;
    this.head = head;
    this.headPath1 = headPath1;
    this.headPath2 = headPath2;
    this.headPath3 = headPath3;
    this.headPath4 = headPath4;
    this.headPath5 = headPath5;
    this.position = position;
    this.ranking4 = ranking4;
    this.ranking5 = ranking5;
    this.refreshLayout = refreshLayout;
    this.rvItems = rvItems;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.userName3 = userName3;
    this.userName4 = userName4;
    this.userName5 = userName5;
  }

  /**
   * Returns the root captured at bind time, never a new view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's layout_ attributes have no container to produce params
   * from, and the view is left unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching needs a non-null parent; with null here addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bind methods in this package that receive a root, this one has no explicit
   * null check; a null rootView fails at the first findViewById instead.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Breaking the labeled block skips the return, so reaching the code after it means a lookup
    // failed and id still holds that lookup's value; Java's definite-assignment rules accept id
    // there because every break follows an assignment.
    missingId: {
      // findViewById searches rootView and all its descendants, so each view may sit at any depth;
      // if an id repeats, the first match found wins.
      id = R.id.avf_messages;
      AdapterViewFlipper avfMessages = rootView.findViewById(id);
      if (avfMessages == null) {
        break missingId;
      }

      id = R.id.balanceIntegral1;
      TextView balanceIntegral1 = rootView.findViewById(id);
      if (balanceIntegral1 == null) {
        break missingId;
      }

      id = R.id.balanceIntegral2;
      TextView balanceIntegral2 = rootView.findViewById(id);
      if (balanceIntegral2 == null) {
        break missingId;
      }

      id = R.id.balanceIntegral3;
      TextView balanceIntegral3 = rootView.findViewById(id);
      if (balanceIntegral3 == null) {
        break missingId;
      }

      id = R.id.balanceIntegral4;
      TextView balanceIntegral4 = rootView.findViewById(id);
      if (balanceIntegral4 == null) {
        break missingId;
      }

      id = R.id.balanceIntegral5;
      TextView balanceIntegral5 = rootView.findViewById(id);
      if (balanceIntegral5 == null) {
        break missingId;
      }

      // The generic findViewById infers BannerViewPager from the variable type; a view with this
      // id but another class throws ClassCastException here rather than a missing-view error.
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.deptNames1;
      TextView deptNames1 = rootView.findViewById(id);
      if (deptNames1 == null) {
        break missingId;
      }

      id = R.id.deptNames2;
      TextView deptNames2 = rootView.findViewById(id);
      if (deptNames2 == null) {
        break missingId;
      }

      id = R.id.deptNames3;
      TextView deptNames3 = rootView.findViewById(id);
      if (deptNames3 == null) {
        break missingId;
      }

      id = R.id.deptNames4;
      TextView deptNames4 = rootView.findViewById(id);
      if (deptNames4 == null) {
        break missingId;
      }

      id = R.id.deptNames5;
      TextView deptNames5 = rootView.findViewById(id);
      if (deptNames5 == null) {
        break missingId;
      }

      id = R.id.fifth;
      RelativeLayout fifth = rootView.findViewById(id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.fourth;
      RelativeLayout fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fragment_container1;
      FrameLayout fragmentContainer1 = rootView.findViewById(id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      // Lookups run in field-name order, not layout order; for example, if both
      // fragment_container2 and fragment_container10 are missing, the error names
      // fragment_container10 because it is checked first.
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

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headPath1;
      ImageView headPath1 = rootView.findViewById(id);
      if (headPath1 == null) {
        break missingId;
      }

      id = R.id.headPath2;
      ImageView headPath2 = rootView.findViewById(id);
      if (headPath2 == null) {
        break missingId;
      }

      id = R.id.headPath3;
      ImageView headPath3 = rootView.findViewById(id);
      if (headPath3 == null) {
        break missingId;
      }

      id = R.id.headPath4;
      ImageView headPath4 = rootView.findViewById(id);
      if (headPath4 == null) {
        break missingId;
      }

      id = R.id.headPath5;
      ImageView headPath5 = rootView.findViewById(id);
      if (headPath5 == null) {
        break missingId;
      }

      id = R.id.position;
      LinearLayout position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.ranking4;
      TextView ranking4 = rootView.findViewById(id);
      if (ranking4 == null) {
        break missingId;
      }

      id = R.id.ranking5;
      TextView ranking5 = rootView.findViewById(id);
      if (ranking5 == null) {
        break missingId;
      }

      // SmartRefreshLayout is found like any other view; a missing refresh_layout stops bind here
      // even if later lookups would have succeeded.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userName1;
      TextView userName1 = rootView.findViewById(id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.userName2;
      TextView userName2 = rootView.findViewById(id);
      if (userName2 == null) {
        break missingId;
      }

      id = R.id.userName3;
      TextView userName3 = rootView.findViewById(id);
      if (userName3 == null) {
        break missingId;
      }

      id = R.id.userName4;
      TextView userName4 = rootView.findViewById(id);
      if (userName4 == null) {
        break missingId;
      }

      // Last lookup; only when userName5 is found does control reach the constructor call.
      id = R.id.userName5;
      TextView userName5 = rootView.findViewById(id);
      if (userName5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, avfMessages, balanceIntegral1,
          balanceIntegral2, balanceIntegral3, balanceIntegral4, balanceIntegral5, bannerView,
          deptNames1, deptNames2, deptNames3, deptNames4, deptNames5, fifth, fourth,
          fragmentContainer1, fragmentContainer10, fragmentContainer11, fragmentContainer12,
          fragmentContainer13, fragmentContainer14, fragmentContainer15, fragmentContainer16,
          fragmentContainer17, fragmentContainer18, fragmentContainer19, fragmentContainer2,
          fragmentContainer20, fragmentContainer3, fragmentContainer4, fragmentContainer5,
          fragmentContainer6, fragmentContainer7, fragmentContainer8, fragmentContainer9, head,
          headPath1, headPath2, headPath3, headPath4, headPath5, position, ranking4, ranking5,
          refreshLayout, rvItems, tvSeeMore, tvTitle, userName1, userName2, userName3, userName4,
          userName5);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so the message
    // points to the missing layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a mismatch between
    // layout and binding surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
