/*
 * Wraps one addgoods_item view tree, whose root must be a LinearLayout, and keeps direct
 * references to twelve of its children so callers skip repeated id lookups. Either inflate
 * overload builds the tree and hands it to bind, and bind can also wrap a tree created elsewhere.
 * bind resolves every required child by id and only then calls the private constructor, so every
 * public view field is non-null on any instance a caller receives.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class AddgoodsItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText goodsCost;

  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final EditText goodsMarket;

  @NonNull
  public final EditText goodsMonth;

  @NonNull
  public final EditText goodsPrice;

  @NonNull
  public final EditText goodsSn;

  @NonNull
  public final EditText goodsSpec;

  @NonNull
  public final EditText goodsStock;

  @NonNull
  public final ImageView ivdel;

  @NonNull
  public final LinearLayout lldw;

  @NonNull
  public final LinearLayout llvip;

  @NonNull
  public final TextView tvtitle;

  /**
   * Stores references only; all lookups and null checks happen in bind before this runs.
   */
  private AddgoodsItemBinding(@NonNull LinearLayout rootView, @NonNull EditText goodsCost,
      @NonNull ImageView goodsLogo, @NonNull EditText goodsMarket, @NonNull EditText goodsMonth,
      @NonNull EditText goodsPrice, @NonNull EditText goodsSn, @NonNull EditText goodsSpec,
      @NonNull EditText goodsStock, @NonNull ImageView ivdel, @NonNull LinearLayout lldw,
      @NonNull LinearLayout llvip, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.goodsCost = goodsCost;
    this.goodsLogo = goodsLogo;
    this.goodsMarket = goodsMarket;
    this.goodsMonth = goodsMonth;
    this.goodsPrice = goodsPrice;
    this.goodsSn = goodsSn;
    this.goodsSpec = goodsSpec;
    this.goodsStock = goodsStock;
    this.ivdel = ivdel;
    this.lldw = lldw;
    this.llvip = llvip;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static AddgoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // the parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.addgoods_item, parent, false);
    // A true flag requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first absent one, so with goods_logo and
   * tvtitle both missing the message names only goods_logo.
   */
  @NonNull
  public static AddgoodsItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Every path through this block either returns a full binding or breaks out to the throw
    // below.
    missingId: {
      id = R.id.goods_cost;
      EditText goodsCost = ViewBindings.findChildViewById(rootView, id);
      if (goodsCost == null) {
        break missingId;
      }

      id = R.id.goods_logo;
      ImageView goodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsLogo == null) {
        break missingId;
      }

      id = R.id.goods_market;
      EditText goodsMarket = ViewBindings.findChildViewById(rootView, id);
      if (goodsMarket == null) {
        break missingId;
      }

      id = R.id.goods_month;
      EditText goodsMonth = ViewBindings.findChildViewById(rootView, id);
      if (goodsMonth == null) {
        break missingId;
      }

      id = R.id.goods_price;
      EditText goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_sn;
      EditText goodsSn = ViewBindings.findChildViewById(rootView, id);
      if (goodsSn == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      EditText goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.goods_stock;
      EditText goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.ivdel;
      ImageView ivdel = ViewBindings.findChildViewById(rootView, id);
      if (ivdel == null) {
        break missingId;
      }

      id = R.id.lldw;
      LinearLayout lldw = ViewBindings.findChildViewById(rootView, id);
      if (lldw == null) {
        break missingId;
      }

      id = R.id.llvip;
      LinearLayout llvip = ViewBindings.findChildViewById(rootView, id);
      if (llvip == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new AddgoodsItemBinding((LinearLayout) rootView, goodsCost, goodsLogo, goodsMarket,
          goodsMonth, goodsPrice, goodsSn, goodsSpec, goodsStock, ivdel, lldw, llvip, tvtitle);
    }
    // getResourceName yields the package:type/name form of the id, so the error names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
