/*
 * Binds the stock store detail screen, whose root is a LinearLayout, to typed fields. inflate
 * loads activity_stock_store_detail and passes the root to bind. bind looks up one RecyclerView
 * and seventeen TextViews by id, with no included layouts, so every missing-view error comes from
 * this class itself. A returned binding holds a non-null value in all eighteen fields, and no
 * field is reassigned after construction.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityStockStoreDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAlipay;

  @NonNull
  public final TextView storeAll;

  @NonNull
  public final TextView storeAppend;

  @NonNull
  public final TextView storeBack;

  @NonNull
  public final TextView storeCash;

  @NonNull
  public final TextView storeCreate;

  @NonNull
  public final TextView storeCredit;

  @NonNull
  public final TextView storeFee;

  /**
   * Only this list view is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final TextView storeMemo;

  @NonNull
  public final TextView storeNew;

  @NonNull
  public final TextView storeOld;

  @NonNull
  public final TextView storeOperator;

  @NonNull
  public final TextView storePay;

  @NonNull
  public final TextView storeShop;

  @NonNull
  public final TextView storeSn;

  @NonNull
  public final TextView storeSupply;

  @NonNull
  public final TextView storeWechat;

  /**
   * Private, so instances come only from bind. Parameters follow the same order as the lookups.
   */
  private ActivityStockStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeAlipay, @NonNull TextView storeAll, @NonNull TextView storeAppend,
      @NonNull TextView storeBack, @NonNull TextView storeCash, @NonNull TextView storeCreate,
      @NonNull TextView storeCredit, @NonNull TextView storeFee,
      @NonNull RecyclerView storeList, @NonNull TextView storeMemo, @NonNull TextView storeNew,
      @NonNull TextView storeOld, @NonNull TextView storeOperator, @NonNull TextView storePay,
      @NonNull TextView storeShop, @NonNull TextView storeSn, @NonNull TextView storeSupply,
      @NonNull TextView storeWechat) {
    this.rootView = rootView;
    this.storeAlipay = storeAlipay;
    this.storeAll = storeAll;
    this.storeAppend = storeAppend;
    this.storeBack = storeBack;
    this.storeCash = storeCash;
    this.storeCreate = storeCreate;
    this.storeCredit = storeCredit;
    this.storeFee = storeFee;
    this.storeList = storeList;
    this.storeMemo = storeMemo;
    this.storeNew = storeNew;
    this.storeOld = storeOld;
    this.storeOperator = storeOperator;
    this.storePay = storePay;
    this.storeShop = storeShop;
    this.storeSn = storeSn;
    this.storeSupply = storeSupply;
    this.storeWechat = storeWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params while still returning this
    // layout's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_stock_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockStoreDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.store_alipay;
      // Ids are checked in alphabetical order, from store_alipay to store_wechat. If store_fee and
      // store_memo are both absent, the exception names store_fee, because it is checked first.
      TextView storeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (storeAlipay == null) {
        break missingId;
      }

      id = R.id.store_all;
      TextView storeAll = ViewBindings.findChildViewById(rootView, id);
      if (storeAll == null) {
        break missingId;
      }

      id = R.id.store_append;
      TextView storeAppend = ViewBindings.findChildViewById(rootView, id);
      if (storeAppend == null) {
        break missingId;
      }

      id = R.id.store_back;
      TextView storeBack = ViewBindings.findChildViewById(rootView, id);
      if (storeBack == null) {
        break missingId;
      }

      id = R.id.store_cash;
      TextView storeCash = ViewBindings.findChildViewById(rootView, id);
      if (storeCash == null) {
        break missingId;
      }

      id = R.id.store_create;
      TextView storeCreate = ViewBindings.findChildViewById(rootView, id);
      if (storeCreate == null) {
        break missingId;
      }

      id = R.id.store_credit;
      TextView storeCredit = ViewBindings.findChildViewById(rootView, id);
      if (storeCredit == null) {
        break missingId;
      }

      id = R.id.store_fee;
      TextView storeFee = ViewBindings.findChildViewById(rootView, id);
      if (storeFee == null) {
        break missingId;
      }

      id = R.id.store_list;
      // The one non-TextView child. A widget of another type with this id makes the assignment
      // throw ClassCastException, not the missing-view error.
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      id = R.id.store_memo;
      TextView storeMemo = ViewBindings.findChildViewById(rootView, id);
      if (storeMemo == null) {
        break missingId;
      }

      id = R.id.store_new;
      TextView storeNew = ViewBindings.findChildViewById(rootView, id);
      if (storeNew == null) {
        break missingId;
      }

      id = R.id.store_old;
      TextView storeOld = ViewBindings.findChildViewById(rootView, id);
      if (storeOld == null) {
        break missingId;
      }

      id = R.id.store_operator;
      TextView storeOperator = ViewBindings.findChildViewById(rootView, id);
      if (storeOperator == null) {
        break missingId;
      }

      id = R.id.store_pay;
      TextView storePay = ViewBindings.findChildViewById(rootView, id);
      if (storePay == null) {
        break missingId;
      }

      id = R.id.store_shop;
      TextView storeShop = ViewBindings.findChildViewById(rootView, id);
      if (storeShop == null) {
        break missingId;
      }

      id = R.id.store_sn;
      TextView storeSn = ViewBindings.findChildViewById(rootView, id);
      if (storeSn == null) {
        break missingId;
      }

      id = R.id.store_supply;
      TextView storeSupply = ViewBindings.findChildViewById(rootView, id);
      if (storeSupply == null) {
        break missingId;
      }

      id = R.id.store_wechat;
      TextView storeWechat = ViewBindings.findChildViewById(rootView, id);
      if (storeWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The eighteen
      // positional arguments must keep the constructor's order, since swapping two TextViews would
      // still compile.
      return new ActivityStockStoreDetailBinding((LinearLayout) rootView, storeAlipay, storeAll,
          storeAppend, storeBack, storeCash, storeCreate, storeCredit, storeFee, storeList,
          storeMemo, storeNew, storeOld, storeOperator, storePay, storeShop, storeSn, storeSupply,
          storeWechat);
    }
    // id holds the lookup that failed and becomes its full resource name, such as one ending in
    // id/store_sn, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
