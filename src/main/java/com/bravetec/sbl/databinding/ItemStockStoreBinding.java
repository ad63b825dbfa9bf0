/*
 * Gives typed, direct references to the views of the item_stock_store layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * searches for fourteen required children by id in a fixed order and either builds the holder or
 * throws naming the first one missing. The fields are final, set once in the private constructor,
 * and point into the tree that getRoot returns.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemStockStoreBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStoreBtn1;

  @NonNull
  public final TextView itemStoreBtn2;

  /**
   * itemStoreBtnLl, itemStoreMemoLl and layout01 are the three children held as LinearLayout; the
   * rest are TextViews.
   */
  @NonNull
  public final LinearLayout itemStoreBtnLl;

  @NonNull
  public final TextView itemStoreCount;

  @NonNull
  public final TextView itemStoreMemo;

  @NonNull
  public final LinearLayout itemStoreMemoLl;

  @NonNull
  public final TextView itemStoreOperator;

  @NonNull
  public final TextView itemStorePrice;

  @NonNull
  public final TextView itemStoreShop;

  @NonNull
  public final TextView itemStoreStatu;

  @NonNull
  public final TextView itemStoreSupply;

  @NonNull
  public final TextView itemStoreTime;

  @NonNull
  public final TextView itemStoreZhan;

  @NonNull
  public final LinearLayout layout01;

  /**
   * Private, so callers obtain instances only through bind or inflate, which pass in fourteen
   * views already checked for null.
   */
  private ItemStockStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStoreBtn1, @NonNull TextView itemStoreBtn2,
      @NonNull LinearLayout itemStoreBtnLl, @NonNull TextView itemStoreCount,
      @NonNull TextView itemStoreMemo, @NonNull LinearLayout itemStoreMemoLl,
      @NonNull TextView itemStoreOperator, @NonNull TextView itemStorePrice,
      @NonNull TextView itemStoreShop, @NonNull TextView itemStoreStatu,
      @NonNull TextView itemStoreSupply, @NonNull TextView itemStoreTime,
      @NonNull TextView itemStoreZhan, @NonNull LinearLayout layout01) {
    this.rootView = rootView;
    this.itemStoreBtn1 = itemStoreBtn1;
    this.itemStoreBtn2 = itemStoreBtn2;
    this.itemStoreBtnLl = itemStoreBtnLl;
    this.itemStoreCount = itemStoreCount;
    this.itemStoreMemo = itemStoreMemo;
    this.itemStoreMemoLl = itemStoreMemoLl;
    this.itemStoreOperator = itemStoreOperator;
    this.itemStorePrice = itemStorePrice;
    this.itemStoreShop = itemStoreShop;
    this.itemStoreStatu = itemStoreStatu;
    this.itemStoreSupply = itemStoreSupply;
    this.itemStoreTime = itemStoreTime;
    this.itemStoreZhan = itemStoreZhan;
    this.layout01 = layout01;
  }

  /**
   * Returns the root passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned detached, so the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ItemStockStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so a non-null parent can supply layout parameters,
   * then calls parent.addView only when attachToParent is true; passing true with a null parent
   * therefore fails at that call.
   */
  @NonNull
  public static ItemStockStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // After a break, id still holds the last id tried, because it is declared outside the block.
    // Example: with item_store_btn1 through item_store_price present but item_store_shop absent,
    // the first eight lookups succeed, the ninth breaks, and the five after it are never run.
    missingId: {
      id = R.id.item_store_btn1;
      TextView itemStoreBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreBtn1 == null) {
        break missingId;
      }

      id = R.id.item_store_btn2;
      TextView itemStoreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreBtn2 == null) {
        break missingId;
      }

      id = R.id.item_store_btn_ll;
      LinearLayout itemStoreBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreBtnLl == null) {
        break missingId;
      }

      id = R.id.item_store_count;
      TextView itemStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreCount == null) {
        break missingId;
      }

      id = R.id.item_store_memo;
      TextView itemStoreMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreMemo == null) {
        break missingId;
      }

      id = R.id.item_store_memo_ll;
      LinearLayout itemStoreMemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreMemoLl == null) {
        break missingId;
      }

      id = R.id.item_store_operator;
      TextView itemStoreOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreOperator == null) {
        break missingId;
      }

      id = R.id.item_store_price;
      TextView itemStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStorePrice == null) {
        break missingId;
      }

      id = R.id.item_store_shop;
      TextView itemStoreShop = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreShop == null) {
        break missingId;
      }

      id = R.id.item_store_statu;
      TextView itemStoreStatu = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreStatu == null) {
        break missingId;
      }

      id = R.id.item_store_supply;
      TextView itemStoreSupply = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreSupply == null) {
        break missingId;
      }

      id = R.id.item_store_time;
      TextView itemStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTime == null) {
        break missingId;
      }

      id = R.id.item_store_zhan;
      TextView itemStoreZhan = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreZhan == null) {
        break missingId;
      }

      id = R.id.layout01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemStockStoreBinding((ConstraintLayout) rootView, itemStoreBtn1, itemStoreBtn2,
          itemStoreBtnLl, itemStoreCount, itemStoreMemo, itemStoreMemoLl, itemStoreOperator,
          itemStorePrice, itemStoreShop, itemStoreStatu, itemStoreSupply, itemStoreTime,
          itemStoreZhan, layout01);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the view's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
