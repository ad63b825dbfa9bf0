/*
 * Gives typed access to the views of R.layout.item_report_coupon_record. The inflate overloads
 * build that layout and pass its root to bind, which looks up one ImageView and five TextViews by
 * ID and stores them with the ConstraintLayout root. bind can also be called on a root that was
 * inflated elsewhere. The constructor is private and bind throws on the first missing child, so
 * any instance that exists has all six public fields set; the class keeps no other state.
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

public final class ItemReportCouponRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCouponImg;

  @NonNull
  public final TextView itemCouponLast;

  @NonNull
  public final TextView itemCouponLeave;

  @NonNull
  public final TextView itemCouponName;

  @NonNull
  public final TextView itemCouponNum;

  @NonNull
  public final TextView itemCouponTime;

  private ItemReportCouponRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCouponImg, @NonNull TextView itemCouponLast,
      @NonNull TextView itemCouponLeave, @NonNull TextView itemCouponName,
      @NonNull TextView itemCouponNum, @NonNull TextView itemCouponTime) {
    this.rootView = rootView;
    this.itemCouponImg = itemCouponImg;
    this.itemCouponLast = itemCouponLast;
    this.itemCouponLeave = itemCouponLeave;
    this.itemCouponName = itemCouponName;
    this.itemCouponNum = itemCouponNum;
    this.itemCouponTime = itemCouponTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by addView, and asking to attach with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_report_coupon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCouponRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id holding the ID
    // that was not found. For example, if item_coupon_name is absent, the first three lookups
    // succeed and the message names item_coupon_name.
    missingId: {
      id = R.id.item_coupon_img;
      ImageView itemCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponImg == null) {
        break missingId;
      }

      id = R.id.item_coupon_last;
      TextView itemCouponLast = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLast == null) {
        break missingId;
      }

      id = R.id.item_coupon_leave;
      TextView itemCouponLeave = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLeave == null) {
        break missingId;
      }

      id = R.id.item_coupon_name;
      TextView itemCouponName = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponName == null) {
        break missingId;
      }

      id = R.id.item_coupon_num;
      TextView itemCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponNum == null) {
        break missingId;
      }

      id = R.id.item_coupon_time;
      TextView itemCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemReportCouponRecordBinding((ConstraintLayout) rootView, itemCouponImg,
          itemCouponLast, itemCouponLeave, itemCouponName, itemCouponNum, itemCouponTime);
    }
    // Only reached through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
