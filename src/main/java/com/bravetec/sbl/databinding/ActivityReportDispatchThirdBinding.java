/*
 * Gives typed access to the twenty-five required views of the activity_report_dispatch_third
 * layout: a send button, a bottom frame, seven EditText inputs, eleven TextViews, four
 * LinearLayouts and one ImageView, with no nested bindings. inflate creates the tree and passes it
 * to bind. bind resolves every id in alphabetical order and throws on the first absent one. bind
 * calls the private constructor only after all twenty-five lookups succeed, so each widget field
 * is set once and is non-null.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * 绑定类，用于访问布局中的视图。
 */
public final class ActivityReportDispatchThirdBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view bind received, so it is the same
   * object all the lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSend;

  /**
   * Bound from R.id.third_adress exactly as that id is spelled. A layout that renames the id makes
   * the reference in bind fail to compile.
   */
  @NonNull
  public final TextView thirdAdress;

  @NonNull
  public final EditText thirdAlipay;

  @NonNull
  public final TextView thirdBack;

  @NonNull
  public final FrameLayout thirdBottom;

  @NonNull
  public final TextView thirdBucket;

  @NonNull
  public final EditText thirdCash;

  @NonNull
  public final TextView thirdFee;

  /**
   * Typed as LinearLayout, so LinearLayout-specific calls on it need no cast.
   */
  @NonNull
  public final LinearLayout thirdFeeLl;

  @NonNull
  public final EditText thirdMemo;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final TextView thirdNew;

  @NonNull
  public final EditText thirdOld;

  @NonNull
  public final EditText thirdOut;

  @NonNull
  public final TextView thirdPay;

  @NonNull
  public final ImageView thirdPayArrow;

  @NonNull
  public final LinearLayout thirdPayLl;

  @NonNull
  public final TextView thirdPhone;

  @NonNull
  public final TextView thirdReal;

  @NonNull
  public final TextView thirdRotten;

  @NonNull
  public final LinearLayout thirdRottenLl;

  @NonNull
  public final EditText thirdTicket;

  @NonNull
  public final LinearLayout thirdTicketLl;

  @NonNull
  public final TextView thirdTotal;

  @NonNull
  public final EditText thirdWechat;

  /**
   * Takes twenty-five positional parameters with long runs of one type, for example TextView
   * thirdPhone, thirdReal and thirdRotten. Swapping neighbours still compiles silently, so keep
   * this order in step with the call in bind.
   */
  private ActivityReportDispatchThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSend, @NonNull TextView thirdAdress, @NonNull EditText thirdAlipay,
      @NonNull TextView thirdBack, @NonNull FrameLayout thirdBottom, @NonNull TextView thirdBucket,
      @NonNull EditText thirdCash, @NonNull TextView thirdFee, @NonNull LinearLayout thirdFeeLl,
      @NonNull EditText thirdMemo, @NonNull TextView thirdName, @NonNull TextView thirdNew,
      @NonNull EditText thirdOld, @NonNull EditText thirdOut, @NonNull TextView thirdPay,
      @NonNull ImageView thirdPayArrow, @NonNull LinearLayout thirdPayLl,
      @NonNull TextView thirdPhone, @NonNull TextView thirdReal, @NonNull TextView thirdRotten,
      @NonNull LinearLayout thirdRottenLl, @NonNull EditText thirdTicket,
      @NonNull LinearLayout thirdTicketLl, @NonNull TextView thirdTotal,
      @NonNull EditText thirdWechat) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.thirdAdress = thirdAdress;
    this.thirdAlipay = thirdAlipay;
    this.thirdBack = thirdBack;
    this.thirdBottom = thirdBottom;
    this.thirdBucket = thirdBucket;
    this.thirdCash = thirdCash;
    this.thirdFee = thirdFee;
    this.thirdFeeLl = thirdFeeLl;
    this.thirdMemo = thirdMemo;
    this.thirdName = thirdName;
    this.thirdNew = thirdNew;
    this.thirdOld = thirdOld;
    this.thirdOut = thirdOut;
    this.thirdPay = thirdPay;
    this.thirdPayArrow = thirdPayArrow;
    this.thirdPayLl = thirdPayLl;
    this.thirdPhone = thirdPhone;
    this.thirdReal = thirdReal;
    this.thirdRotten = thirdRotten;
    this.thirdRottenLl = thirdRottenLl;
    this.thirdTicket = thirdTicket;
    this.thirdTicketLl = thirdTicketLl;
    this.thirdTotal = thirdTotal;
    this.thirdWechat = thirdWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout. The child views held in the fields all
    // live beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is then added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_dispatch_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchThirdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // This check runs first because bt_send sorts before every third_ id.
      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.third_adress;
      TextView thirdAdress = ViewBindings.findChildViewById(rootView, id);
      if (thirdAdress == null) {
        break missingId;
      }

      id = R.id.third_alipay;
      EditText thirdAlipay = ViewBindings.findChildViewById(rootView, id);
      if (thirdAlipay == null) {
        break missingId;
      }

      id = R.id.third_back;
      TextView thirdBack = ViewBindings.findChildViewById(rootView, id);
      if (thirdBack == null) {
        break missingId;
      }

      id = R.id.third_bottom;
      // findChildViewById is generic, so the type comes from this declaration. A view with id
      // third_bottom that is not a FrameLayout throws ClassCastException here instead of reaching
      // the missing-view path.
      FrameLayout thirdBottom = ViewBindings.findChildViewById(rootView, id);
      if (thirdBottom == null) {
        break missingId;
      }

      id = R.id.third_bucket;
      TextView thirdBucket = ViewBindings.findChildViewById(rootView, id);
      if (thirdBucket == null) {
        break missingId;
      }

      id = R.id.third_cash;
      EditText thirdCash = ViewBindings.findChildViewById(rootView, id);
      if (thirdCash == null) {
        break missingId;
      }

      id = R.id.third_fee;
      TextView thirdFee = ViewBindings.findChildViewById(rootView, id);
      if (thirdFee == null) {
        break missingId;
      }

      id = R.id.third_fee_ll;
      // third_fee_ll sorts after third_fee, so when both are absent only third_fee is reported.
      LinearLayout thirdFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdFeeLl == null) {
        break missingId;
      }

      id = R.id.third_memo;
      EditText thirdMemo = ViewBindings.findChildViewById(rootView, id);
      if (thirdMemo == null) {
        break missingId;
      }

      id = R.id.third_name;
      TextView thirdName = ViewBindings.findChildViewById(rootView, id);
      if (thirdName == null) {
        break missingId;
      }

      id = R.id.third_new;
      TextView thirdNew = ViewBindings.findChildViewById(rootView, id);
      if (thirdNew == null) {
        break missingId;
      }

      id = R.id.third_old;
      EditText thirdOld = ViewBindings.findChildViewById(rootView, id);
      if (thirdOld == null) {
        break missingId;
      }

      id = R.id.third_out;
      EditText thirdOut = ViewBindings.findChildViewById(rootView, id);
      if (thirdOut == null) {
        break missingId;
      }

      id = R.id.third_pay;
      TextView thirdPay = ViewBindings.findChildViewById(rootView, id);
      if (thirdPay == null) {
        break missingId;
      }

      id = R.id.third_pay_arrow;
      // The only ImageView in this binding. Like every lookup here, it fails with the id name when
      // absent rather than leaving thirdPayArrow null.
      ImageView thirdPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdPayArrow == null) {
        break missingId;
      }

      id = R.id.third_pay_ll;
      LinearLayout thirdPayLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPayLl == null) {
        break missingId;
      }

      id = R.id.third_phone;
      TextView thirdPhone = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhone == null) {
        break missingId;
      }

      id = R.id.third_real;
      TextView thirdReal = ViewBindings.findChildViewById(rootView, id);
      if (thirdReal == null) {
        break missingId;
      }

      id = R.id.third_rotten;
      TextView thirdRotten = ViewBindings.findChildViewById(rootView, id);
      if (thirdRotten == null) {
        break missingId;
      }

      id = R.id.third_rotten_ll;
      LinearLayout thirdRottenLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdRottenLl == null) {
        break missingId;
      }

      id = R.id.third_ticket;
      EditText thirdTicket = ViewBindings.findChildViewById(rootView, id);
      if (thirdTicket == null) {
        break missingId;
      }

      id = R.id.third_ticket_ll;
      LinearLayout thirdTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdTicketLl == null) {
        break missingId;
      }

      id = R.id.third_total;
      TextView thirdTotal = ViewBindings.findChildViewById(rootView, id);
      if (thirdTotal == null) {
        break missingId;
      }

      // This is the last lookup. With third_ticket_ll and third_wechat both absent, the message
      // names third_ticket_ll, and third_wechat is reported only on a later bind once that one is
      // present.
      id = R.id.third_wechat;
      EditText thirdWechat = ViewBindings.findChildViewById(rootView, id);
      if (thirdWechat == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The argument order mirrors
      // the constructor's parameter list exactly.
      return new ActivityReportDispatchThirdBinding((ConstraintLayout) rootView, btSend,
          thirdAdress, thirdAlipay, thirdBack, thirdBottom, thirdBucket, thirdCash, thirdFee,
          thirdFeeLl, thirdMemo, thirdName, thirdNew, thirdOld, thirdOut, thirdPay, thirdPayArrow,
          thirdPayLl, thirdPhone, thirdReal, thirdRotten, thirdRottenLl, thirdTicket, thirdTicketLl,
          thirdTotal, thirdWechat);
    }
    // For a root lacking third_memo, this yields a name of the form package:id/third_memo, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
