/*
 * Wraps an inflated item_water_goods layout so callers reach its image, its three text views and
 * its ShadowView through final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child by id and throws a NullPointerException naming the first
 * one absent, so a binding that is returned holds only non-null views.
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

/**
 * The constructor is private, so instances are made only by bind once every view has been found.
 */
public final class ItemWaterGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemGoodsImg;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsStock;

  @NonNull
  public final ShadowView layout;

  /**
   * bind calls this only after all five lookups have succeeded.
   */
  private ItemWaterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemGoodsImg, @NonNull TextView itemGoodsName,
      @NonNull TextView itemGoodsPrice, @NonNull TextView itemGoodsStock,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemGoodsImg = itemGoodsImg;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsStock = itemGoodsStock;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater never attaches
    // it. Attaching is done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_water_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. The checks run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.item_goods_img;
      ImageView itemGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImg == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_stock;
      TextView itemGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStock == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemWaterGoodsBinding((ConstraintLayout) rootView, itemGoodsImg, itemGoodsName,
          itemGoodsPrice, itemGoodsStock, layout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
