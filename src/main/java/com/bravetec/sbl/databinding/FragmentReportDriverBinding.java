/*
 * Gives typed access to the 24 child views of the fragment_report_driver layout plus its
 * FrameLayout root. inflate builds the view tree and passes it to bind, which checks every
 * required ID in a fixed order. bind builds an instance only when all IDs are present; otherwise
 * it throws, naming the first ID it could not find. Most children come in pairs: a LinearLayout
 * field and a BadgeTextView field of the same name with a Hint suffix, eight pairs in all.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.BadgeTextView;

public final class FragmentReportDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first of the eight LinearLayout and BadgeTextView pairs; bind fails if either ID
   * of a pair is absent from the layout.
   */
  @NonNull
  public final LinearLayout driverBack;

  @NonNull
  public final BadgeTextView driverBackHint;

  @NonNull
  public final LinearLayout driverConfirm;

  @NonNull
  public final BadgeTextView driverConfirmHint;

  @NonNull
  public final LinearLayout driverDone;

  @NonNull
  public final BadgeTextView driverDoneHint;

  @NonNull
  public final LinearLayout driverEnd;

  @NonNull
  public final BadgeTextView driverEndHint;

  @NonNull
  public final RecyclerView driverList;

  @NonNull
  public final ImageView driverMsg;

  @NonNull
  public final FrameLayout driverMsgFl;

  /**
   * Unlike the other Hint fields, this one is typed as a plain View, not a BadgeTextView, so only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View driverMsgHint;

  @NonNull
  public final LinearLayout driverOrder;

  @NonNull
  public final LinearLayout driverOrderAll;

  @NonNull
  public final LinearLayout driverPay;

  @NonNull
  public final BadgeTextView driverPayHint;

  @NonNull
  public final LinearLayout driverPei;

  @NonNull
  public final BadgeTextView driverPeiHint;

  @NonNull
  public final LinearLayout driverSend;

  @NonNull
  public final BadgeTextView driverSendHint;

  @NonNull
  public final TextView driverTitle;

  @NonNull
  public final LinearLayout driverWait;

  @NonNull
  public final BadgeTextView driverWaitHint;

  @NonNull
  public final LinearLayout driverWayAll;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentReportDriverBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout driverBack, @NonNull BadgeTextView driverBackHint,
      @NonNull LinearLayout driverConfirm, @NonNull BadgeTextView driverConfirmHint,
      @NonNull LinearLayout driverDone, @NonNull BadgeTextView driverDoneHint,
      @NonNull LinearLayout driverEnd, @NonNull BadgeTextView driverEndHint,
      @NonNull RecyclerView driverList, @NonNull ImageView driverMsg,
      @NonNull FrameLayout driverMsgFl, @NonNull View driverMsgHint,
      @NonNull LinearLayout driverOrder, @NonNull LinearLayout driverOrderAll,
      @NonNull LinearLayout driverPay, @NonNull BadgeTextView driverPayHint,
      @NonNull LinearLayout driverPei, @NonNull BadgeTextView driverPeiHint,
      @NonNull LinearLayout driverSend, @NonNull BadgeTextView driverSendHint,
      @NonNull TextView driverTitle, @NonNull LinearLayout driverWait,
      @NonNull BadgeTextView driverWaitHint, @NonNull LinearLayout driverWayAll) {
    this.rootView = rootView;
    this.driverBack = driverBack;
    this.driverBackHint = driverBackHint;
    this.driverConfirm = driverConfirm;
    this.driverConfirmHint = driverConfirmHint;
    this.driverDone = driverDone;
    this.driverDoneHint = driverDoneHint;
    this.driverEnd = driverEnd;
    this.driverEndHint = driverEndHint;
    this.driverList = driverList;
    this.driverMsg = driverMsg;
    this.driverMsgFl = driverMsgFl;
    this.driverMsgHint = driverMsgHint;
    this.driverOrder = driverOrder;
    this.driverOrderAll = driverOrderAll;
    this.driverPay = driverPay;
    this.driverPayHint = driverPayHint;
    this.driverPei = driverPei;
    this.driverPeiHint = driverPeiHint;
    this.driverSend = driverSend;
    this.driverSendHint = driverSendHint;
    this.driverTitle = driverTitle;
    this.driverWait = driverWait;
    this.driverWaitHint = driverWaitHint;
    this.driverWayAll = driverWayAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view for the life of the instance, with the return type narrowed from
    // View to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReportDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets an unattached root and must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // requires. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_report_driver, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDriverBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break it names the view that was missing.
    int id;
    // Every null lookup breaks out of this block and skips the constructor call, so falling out of
    // the block means failure.
    missingId: {
      id = R.id.driver_back;
      // Lookups follow field order. If driver_done and driver_wait were both absent, the
      // driver_done check would break first, and only driver_done would be reported.
      LinearLayout driverBack = ViewBindings.findChildViewById(rootView, id);
      if (driverBack == null) {
        break missingId;
      }

      id = R.id.driver_back_hint;
      // findChildViewById returns whatever type the local variable asks for without checking it.
      // If a declared type here disagrees with the layout, the failure is a ClassCastException at
      // this assignment, not a null.
      BadgeTextView driverBackHint = ViewBindings.findChildViewById(rootView, id);
      if (driverBackHint == null) {
        break missingId;
      }

      id = R.id.driver_confirm;
      LinearLayout driverConfirm = ViewBindings.findChildViewById(rootView, id);
      if (driverConfirm == null) {
        break missingId;
      }

      id = R.id.driver_confirm_hint;
      BadgeTextView driverConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (driverConfirmHint == null) {
        break missingId;
      }

      id = R.id.driver_done;
      LinearLayout driverDone = ViewBindings.findChildViewById(rootView, id);
      if (driverDone == null) {
        break missingId;
      }

      id = R.id.driver_done_hint;
      BadgeTextView driverDoneHint = ViewBindings.findChildViewById(rootView, id);
      if (driverDoneHint == null) {
        break missingId;
      }

      id = R.id.driver_end;
      LinearLayout driverEnd = ViewBindings.findChildViewById(rootView, id);
      if (driverEnd == null) {
        break missingId;
      }

      id = R.id.driver_end_hint;
      BadgeTextView driverEndHint = ViewBindings.findChildViewById(rootView, id);
      if (driverEndHint == null) {
        break missingId;
      }

      id = R.id.driver_list;
      RecyclerView driverList = ViewBindings.findChildViewById(rootView, id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.driver_msg;
      ImageView driverMsg = ViewBindings.findChildViewById(rootView, id);
      if (driverMsg == null) {
        break missingId;
      }

      id = R.id.driver_msg_fl;
      FrameLayout driverMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (driverMsgFl == null) {
        break missingId;
      }

      id = R.id.driver_msg_hint;
      View driverMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (driverMsgHint == null) {
        break missingId;
      }

      id = R.id.driver_order;
      LinearLayout driverOrder = ViewBindings.findChildViewById(rootView, id);
      if (driverOrder == null) {
        break missingId;
      }

      id = R.id.driver_order_all;
      LinearLayout driverOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (driverOrderAll == null) {
        break missingId;
      }

      id = R.id.driver_pay;
      LinearLayout driverPay = ViewBindings.findChildViewById(rootView, id);
      if (driverPay == null) {
        break missingId;
      }

      id = R.id.driver_pay_hint;
      BadgeTextView driverPayHint = ViewBindings.findChildViewById(rootView, id);
      if (driverPayHint == null) {
        break missingId;
      }

      id = R.id.driver_pei;
      LinearLayout driverPei = ViewBindings.findChildViewById(rootView, id);
      if (driverPei == null) {
        break missingId;
      }

      id = R.id.driver_pei_hint;
      BadgeTextView driverPeiHint = ViewBindings.findChildViewById(rootView, id);
      if (driverPeiHint == null) {
        break missingId;
      }

      id = R.id.driver_send;
      LinearLayout driverSend = ViewBindings.findChildViewById(rootView, id);
      if (driverSend == null) {
        break missingId;
      }

      id = R.id.driver_send_hint;
      BadgeTextView driverSendHint = ViewBindings.findChildViewById(rootView, id);
      if (driverSendHint == null) {
        break missingId;
      }

      id = R.id.driver_title;
      TextView driverTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverTitle == null) {
        break missingId;
      }

      id = R.id.driver_wait;
      LinearLayout driverWait = ViewBindings.findChildViewById(rootView, id);
      if (driverWait == null) {
        break missingId;
      }

      id = R.id.driver_wait_hint;
      BadgeTextView driverWaitHint = ViewBindings.findChildViewById(rootView, id);
      if (driverWaitHint == null) {
        break missingId;
      }

      id = R.id.driver_way_all;
      LinearLayout driverWayAll = ViewBindings.findChildViewById(rootView, id);
      if (driverWayAll == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Arguments are positional and many share a type, so
      // swapping two LinearLayout or BadgeTextView arguments would still compile but wire fields
      // to the wrong views.
      return new FragmentReportDriverBinding((FrameLayout) rootView, driverBack, driverBackHint,
          driverConfirm, driverConfirmHint, driverDone, driverDoneHint, driverEnd, driverEndHint,
          driverList, driverMsg, driverMsgFl, driverMsgHint, driverOrder, driverOrderAll, driverPay,
          driverPayHint, driverPei, driverPeiHint, driverSend, driverSendHint, driverTitle,
          driverWait, driverWaitHint, driverWayAll);
    }
    // getResourceName turns the int into a name of the form package:id/entry, for example one
    // ending in id/driver_pay_hint, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a plain NullPointerException, so it looks like any null dereference unless its
    // message is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
