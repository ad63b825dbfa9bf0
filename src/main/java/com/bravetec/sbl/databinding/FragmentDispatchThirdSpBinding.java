/*
 * Holds typed references to the views of the fragment_dispatch_third_sp layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. Once built, every field is final and points into the same tree
 * that getRoot returns.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class FragmentDispatchThirdSpBinding implements ViewBinding {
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
  public final TextView thirdGoods;

  @NonNull
  public final TextView thirdMemo;

  @NonNull
  public final TextView thirdNew;

  @NonNull
  public final TextView thirdOwe;

  @NonNull
  public final TextView thirdReal;

  @NonNull
  public final TextView thirdRotten;

  @NonNull
  public final NestedScrollView thirdScroll;

  /**
   * Not looked up by id: it is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout thirdSwipe;

  @NonNull
  public final TextView thirdTicket;

  @NonNull
  public final TextView thirdTotal;

  @NonNull
  public final TextView thirdWechat;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has come
   * back non-null.
   */
  private FragmentDispatchThirdSpBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView thirdAlipay, @NonNull TextView thirdBack, @NonNull TextView thirdBucket,
      @NonNull TextView thirdCash, @NonNull TextView thirdGoods, @NonNull TextView thirdMemo,
      @NonNull TextView thirdNew, @NonNull TextView thirdOwe, @NonNull TextView thirdReal,
      @NonNull TextView thirdRotten, @NonNull NestedScrollView thirdScroll,
      @NonNull SwipeRefreshLayout thirdSwipe, @NonNull TextView thirdTicket,
      @NonNull TextView thirdTotal, @NonNull TextView thirdWechat) {
    this.rootView = rootView;
    this.thirdAlipay = thirdAlipay;
    this.thirdBack = thirdBack;
    this.thirdBucket = thirdBucket;
    this.thirdCash = thirdCash;
    this.thirdGoods = thirdGoods;
    this.thirdMemo = thirdMemo;
    this.thirdNew = thirdNew;
    this.thirdOwe = thirdOwe;
    this.thirdReal = thirdReal;
    this.thirdRotten = thirdRotten;
    this.thirdScroll = thirdScroll;
    this.thirdSwipe = thirdSwipe;
    this.thirdTicket = thirdTicket;
    this.thirdTotal = thirdTotal;
    this.thirdWechat = thirdWechat;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchThirdSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchThirdSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // the parent. A non-null parent is still used to build the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dispatch_third_sp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // All checking happens in bind, so both inflate overloads and direct bind calls fail the same
    // way when the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchThirdSpBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id still
    // holds the id that failed. Lookups run in the order written, so if both third_back and
    // third_memo were missing, the message would name third_back.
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

      id = R.id.third_owe;
      TextView thirdOwe = ViewBindings.findChildViewById(rootView, id);
      if (thirdOwe == null) {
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

      // findChildViewById searches only below the given view, so the swipe layout, being the root
      // itself, is taken by casting rootView. A root of any other type throws ClassCastException
      // here rather than the missing-id exception.
      SwipeRefreshLayout thirdSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.third_ticket;
      TextView thirdTicket = ViewBindings.findChildViewById(rootView, id);
      if (thirdTicket == null) {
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

      return new FragmentDispatchThirdSpBinding((SwipeRefreshLayout) rootView, thirdAlipay,
          thirdBack, thirdBucket, thirdCash, thirdGoods, thirdMemo, thirdNew, thirdOwe, thirdReal,
          thirdRotten, thirdScroll, thirdSwipe, thirdTicket, thirdTotal, thirdWechat);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into a readable
    // package:id/name string, for example one ending in id/third_ticket, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
