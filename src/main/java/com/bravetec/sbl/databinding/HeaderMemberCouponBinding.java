/*
 * Binds the single coupon_total text view of the header_member_coupon layout, whose root is a
 * ConstraintLayout. Callers either inflate through one of the two overloads or pass an existing
 * root to bind. bind throws a NullPointerException naming coupon_total when that child is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class HeaderMemberCouponBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponTotal;

  private HeaderMemberCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponTotal) {
    this.rootView = rootView;
    this.couponTotal = couponTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout parameters. Attaching happens afterwards, so
   * that bind gets the inflated root and not the parent.
   */
  @NonNull
  public static HeaderMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMemberCouponBinding bind(@NonNull View rootView) {
    // There is only one required child, so the labeled block has a single exit, and id holds
    // R.id.coupon_total whenever the error path runs.
    int id;
    missingId: {
      id = R.id.coupon_total;
      TextView couponTotal = ViewBindings.findChildViewById(rootView, id);
      if (couponTotal == null) {
        break missingId;
      }

      // Reached only when coupon_total was found below the root.
      return new HeaderMemberCouponBinding((ConstraintLayout) rootView, couponTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
