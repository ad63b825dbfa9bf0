/*
 * Binds the views of the R.layout.activity_member_detail layout to typed, final fields: 29 child
 * views plus the root, with no included layouts, so no nested bindings. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every id under that root in a fixed
 * order, stopping at the first one absent, and then builds the object through the private
 * constructor. Any id not found ends in a NullPointerException that names it. Several views are
 * typed SuperTextView, so their elements must be that class for the assignments in bind to
 * succeed.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  /**
   * This binding types the id R.id.layout as ConstraintLayout, while ActivityMemberBucketBinding
   * types the same id as LinearLayout. Each binding follows its own layout, and a class mismatch
   * fails at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView memberArrear;

  @NonNull
  public final LinearLayout memberArrearLl;

  @NonNull
  public final ImageView memberClear;

  @NonNull
  public final TextView memberCoin;

  @NonNull
  public final LinearLayout memberCoinLl;

  /**
   * A SuperTextView rather than a plain TextView, so the element must be that class or a subclass;
   * the same holds for every other field declared as SuperTextView.
   */
  @NonNull
  public final SuperTextView memberKind;

  @NonNull
  public final SuperTextView memberLimit;

  @NonNull
  public final SuperTextView memberLimitGoods;

  @NonNull
  public final ImageView memberLogo;

  @NonNull
  public final TextView memberMemo;

  /**
   * Unlike the other containers whose names end in Ll, which are LinearLayouts, this one is
   * declared ConstraintLayout; the element with this id must match.
   */
  @NonNull
  public final ConstraintLayout memberMemoLl;

  @NonNull
  public final SuperTextView memberMin;

  @NonNull
  public final TextView memberMoney;

  @NonNull
  public final LinearLayout memberMoneyLl;

  @NonNull
  public final SuperTextView memberMore;

  @NonNull
  public final TextView memberName;

  /**
   * A separate id from member_name and a different class: member_name is a TextView, member_name1
   * a SuperTextView. Both must be present.
   */
  @NonNull
  public final SuperTextView memberName1;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final SuperTextView memberPay;

  @NonNull
  public final TextView memberPhone;

  /**
   * ActivityMemberBinding binds an id of the same name as a plain TextView; here it must be a
   * SuperTextView, since each binding types it for its own layout.
   */
  @NonNull
  public final SuperTextView memberType;

  @NonNull
  public final SuperTextView memberUp;

  @NonNull
  public final SuperTextView memberVip;

  @NonNull
  public final SuperTextView memberWhere;

  @NonNull
  public final SuperTextView memberWho;

  @NonNull
  public final TextView view1;

  /**
   * The argument order here must match the order used in bind's constructor call. Several
   * parameters share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavBack, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout layout1, @NonNull TextView memberArrear,
      @NonNull LinearLayout memberArrearLl, @NonNull ImageView memberClear,
      @NonNull TextView memberCoin, @NonNull LinearLayout memberCoinLl,
      @NonNull SuperTextView memberKind, @NonNull SuperTextView memberLimit,
      @NonNull SuperTextView memberLimitGoods, @NonNull ImageView memberLogo,
      @NonNull TextView memberMemo, @NonNull ConstraintLayout memberMemoLl,
      @NonNull SuperTextView memberMin, @NonNull TextView memberMoney,
      @NonNull LinearLayout memberMoneyLl, @NonNull SuperTextView memberMore,
      @NonNull TextView memberName, @NonNull SuperTextView memberName1,
      @NonNull TextView memberNum, @NonNull SuperTextView memberPay, @NonNull TextView memberPhone,
      @NonNull SuperTextView memberType, @NonNull SuperTextView memberUp,
      @NonNull SuperTextView memberVip, @NonNull SuperTextView memberWhere,
      @NonNull SuperTextView memberWho, @NonNull TextView view1) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.layout = layout;
    this.layout1 = layout1;
    this.memberArrear = memberArrear;
    this.memberArrearLl = memberArrearLl;
    this.memberClear = memberClear;
    this.memberCoin = memberCoin;
    this.memberCoinLl = memberCoinLl;
    this.memberKind = memberKind;
    this.memberLimit = memberLimit;
    this.memberLimitGoods = memberLimitGoods;
    this.memberLogo = memberLogo;
    this.memberMemo = memberMemo;
    this.memberMemoLl = memberMemoLl;
    this.memberMin = memberMin;
    this.memberMoney = memberMoney;
    this.memberMoneyLl = memberMoneyLl;
    this.memberMore = memberMore;
    this.memberName = memberName;
    this.memberName1 = memberName1;
    this.memberNum = memberNum;
    this.memberPay = memberPay;
    this.memberPhone = memberPhone;
    this.memberType = memberType;
    this.memberUp = memberUp;
    this.memberVip = memberVip;
    this.memberWhere = memberWhere;
    this.memberWho = memberWho;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root; attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // Lookups run in declaration order from iv_nav_back to view1. The first missing view skips all
    // later checks, so only the earliest is reported: with member_logo and member_who both absent,
    // the message names member_logo.
    missingId: {
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      // The found view is assigned directly to ConstraintLayout, so an element of another class
      // throws ClassCastException here instead of being reported as missing.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.member_arrear;
      TextView memberArrear = ViewBindings.findChildViewById(rootView, id);
      if (memberArrear == null) {
        break missingId;
      }

      id = R.id.member_arrear_ll;
      LinearLayout memberArrearLl = ViewBindings.findChildViewById(rootView, id);
      if (memberArrearLl == null) {
        break missingId;
      }

      id = R.id.member_clear;
      ImageView memberClear = ViewBindings.findChildViewById(rootView, id);
      if (memberClear == null) {
        break missingId;
      }

      id = R.id.member_coin;
      TextView memberCoin = ViewBindings.findChildViewById(rootView, id);
      if (memberCoin == null) {
        break missingId;
      }

      id = R.id.member_coin_ll;
      LinearLayout memberCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (memberCoinLl == null) {
        break missingId;
      }

      // This is the first of the SuperTextView lookups; from here on, a missing element and a
      // wrong class fail differently, one with the NullPointerException below, the other with
      // ClassCastException at the assignment.
      id = R.id.member_kind;
      SuperTextView memberKind = ViewBindings.findChildViewById(rootView, id);
      if (memberKind == null) {
        break missingId;
      }

      id = R.id.member_limit;
      SuperTextView memberLimit = ViewBindings.findChildViewById(rootView, id);
      if (memberLimit == null) {
        break missingId;
      }

      id = R.id.member_limit_goods;
      SuperTextView memberLimitGoods = ViewBindings.findChildViewById(rootView, id);
      if (memberLimitGoods == null) {
        break missingId;
      }

      id = R.id.member_logo;
      ImageView memberLogo = ViewBindings.findChildViewById(rootView, id);
      if (memberLogo == null) {
        break missingId;
      }

      id = R.id.member_memo;
      TextView memberMemo = ViewBindings.findChildViewById(rootView, id);
      if (memberMemo == null) {
        break missingId;
      }

      id = R.id.member_memo_ll;
      // Typed ConstraintLayout like the top-level root; the cast happens at this assignment.
      ConstraintLayout memberMemoLl = ViewBindings.findChildViewById(rootView, id);
      if (memberMemoLl == null) {
        break missingId;
      }

      id = R.id.member_min;
      SuperTextView memberMin = ViewBindings.findChildViewById(rootView, id);
      if (memberMin == null) {
        break missingId;
      }

      id = R.id.member_money;
      TextView memberMoney = ViewBindings.findChildViewById(rootView, id);
      if (memberMoney == null) {
        break missingId;
      }

      id = R.id.member_money_ll;
      LinearLayout memberMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (memberMoneyLl == null) {
        break missingId;
      }

      id = R.id.member_more;
      SuperTextView memberMore = ViewBindings.findChildViewById(rootView, id);
      if (memberMore == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      // Looked up separately from member_name above; both must exist even though they differ only
      // by the trailing digit.
      id = R.id.member_name1;
      SuperTextView memberName1 = ViewBindings.findChildViewById(rootView, id);
      if (memberName1 == null) {
        break missingId;
      }

      id = R.id.member_num;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.member_pay;
      SuperTextView memberPay = ViewBindings.findChildViewById(rootView, id);
      if (memberPay == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = ViewBindings.findChildViewById(rootView, id);
      if (memberPhone == null) {
        break missingId;
      }

      // Resolved only under this layout's root, so the SuperTextView type applies here regardless
      // of how other bindings type an id of the same name.
      id = R.id.member_type;
      SuperTextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.member_up;
      SuperTextView memberUp = ViewBindings.findChildViewById(rootView, id);
      if (memberUp == null) {
        break missingId;
      }

      id = R.id.member_vip;
      SuperTextView memberVip = ViewBindings.findChildViewById(rootView, id);
      if (memberVip == null) {
        break missingId;
      }

      id = R.id.member_where;
      SuperTextView memberWhere = ViewBindings.findChildViewById(rootView, id);
      if (memberWhere == null) {
        break missingId;
      }

      id = R.id.member_who;
      SuperTextView memberWho = ViewBindings.findChildViewById(rootView, id);
      if (memberWho == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. The root cast is the last check: a root
      // that is not a ConstraintLayout throws ClassCastException here even with every child
      // present.
      return new ActivityMemberDetailBinding((ConstraintLayout) rootView, ivNavBack, layout,
          layout1, memberArrear, memberArrearLl, memberClear, memberCoin, memberCoinLl, memberKind,
          memberLimit, memberLimitGoods, memberLogo, memberMemo, memberMemoLl, memberMin,
          memberMoney, memberMoneyLl, memberMore, memberName, memberName1, memberNum, memberPay,
          memberPhone, memberType, memberUp, memberVip, memberWhere, memberWho, view1);
    }
    // id still holds the id whose lookup failed; getResourceName expands it to the full resource
    // name (package:type/entry) used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
