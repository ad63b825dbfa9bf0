/*
 * Binds the item_report_coupon layout, whose ConstraintLayout root also serves as the itemCoupon
 * field, plus four child views: one ImageView and three TextViews. inflate reads the layout and
 * hands the root to bind. bind casts the root, then finds item_coupon_img, item_coupon_info,
 * item_coupon_look and item_coupon_price in that order. It builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself instead of looking it up, so this
   * field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout itemCoupon;

  @NonNull
  public final ImageView itemCouponImg;

  @NonNull
  public final TextView itemCouponInfo;

  @NonNull
  public final TextView itemCouponLook;

  @NonNull
  public final TextView itemCouponPrice;

  private ItemReportCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCoupon, @NonNull ImageView itemCouponImg,
      @NonNull TextView itemCouponInfo, @NonNull TextView itemCouponLook,
      @NonNull TextView itemCouponPrice) {
    this.rootView = rootView;
    this.itemCoupon = itemCoupon;
    this.itemCouponImg = itemCouponImg;
    this.itemCouponInfo = itemCouponInfo;
    this.itemCouponLook = itemCouponLook;
    this.itemCouponPrice = itemCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and only uses parent for layout params. The addView below
    // attaches the view when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_report_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast and reused as itemCoupon before any lookup. So a root that is not a
      // ConstraintLayout throws ClassCastException ahead of any missing-id check, and no id lookup
      // is made for this view.
      ConstraintLayout itemCoupon = (ConstraintLayout) rootView;

      // If item_coupon_img and item_coupon_look are both absent, the block is left here with id
      // holding R.id.item_coupon_img, and later ids are never searched.
      id = R.id.item_coupon_img;
      ImageView itemCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponImg == null) {
        break missingId;
      }

      id = R.id.item_coupon_info;
      TextView itemCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponInfo == null) {
        break missingId;
      }

      id = R.id.item_coupon_look;
      TextView itemCouponLook = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLook == null) {
        break missingId;
      }

      id = R.id.item_coupon_price;
      TextView itemCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponPrice == null) {
        break missingId;
      }

      return new ItemReportCouponBinding((ConstraintLayout) rootView, itemCoupon, itemCouponImg,
          itemCouponInfo, itemCouponLook, itemCouponPrice);
    }
    // Converts the id left by the failed lookup into its full resource name, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
