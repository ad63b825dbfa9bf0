/*
 * Binds the activity_coupon layout. It exposes the root ConstraintLayout, an add button, an
 * InterceptLinearLayout and a nested LayoutListBinding for the list_layout child. Both inflation
 * and direct binding end in bind. bind finds the three children in order and throws a
 * NullPointerException that names the first missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final InterceptLinearLayout couponBottom;

  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ActivityCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull InterceptLinearLayout couponBottom, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.couponBottom = couponBottom;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below, not by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.coupon_bottom;
      InterceptLinearLayout couponBottom = ViewBindings.findChildViewById(rootView, id);
      if (couponBottom == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Found as a plain View and then wrapped by LayoutListBinding.bind, which works within that
      // subtree.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityCouponBinding((ConstraintLayout) rootView, btAdd, couponBottom,
          binding_listLayout);
    }
    // If bt_add is missing, id is still R.id.bt_add here, so that resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
