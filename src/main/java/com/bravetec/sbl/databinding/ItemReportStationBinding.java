/*
 * Exposes twenty-four views of the item_report_station layout as public final fields of a binding
 * whose root is a LinearLayout: thirteen TextViews, ten LinearLayouts and one ImageView. The
 * inflate overloads build the tree from the layout resource and hand its root to bind, and bind
 * can also take a tree inflated elsewhere. bind resolves the ids one after another and builds the
 * binding only when all twenty-four are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find. Callers then fill the fields and place getRoot() in their view
 * hierarchy.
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

public final class ItemReportStationBinding implements ViewBinding {
  /**
   * The inflated item's top view; every field below is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStationBack;

  /**
   * Several fields come in pairs, such as itemStationBack and itemStationBackLl: a TextView and a
   * LinearLayout with separate ids. Each is its own view, and both must exist in the layout.
   */
  @NonNull
  public final LinearLayout itemStationBackLl;

  @NonNull
  public final TextView itemStationBarrel;

  @NonNull
  public final LinearLayout itemStationBarrelLl;

  @NonNull
  public final TextView itemStationBuy;

  /**
   * itemStationBuy2 and itemStationYa2 are distinct views with their own ids, looked up
   * independently of itemStationBuy and itemStationYa.
   */
  @NonNull
  public final TextView itemStationBuy2;

  @NonNull
  public final LinearLayout itemStationBuyLl;

  @NonNull
  public final ImageView itemStationImg;

  @NonNull
  public final LinearLayout itemStationInfo;

  @NonNull
  public final TextView itemStationMoney;

  @NonNull
  public final LinearLayout itemStationMoneyLl;

  @NonNull
  public final TextView itemStationName;

  @NonNull
  public final TextView itemStationPhone;

  @NonNull
  public final TextView itemStationSend;

  @NonNull
  public final LinearLayout itemStationSendLl;

  @NonNull
  public final TextView itemStationStock;

  /**
   * itemStationStockLayout and itemStationStockLl are two different LinearLayouts, and both are
   * required.
   */
  @NonNull
  public final LinearLayout itemStationStockLayout;

  @NonNull
  public final LinearLayout itemStationStockLl;

  @NonNull
  public final TextView itemStationSwap;

  @NonNull
  public final LinearLayout itemStationSwapLl;

  @NonNull
  public final TextView itemStationTitle;

  @NonNull
  public final TextView itemStationYa;

  @NonNull
  public final TextView itemStationYa2;

  @NonNull
  public final LinearLayout itemStationYaLl;

  /**
   * Takes the views in the order the fields are declared. All views but the root share two or
   * three types, so swapping two arguments of the same type would compile and wire the wrong
   * views.
   */
  private ItemReportStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStationBack, @NonNull LinearLayout itemStationBackLl,
      @NonNull TextView itemStationBarrel, @NonNull LinearLayout itemStationBarrelLl,
      @NonNull TextView itemStationBuy, @NonNull TextView itemStationBuy2,
      @NonNull LinearLayout itemStationBuyLl, @NonNull ImageView itemStationImg,
      @NonNull LinearLayout itemStationInfo, @NonNull TextView itemStationMoney,
      @NonNull LinearLayout itemStationMoneyLl, @NonNull TextView itemStationName,
      @NonNull TextView itemStationPhone, @NonNull TextView itemStationSend,
      @NonNull LinearLayout itemStationSendLl, @NonNull TextView itemStationStock,
      @NonNull LinearLayout itemStationStockLayout, @NonNull LinearLayout itemStationStockLl,
      @NonNull TextView itemStationSwap, @NonNull LinearLayout itemStationSwapLl,
      @NonNull TextView itemStationTitle, @NonNull TextView itemStationYa,
      @NonNull TextView itemStationYa2, @NonNull LinearLayout itemStationYaLl) {
    this.rootView = rootView;
    this.itemStationBack = itemStationBack;
    this.itemStationBackLl = itemStationBackLl;
    this.itemStationBarrel = itemStationBarrel;
    this.itemStationBarrelLl = itemStationBarrelLl;
    this.itemStationBuy = itemStationBuy;
    this.itemStationBuy2 = itemStationBuy2;
    this.itemStationBuyLl = itemStationBuyLl;
    this.itemStationImg = itemStationImg;
    this.itemStationInfo = itemStationInfo;
    this.itemStationMoney = itemStationMoney;
    this.itemStationMoneyLl = itemStationMoneyLl;
    this.itemStationName = itemStationName;
    this.itemStationPhone = itemStationPhone;
    this.itemStationSend = itemStationSend;
    this.itemStationSendLl = itemStationSendLl;
    this.itemStationStock = itemStationStock;
    this.itemStationStockLayout = itemStationStockLayout;
    this.itemStationStockLl = itemStationStockLl;
    this.itemStationSwap = itemStationSwap;
    this.itemStationSwapLl = itemStationSwapLl;
    this.itemStationTitle = itemStationTitle;
    this.itemStationYa = itemStationYa;
    this.itemStationYa2 = itemStationYa2;
    this.itemStationYaLl = itemStationYaLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its LinearLayout type, which is narrower than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemReportStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from its
    // layout_ attributes, and a container that adds it later supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. Attachment is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, and its result is the same whether or not the root was
    // added.
    return bind(root);
  }

  @NonNull
  public static ItemReportStationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The block either returns a full binding at its end or breaks to the throw after it. There is
    // no other exit, and a break skips all later lookups.
    missingId: {
      id = R.id.item_station_back;
      // Each lookup searches the descendants of rootView, not rootView itself; with duplicate ids,
      // the first match depth-first in child order is taken.
      TextView itemStationBack = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBack == null) {
        break missingId;
      }

      id = R.id.item_station_back_ll;
      // The variable's type sets the cast applied to the found view, so a view with this id that
      // is not a LinearLayout throws ClassCastException here rather than being reported as
      // missing.
      LinearLayout itemStationBackLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBackLl == null) {
        break missingId;
      }

      id = R.id.item_station_barrel;
      TextView itemStationBarrel = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBarrel == null) {
        break missingId;
      }

      id = R.id.item_station_barrel_ll;
      LinearLayout itemStationBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBarrelLl == null) {
        break missingId;
      }

      id = R.id.item_station_buy;
      TextView itemStationBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBuy == null) {
        break missingId;
      }

      id = R.id.item_station_buy2;
      TextView itemStationBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBuy2 == null) {
        break missingId;
      }

      id = R.id.item_station_buy_ll;
      LinearLayout itemStationBuyLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationBuyLl == null) {
        break missingId;
      }

      id = R.id.item_station_img;
      // itemStationImg is the only ImageView lookup; a view under this id that is not an ImageView
      // fails with ClassCastException.
      ImageView itemStationImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStationImg == null) {
        break missingId;
      }

      id = R.id.item_station_info;
      // Unlike the other LinearLayout fields, itemStationInfo has no Ll suffix, but it is looked
      // up the same way and is equally required.
      LinearLayout itemStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemStationInfo == null) {
        break missingId;
      }

      id = R.id.item_station_money;
      TextView itemStationMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemStationMoney == null) {
        break missingId;
      }

      id = R.id.item_station_money_ll;
      LinearLayout itemStationMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationMoneyLl == null) {
        break missingId;
      }

      id = R.id.item_station_name;
      TextView itemStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemStationName == null) {
        break missingId;
      }

      id = R.id.item_station_phone;
      TextView itemStationPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemStationPhone == null) {
        break missingId;
      }

      id = R.id.item_station_send;
      TextView itemStationSend = ViewBindings.findChildViewById(rootView, id);
      if (itemStationSend == null) {
        break missingId;
      }

      id = R.id.item_station_send_ll;
      LinearLayout itemStationSendLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationSendLl == null) {
        break missingId;
      }

      id = R.id.item_station_stock;
      TextView itemStationStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStationStock == null) {
        break missingId;
      }

      id = R.id.item_station_stock_layout;
      LinearLayout itemStationStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStationStockLayout == null) {
        break missingId;
      }

      id = R.id.item_station_stock_ll;
      LinearLayout itemStationStockLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationStockLl == null) {
        break missingId;
      }

      id = R.id.item_station_swap;
      TextView itemStationSwap = ViewBindings.findChildViewById(rootView, id);
      if (itemStationSwap == null) {
        break missingId;
      }

      id = R.id.item_station_swap_ll;
      LinearLayout itemStationSwapLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationSwapLl == null) {
        break missingId;
      }

      id = R.id.item_station_title;
      TextView itemStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStationTitle == null) {
        break missingId;
      }

      id = R.id.item_station_ya;
      TextView itemStationYa = ViewBindings.findChildViewById(rootView, id);
      if (itemStationYa == null) {
        break missingId;
      }

      id = R.id.item_station_ya2;
      TextView itemStationYa2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStationYa2 == null) {
        break missingId;
      }

      // item_station_ya_ll is the last lookup, so its absence is reported only when the other
      // twenty-three ids were all found.
      id = R.id.item_station_ya_ll;
      LinearLayout itemStationYaLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationYaLl == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast requires the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ItemReportStationBinding((LinearLayout) rootView, itemStationBack,
          itemStationBackLl, itemStationBarrel, itemStationBarrelLl, itemStationBuy, itemStationBuy2,
          itemStationBuyLl, itemStationImg, itemStationInfo, itemStationMoney, itemStationMoneyLl,
          itemStationName, itemStationPhone, itemStationSend, itemStationSendLl, itemStationStock,
          itemStationStockLayout, itemStationStockLl, itemStationSwap, itemStationSwapLl,
          itemStationTitle, itemStationYa, itemStationYa2, itemStationYaLl);
    }
    // For a missing item_station_ya_ll, the message reads "Missing required view with ID:
    // com.bravetec.sbl:id/item_station_ya_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
