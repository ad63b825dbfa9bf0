/*
 * Holds typed references to the ten views of the activity_report_order_confirm_qf form: a confirm
 * button, three text inputs, three SuperTextView rows, a total label and two LinearLayout
 * containers. None of them is an included layout, so each field is the raw widget. inflate creates
 * the tree and passes its root to bind. bind checks every ID in turn and throws on the first one
 * not found, so a returned binding never holds a null field. The root is a ConstraintLayout,
 * returned by getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivityReportOrderConfirmQfBinding implements ViewBinding {
  /**
   * Root of the tree; private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText confirmMemo;

  /**
   * SuperTextView comes from the com.allen.library package; it is looked up and cast like the
   * platform widgets.
   */
  @NonNull
  public final SuperTextView confirmNum;

  @NonNull
  public final EditText confirmOwe;

  @NonNull
  public final SuperTextView confirmPay;

  @NonNull
  public final EditText confirmReal;

  @NonNull
  public final LinearLayout confirmRealLl;

  @NonNull
  public final SuperTextView confirmTime;

  @NonNull
  public final TextView confirmTotal;

  @NonNull
  public final LinearLayout layout;

  /**
   * Private and unchecked: bind supplies all ten references only after each lookup succeeded.
   */
  private ActivityReportOrderConfirmQfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull EditText confirmMemo, @NonNull SuperTextView confirmNum,
      @NonNull EditText confirmOwe, @NonNull SuperTextView confirmPay,
      @NonNull EditText confirmReal, @NonNull LinearLayout confirmRealLl,
      @NonNull SuperTextView confirmTime, @NonNull TextView confirmTotal,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.confirmMemo = confirmMemo;
    this.confirmNum = confirmNum;
    this.confirmOwe = confirmOwe;
    this.confirmPay = confirmPay;
    this.confirmReal = confirmReal;
    this.confirmRealLl = confirmRealLl;
    this.confirmTime = confirmTime;
    this.confirmTotal = confirmTotal;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderConfirmQfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so it carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderConfirmQfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while attaching stays
    // under this method's control; true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_order_confirm_qf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderConfirmQfBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // confirm_owe and layout are absent, the block breaks at confirm_owe and only that ID appears
    // in the error.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_memo;
      EditText confirmMemo = ViewBindings.findChildViewById(rootView, id);
      if (confirmMemo == null) {
        break missingId;
      }

      id = R.id.confirm_num;
      SuperTextView confirmNum = ViewBindings.findChildViewById(rootView, id);
      if (confirmNum == null) {
        break missingId;
      }

      id = R.id.confirm_owe;
      EditText confirmOwe = ViewBindings.findChildViewById(rootView, id);
      if (confirmOwe == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      SuperTextView confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.confirm_real;
      EditText confirmReal = ViewBindings.findChildViewById(rootView, id);
      if (confirmReal == null) {
        break missingId;
      }

      id = R.id.confirm_real_ll;
      LinearLayout confirmRealLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRealLl == null) {
        break missingId;
      }

      id = R.id.confirm_time;
      SuperTextView confirmTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmTime == null) {
        break missingId;
      }

      id = R.id.confirm_total;
      TextView confirmTotal = ViewBindings.findChildViewById(rootView, id);
      if (confirmTotal == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException.
      return new ActivityReportOrderConfirmQfBinding((ConstraintLayout) rootView, btConfirm,
          confirmMemo, confirmNum, confirmOwe, confirmPay, confirmReal, confirmRealLl, confirmTime,
          confirmTotal, layout);
    }
    // Converts the last ID tried into its resource name, such as package:id/confirm_owe, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
