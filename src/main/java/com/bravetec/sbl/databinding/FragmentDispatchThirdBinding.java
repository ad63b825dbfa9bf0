/*
 * Binds the fragment_dispatch_third layout, whose root is a SwipeRefreshLayout that holds a
 * NestedScrollView, many TextViews and two LinearLayouts. Both inflate overloads end in bind,
 * which looks up each required child in alphabetical order of its field and stops at the first one
 * missing. The swipe field is not looked up at all: it is the root itself, reached by a cast. A
 * returned instance always has all eighteen references set, and thirdSwipe and getRoot yield the
 * same object.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class FragmentDispatchThirdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView thirdAlipay;

  @NonNull
  public final TextView thirdBack;

  @NonNull
  public final TextView thirdBucket;

  @NonNull
  public final TextView thirdCash;

  @NonNull
  public final TextView thirdFee;

  @NonNull
  public final LinearLayout thirdFeeLl;

  @NonNull
  public final TextView thirdGoods;

  @NonNull
  public final TextView thirdMemo;

  @NonNull
  public final TextView thirdNew;

  @NonNull
  public final TextView thirdOut;

  @NonNull
  public final TextView thirdReal;

  @NonNull
  public final TextView thirdRotten;

  @NonNull
  public final NestedScrollView thirdScroll;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout thirdSwipe;

  @NonNull
  public final TextView thirdTicket;

  @NonNull
  public final LinearLayout thirdTicketLl;

  @NonNull
  public final TextView thirdTotal;

  @NonNull
  public final TextView thirdWechat;

  /**
   * Parameters follow the field order. bind must pass them in exactly this order, and since most
   * of them are TextViews, swapping two would still compile but point a field at the wrong view.
   */
  private FragmentDispatchThirdBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView thirdAlipay, @NonNull TextView thirdBack, @NonNull TextView thirdBucket,
      @NonNull TextView thirdCash, @NonNull TextView thirdFee, @NonNull LinearLayout thirdFeeLl,
      @NonNull TextView thirdGoods, @NonNull TextView thirdMemo, @NonNull TextView thirdNew,
      @NonNull TextView thirdOut, @NonNull TextView thirdReal, @NonNull TextView thirdRotten,
      @NonNull NestedScrollView thirdScroll, @NonNull SwipeRefreshLayout thirdSwipe,
      @NonNull TextView thirdTicket, @NonNull LinearLayout thirdTicketLl,
      @NonNull TextView thirdTotal, @NonNull TextView thirdWechat) {
    this.rootView = rootView;
    this.thirdAlipay = thirdAlipay;
    this.thirdBack = thirdBack;
    this.thirdBucket = thirdBucket;
    this.thirdCash = thirdCash;
    this.thirdFee = thirdFee;
    this.thirdFeeLl = thirdFeeLl;
    this.thirdGoods = thirdGoods;
    this.thirdMemo = thirdMemo;
    this.thirdNew = thirdNew;
    this.thirdOut = thirdOut;
    this.thirdReal = thirdReal;
    this.thirdRotten = thirdRotten;
    this.thirdScroll = thirdScroll;
    this.thirdSwipe = thirdSwipe;
    this.thirdTicket = thirdTicket;
    this.thirdTicketLl = thirdTicketLl;
    this.thirdTotal = thirdTotal;
    this.thirdWechat = thirdWechat;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dispatch_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The checks run in field order, and the first null ends the block. If both third_fee and
    // third_wechat are absent, only third_fee is reported, because the break skips every later
    // lookup.
    missingId: {
      id = R.id.third_alipay;
      TextView thirdAlipay = ViewBindings.findChildViewById(rootView, id);
      if (thirdAlipay == null) {
        break missingId;
      }

      id = R.id.third_back;
      TextView thirdBack = ViewBindings.findChildViewById(rootView, id);
      if (thirdBack == null) {
        break missingId;
      }

      id = R.id.third_bucket;
      TextView thirdBucket = ViewBindings.findChildViewById(rootView, id);
      if (thirdBucket == null) {
        break missingId;
      }

      id = R.id.third_cash;
      TextView thirdCash = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.third_goods;
      TextView thirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoods == null) {
        break missingId;
      }

      id = R.id.third_memo;
      TextView thirdMemo = ViewBindings.findChildViewById(rootView, id);
      if (thirdMemo == null) {
        break missingId;
      }

      id = R.id.third_new;
      TextView thirdNew = ViewBindings.findChildViewById(rootView, id);
      if (thirdNew == null) {
        break missingId;
      }

      id = R.id.third_out;
      TextView thirdOut = ViewBindings.findChildViewById(rootView, id);
      if (thirdOut == null) {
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

      id = R.id.third_scroll;
      NestedScrollView thirdScroll = ViewBindings.findChildViewById(rootView, id);
      if (thirdScroll == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step never leads to the missing-view
      // report. A root of another type throws ClassCastException at this point, before
      // third_ticket and the remaining ids are checked.
      SwipeRefreshLayout thirdSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.third_ticket;
      TextView thirdTicket = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.third_wechat;
      TextView thirdWechat = ViewBindings.findChildViewById(rootView, id);
      if (thirdWechat == null) {
        break missingId;
      }

      // Passing the root and thirdSwipe as separate arguments still stores one view under both
      // fields.
      return new FragmentDispatchThirdBinding((SwipeRefreshLayout) rootView, thirdAlipay, thirdBack,
          thirdBucket, thirdCash, thirdFee, thirdFeeLl, thirdGoods, thirdMemo, thirdNew, thirdOut,
          thirdReal, thirdRotten, thirdScroll, thirdSwipe, thirdTicket, thirdTicketLl, thirdTotal,
          thirdWechat);
    }
    // id still holds the id whose lookup returned null, because each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
