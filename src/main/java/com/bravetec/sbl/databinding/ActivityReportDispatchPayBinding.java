/*
 * Exposes the ten required views of the activity_report_dispatch_pay layout as final fields: eight
 * EditText inputs, a save button and a bottom frame. Callers get an instance from inflate or bind.
 * bind checks every id in alphabetical order and passes them positionally to the private
 * constructor only when all of them resolve. The class adds no behaviour beyond getRoot, so
 * reading or writing the inputs goes straight to the widgets.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * 绑定类，用于访问布局中的视图。
 */
public final class ActivityReportDispatchPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText payAmount;

  @NonNull
  public final FrameLayout payBottom;

  @NonNull
  public final EditText payCoupon;

  @NonNull
  public final EditText payFree;

  @NonNull
  public final EditText payMemo;

  @NonNull
  public final EditText payOmit;

  @NonNull
  public final EditText payOut;

  @NonNull
  public final EditText payPrice;

  @NonNull
  public final EditText payTicket;

  /**
   * Parameters are positional and eight share the EditText type, so reordering them here or at the
   * call in bind still compiles but wires the wrong widget to a field.
   */
  private ActivityReportDispatchPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull EditText payAmount, @NonNull FrameLayout payBottom,
      @NonNull EditText payCoupon, @NonNull EditText payFree, @NonNull EditText payMemo,
      @NonNull EditText payOmit, @NonNull EditText payOut, @NonNull EditText payPrice,
      @NonNull EditText payTicket) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.payAmount = payAmount;
    this.payBottom = payBottom;
    this.payCoupon = payCoupon;
    this.payFree = payFree;
    this.payMemo = payMemo;
    this.payOmit = payOmit;
    this.payOut = payOut;
    this.payPrice = payPrice;
    this.payTicket = payTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind received, cast to ConstraintLayout, so getRoot() is the top of
    // the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. Adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_dispatch_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check ends the block at the first null, so a root lacking both pay_amount and pay_memo
    // reports only pay_amount, and the later ids are not looked up at all.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      EditText payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_bottom;
      FrameLayout payBottom = ViewBindings.findChildViewById(rootView, id);
      if (payBottom == null) {
        break missingId;
      }

      id = R.id.pay_coupon;
      EditText payCoupon = ViewBindings.findChildViewById(rootView, id);
      if (payCoupon == null) {
        break missingId;
      }

      id = R.id.pay_free;
      EditText payFree = ViewBindings.findChildViewById(rootView, id);
      if (payFree == null) {
        break missingId;
      }

      id = R.id.pay_memo;
      EditText payMemo = ViewBindings.findChildViewById(rootView, id);
      if (payMemo == null) {
        break missingId;
      }

      id = R.id.pay_omit;
      EditText payOmit = ViewBindings.findChildViewById(rootView, id);
      if (payOmit == null) {
        break missingId;
      }

      id = R.id.pay_out;
      EditText payOut = ViewBindings.findChildViewById(rootView, id);
      if (payOut == null) {
        break missingId;
      }

      id = R.id.pay_price;
      EditText payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_ticket;
      EditText payTicket = ViewBindings.findChildViewById(rootView, id);
      if (payTicket == null) {
        break missingId;
      }

      return new ActivityReportDispatchPayBinding((ConstraintLayout) rootView, btSave, payAmount,
          payBottom, payCoupon, payFree, payMemo, payOmit, payOut, payPrice, payTicket);
    }
    // getResourceName yields the package-qualified name, so the message reads like
    // package:id/pay_amount rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
