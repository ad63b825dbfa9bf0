/*
 * Inflates the item_report_station_goods row layout and wraps it, keeping direct references to its
 * logo image and five text views so callers can fill them without repeated id lookups. Both
 * inflate overloads end in bind. bind finds each child by id, stops at the first one that is
 * absent and throws an exception naming it; otherwise it builds one immutable holder around the
 * root LinearLayout. The class keeps no static state, so each inflated row has its own binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportStationGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the given view to LinearLayout only after every child is
   * found, so a root of another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGoodsLogo;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsNum;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsTotal;

  @NonNull
  public final TextView itemGoodsType;

  private ItemReportStationGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGoodsLogo, @NonNull TextView itemGoodsName,
      @NonNull TextView itemGoodsNum, @NonNull TextView itemGoodsPrice,
      @NonNull TextView itemGoodsTotal, @NonNull TextView itemGoodsType) {
    this.rootView = rootView;
    this.itemGoodsLogo = itemGoodsLogo;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsNum = itemGoodsNum;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsTotal = itemGoodsTotal;
    this.itemGoodsType = itemGoodsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is called on parent
   * directly.
   */
  @NonNull
  public static ItemReportStationGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_report_station_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Each null check jumps out of this labeled block, so only the first missing id in this order
    // is reported; if both item_goods_name and item_goods_price are absent, the message names
    // item_goods_name and item_goods_price is never searched.
    missingId: {
      id = R.id.item_goods_logo;
      ImageView itemGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsLogo == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_num;
      TextView itemGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNum == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_total;
      TextView itemGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTotal == null) {
        break missingId;
      }

      id = R.id.item_goods_type;
      TextView itemGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsType == null) {
        break missingId;
      }

      return new ItemReportStationGoodsBinding((LinearLayout) rootView, itemGoodsLogo,
          itemGoodsName, itemGoodsNum, itemGoodsPrice, itemGoodsTotal, itemGoodsType);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.bravetec.sbl:id/item_goods_logo, and that text ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
