/*
 * Holds direct references to the nine child views of one inflated item_stock_goods layout. These
 * are TextViews plus an ImageView and a ShadowView. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so every instance holds non-null views under the ConstraintLayout root that getRoot
 * returns.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemStockGoodsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStockCheck;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockGroup;

  @NonNull
  public final ImageView itemStockImg;

  @NonNull
  public final TextView itemStockJia;

  @NonNull
  public final TextView itemStockJian;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockStock;

  /**
   * A ShadowView from the com.loopeer.shadow library, looked up last in bind, so a missing one is
   * reported only when the other eight were found.
   */
  @NonNull
  public final ShadowView layout1;

  /**
   * Only bind calls this, once all nine views have been found, so the fields are never null.
   */
  private ItemStockGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStockCheck, @NonNull TextView itemStockCode,
      @NonNull TextView itemStockGroup, @NonNull ImageView itemStockImg,
      @NonNull TextView itemStockJia, @NonNull TextView itemStockJian,
      @NonNull TextView itemStockName, @NonNull TextView itemStockStock,
      @NonNull ShadowView layout1) {
    this.rootView = rootView;
    this.itemStockCheck = itemStockCheck;
    this.itemStockCode = itemStockCode;
    this.itemStockGroup = itemStockGroup;
    this.itemStockImg = itemStockImg;
    this.itemStockJia = itemStockJia;
    this.itemStockJian = itemStockJian;
    this.itemStockName = itemStockName;
    this.itemStockStock = itemStockStock;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against a
   * container and the view stays detached.
   */
  @NonNull
  public static ItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent, while the
    // parent still supplies LayoutParams. Attaching goes through addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_stock_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order. For example, with item_stock_check and item_stock_code found but
    // item_stock_group missing, the break happens while id equals R.id.item_stock_group.
    missingId: {
      id = R.id.item_stock_check;
      TextView itemStockCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemStockCheck == null) {
        break missingId;
      }

      id = R.id.item_stock_code;
      TextView itemStockCode = ViewBindings.findChildViewById(rootView, id);
      if (itemStockCode == null) {
        break missingId;
      }

      id = R.id.item_stock_group;
      TextView itemStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemStockGroup == null) {
        break missingId;
      }

      id = R.id.item_stock_img;
      ImageView itemStockImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStockImg == null) {
        break missingId;
      }

      id = R.id.item_stock_jia;
      TextView itemStockJia = ViewBindings.findChildViewById(rootView, id);
      if (itemStockJia == null) {
        break missingId;
      }

      id = R.id.item_stock_jian;
      TextView itemStockJian = ViewBindings.findChildViewById(rootView, id);
      if (itemStockJian == null) {
        break missingId;
      }

      id = R.id.item_stock_name;
      TextView itemStockName = ViewBindings.findChildViewById(rootView, id);
      if (itemStockName == null) {
        break missingId;
      }

      id = R.id.item_stock_stock;
      TextView itemStockStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStockStock == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShadowView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemStockGoodsBinding((ConstraintLayout) rootView, itemStockCheck, itemStockCode,
          itemStockGroup, itemStockImg, itemStockJia, itemStockJian, itemStockName, itemStockStock,
          layout1);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
