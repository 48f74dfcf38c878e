/*
 * Binds integral_top_list_layout, a LinearLayout root holding three parallel slots. Each slot is
 * made of a ShapeableImageView headPathN and TextViews userNameN, deptNamesN and balanceIntegralN,
 * for N from 1 to 3. bind looks up all twelve children by ID, failing on the first absent one, and
 * the result exposes them as fields. HomeIntegralTopListLayoutBinding calls bind on its head
 * child, so when reached that way the view passed in is the outer layout's head child rather than
 * a freshly inflated root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talviria.qadx.R;

public final class IntegralTopListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceIntegral1;

  @NonNull
  public final TextView balanceIntegral2;

  @NonNull
  public final TextView balanceIntegral3;

  @NonNull
  public final TextView deptNames1;

  @NonNull
  public final TextView deptNames2;

  @NonNull
  public final TextView deptNames3;

  /**
   * head is not a separate child. bind sets it to the root view itself, so head and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ShapeableImageView headPath1;

  @NonNull
  public final ShapeableImageView headPath2;

  @NonNull
  public final ShapeableImageView headPath3;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userName3;

  private IntegralTopListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceIntegral1, @NonNull TextView balanceIntegral2,
      @NonNull TextView balanceIntegral3, @NonNull TextView deptNames1,
      @NonNull TextView deptNames2, @NonNull TextView deptNames3, @NonNull LinearLayout head,
      @NonNull ShapeableImageView headPath1, @NonNull ShapeableImageView headPath2,
      @NonNull ShapeableImageView headPath3, @NonNull TextView userName1,
      @NonNull TextView userName2, @NonNull TextView userName3) {
    this.rootView = rootView;
    this.balanceIntegral1 = balanceIntegral1;
    this.balanceIntegral2 = balanceIntegral2;
    this.balanceIntegral3 = balanceIntegral3;
    this.deptNames1 = deptNames1;
    this.deptNames2 = deptNames2;
    this.deptNames3 = deptNames3;
    this.head = head;
    this.headPath1 = headPath1;
    this.headPath2 = headPath2;
    this.headPath3 = headPath3;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.userName3 = userName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralTopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralTopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, when given, only supplies layout params. bind runs on
    // the same root either way, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.integral_top_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralTopListLayoutBinding bind(@NonNull View rootView) {
    // Twelve lookups share one id variable and one exit. id always holds the ID just tried, so the
    // error names the first missing view in the order below, from balanceIntegral1 through
    // userName3.
    int id;
    missingId: {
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

      // No lookup happens here, so id is not changed and no missing-view error can come from head.
      // If rootView is not a LinearLayout, this cast throws ClassCastException before the image
      // lookups run.
      LinearLayout head = (LinearLayout) rootView;

      id = R.id.headPath1;
      ShapeableImageView headPath1 = rootView.findViewById(id);
      if (headPath1 == null) {
        break missingId;
      }

      id = R.id.headPath2;
      ShapeableImageView headPath2 = rootView.findViewById(id);
      if (headPath2 == null) {
        break missingId;
      }

      id = R.id.headPath3;
      ShapeableImageView headPath3 = rootView.findViewById(id);
      if (headPath3 == null) {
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

      // Argument order must match the private constructor's parameter order. Most parameters share
      // the TextView type, so a swap would compile and silently bind the wrong views.
      return new IntegralTopListLayoutBinding((LinearLayout) rootView, balanceIntegral1,
          balanceIntegral2, balanceIntegral3, deptNames1, deptNames2, deptNames3,
          head, headPath1, headPath2, headPath3, userName1, userName2,
          userName3);
    }
    // Reached only through a break. For example, with userName2 absent, bind fails here with that
    // name even though userName1 and every earlier view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
