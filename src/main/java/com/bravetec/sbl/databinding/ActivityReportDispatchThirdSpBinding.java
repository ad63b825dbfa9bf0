/*
 * Ties the views of the activity_report_dispatch_third_sp layout to typed public final fields, so
 * callers reach them without findViewById. Either inflate method builds the view tree from the
 * layout resource and hands its root to bind, which resolves twenty-two child ids in a fixed order
 * and only then calls the private constructor. A binding is therefore either built with every
 * field set or not built at all. The root must be a ConstraintLayout, since bind casts it, and an
 * instance holds nothing beyond the view references it was given.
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

public final class ActivityReportDispatchThirdSpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it stays private while the child views are
   * public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSend;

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
  public final TextView thirdTotal;

  @NonNull
  public final EditText thirdWechat;

  /**
   * Private, so instances come only from bind after each view has been found; the argument order
   * must match the fields, because many views share TextView, EditText or LinearLayout and a
   * swapped pair would still compile.
   */
  private ActivityReportDispatchThirdSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSend, @NonNull TextView thirdAdress, @NonNull EditText thirdAlipay,
      @NonNull TextView thirdBack, @NonNull FrameLayout thirdBottom, @NonNull TextView thirdBucket,
      @NonNull EditText thirdCash, @NonNull TextView thirdFee, @NonNull LinearLayout thirdFeeLl,
      @NonNull EditText thirdMemo, @NonNull TextView thirdName, @NonNull TextView thirdNew,
      @NonNull EditText thirdOld, @NonNull TextView thirdPay, @NonNull ImageView thirdPayArrow,
      @NonNull LinearLayout thirdPayLl, @NonNull TextView thirdPhone, @NonNull TextView thirdReal,
      @NonNull TextView thirdRotten, @NonNull LinearLayout thirdRottenLl,
      @NonNull TextView thirdTotal, @NonNull EditText thirdWechat) {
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
    this.thirdPay = thirdPay;
    this.thirdPayArrow = thirdPayArrow;
    this.thirdPayLl = thirdPayLl;
    this.thirdPhone = thirdPhone;
    this.thirdReal = thirdReal;
    this.thirdRotten = thirdRotten;
    this.thirdRottenLl = thirdRottenLl;
    this.thirdTotal = thirdTotal;
    this.thirdWechat = thirdWechat;
  }

  /**
   * Returns the same ConstraintLayout on every call, the view a host puts on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element do not become
   * LayoutParams and nothing is attached.
   */
  @NonNull
  public static ActivityReportDispatchThirdSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchThirdSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root rather than the
    // parent; passing parent still lets the root's LayoutParams be built for it.
    View root = inflater.inflate(R.layout.activity_report_dispatch_third_sp, parent, false);
    // The root is attached here by hand; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks third_fee, the lookups from bt_send through third_cash succeed,
   * id is set to R.id.third_fee, its null check breaks out, and the exception names third_fee;
   * later ids are not looked up.
   */
  @NonNull
  public static ActivityReportDispatchThirdSpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every null check jumps to one shared error path after this block; reaching the return means
    // all views were found, and it leaves before the throw.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first in this sequence.
      id = R.id.bt_send;
      // findChildViewById returns null when no view below rootView has the id; the result is cast
      // to the declared type, so a view of another class with this id throws ClassCastException
      // here.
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

      id = R.id.third_pay;
      TextView thirdPay = ViewBindings.findChildViewById(rootView, id);
      if (thirdPay == null) {
        break missingId;
      }

      id = R.id.third_pay_arrow;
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

      id = R.id.third_total;
      TextView thirdTotal = ViewBindings.findChildViewById(rootView, id);
      if (thirdTotal == null) {
        break missingId;
      }

      id = R.id.third_wechat;
      EditText thirdWechat = ViewBindings.findChildViewById(rootView, id);
      if (thirdWechat == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException after every lookup has passed.
      return new ActivityReportDispatchThirdSpBinding((ConstraintLayout) rootView, btSend,
          thirdAdress, thirdAlipay, thirdBack, thirdBottom, thirdBucket, thirdCash, thirdFee,
          thirdFeeLl, thirdMemo, thirdName, thirdNew, thirdOld, thirdPay, thirdPayArrow, thirdPayLl,
          thirdPhone, thirdReal, thirdRotten, thirdRottenLl, thirdTotal, thirdWechat);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with its name, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
