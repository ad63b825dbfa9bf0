/*
 * Gives callers direct references to the root LinearLayout of the item_report_dispatch_pay layout
 * and to its sixteen required children, eleven TextViews and five LinearLayouts. Callers get an
 * instance by inflating the layout through one of the two inflate overloads or by handing an
 * already inflated view to bind, and both paths end in bind. bind checks every child in a fixed
 * order and only then calls the private constructor, so a returned binding never has a null field.
 * A layout lacking any listed ID makes binding fail with an exception naming that ID.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * Instances cannot change: every field is final and is assigned once in the private constructor,
 * which only bind calls.
 */
public final class ItemReportDispatchPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPayAmount;

  @NonNull
  public final TextView itemPayBarrel;

  @NonNull
  public final TextView itemPayCoupon;

  /**
   * Declared as LinearLayout, so the view under item_pay_coupon_ll must be a LinearLayout or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemPayCouponLl;

  @NonNull
  public final LinearLayout itemPayEdit;

  @NonNull
  public final LinearLayout itemPayEditLl;

  @NonNull
  public final TextView itemPayFree;

  @NonNull
  public final TextView itemPayMemo;

  @NonNull
  public final LinearLayout itemPayMemoLl;

  @NonNull
  public final TextView itemPayOmit;

  @NonNull
  public final TextView itemPayOut;

  @NonNull
  public final TextView itemPayPrice;

  @NonNull
  public final TextView itemPayTicket;

  @NonNull
  public final LinearLayout itemPayTicketLl;

  @NonNull
  public final TextView itemPayTotal;

  @NonNull
  public final TextView itemPayTotalHint;

  /**
   * Parameters follow the same order as the lookups in bind. Many share the type TextView, so
   * swapping two of them would still compile but would wire fields to the wrong views.
   */
  private ItemReportDispatchPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPayAmount, @NonNull TextView itemPayBarrel,
      @NonNull TextView itemPayCoupon, @NonNull LinearLayout itemPayCouponLl,
      @NonNull LinearLayout itemPayEdit, @NonNull LinearLayout itemPayEditLl,
      @NonNull TextView itemPayFree, @NonNull TextView itemPayMemo,
      @NonNull LinearLayout itemPayMemoLl, @NonNull TextView itemPayOmit,
      @NonNull TextView itemPayOut, @NonNull TextView itemPayPrice, @NonNull TextView itemPayTicket,
      @NonNull LinearLayout itemPayTicketLl, @NonNull TextView itemPayTotal,
      @NonNull TextView itemPayTotalHint) {
    this.rootView = rootView;
    this.itemPayAmount = itemPayAmount;
    this.itemPayBarrel = itemPayBarrel;
    this.itemPayCoupon = itemPayCoupon;
    this.itemPayCouponLl = itemPayCouponLl;
    this.itemPayEdit = itemPayEdit;
    this.itemPayEditLl = itemPayEditLl;
    this.itemPayFree = itemPayFree;
    this.itemPayMemo = itemPayMemo;
    this.itemPayMemoLl = itemPayMemoLl;
    this.itemPayOmit = itemPayOmit;
    this.itemPayOut = itemPayOut;
    this.itemPayPrice = itemPayPrice;
    this.itemPayTicket = itemPayTicket;
    this.itemPayTicketLl = itemPayTicketLl;
    this.itemPayTotal = itemPayTotal;
    this.itemPayTotalHint = itemPayTotalHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDispatchPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDispatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the root is added exactly once, by
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_dispatch_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDispatchPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all sixteen null checks one shared exit: each check breaks to the
    // error path below, and only a full set of non-null views reaches the return. Lookups stop at
    // the first missing ID, so any later children are not searched.
    missingId: {
      id = R.id.item_pay_amount;
      TextView itemPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPayAmount == null) {
        break missingId;
      }

      id = R.id.item_pay_barrel;
      TextView itemPayBarrel = ViewBindings.findChildViewById(rootView, id);
      if (itemPayBarrel == null) {
        break missingId;
      }

      id = R.id.item_pay_coupon;
      TextView itemPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemPayCoupon == null) {
        break missingId;
      }

      id = R.id.item_pay_coupon_ll;
      LinearLayout itemPayCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPayCouponLl == null) {
        break missingId;
      }

      id = R.id.item_pay_edit;
      LinearLayout itemPayEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemPayEdit == null) {
        break missingId;
      }

      id = R.id.item_pay_edit_ll;
      LinearLayout itemPayEditLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPayEditLl == null) {
        break missingId;
      }

      id = R.id.item_pay_free;
      TextView itemPayFree = ViewBindings.findChildViewById(rootView, id);
      if (itemPayFree == null) {
        break missingId;
      }

      id = R.id.item_pay_memo;
      TextView itemPayMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemPayMemo == null) {
        break missingId;
      }

      id = R.id.item_pay_memo_ll;
      LinearLayout itemPayMemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPayMemoLl == null) {
        break missingId;
      }

      id = R.id.item_pay_omit;
      TextView itemPayOmit = ViewBindings.findChildViewById(rootView, id);
      if (itemPayOmit == null) {
        break missingId;
      }

      id = R.id.item_pay_out;
      TextView itemPayOut = ViewBindings.findChildViewById(rootView, id);
      if (itemPayOut == null) {
        break missingId;
      }

      id = R.id.item_pay_price;
      TextView itemPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPayPrice == null) {
        break missingId;
      }

      id = R.id.item_pay_ticket;
      TextView itemPayTicket = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTicket == null) {
        break missingId;
      }

      id = R.id.item_pay_ticket_ll;
      LinearLayout itemPayTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTicketLl == null) {
        break missingId;
      }

      id = R.id.item_pay_total;
      TextView itemPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTotal == null) {
        break missingId;
      }

      id = R.id.item_pay_total_hint;
      TextView itemPayTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTotalHint == null) {
        break missingId;
      }

      return new ItemReportDispatchPayBinding((LinearLayout) rootView, itemPayAmount,
          itemPayBarrel, itemPayCoupon, itemPayCouponLl, itemPayEdit, itemPayEditLl, itemPayFree,
          itemPayMemo, itemPayMemoLl, itemPayOmit, itemPayOut, itemPayPrice, itemPayTicket,
          itemPayTicketLl, itemPayTotal, itemPayTotalHint);
    }
    // getResourceName turns the int in id into its package:type/entry name. A missing
    // item_pay_total_hint, the last lookup, is therefore reported by name rather than as a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
