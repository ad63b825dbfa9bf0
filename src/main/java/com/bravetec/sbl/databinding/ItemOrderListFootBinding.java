/*
 * Binds the item_order_list_foot layout, whose root is a LinearLayout, to one final field for each
 * required child. The children are text views, the LinearLayout containers paired with many of
 * them, four text views used as buttons, and one plain View. The inflate overloads create the
 * layout and pass its root to bind, which resolves all 30 children by id in a fixed order. bind
 * throws a NullPointerException naming the first id it cannot find. Otherwise it hands every view
 * to the private constructor, so a finished binding never holds a null field. getRoot returns the
 * same LinearLayout that bind cast.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * Every public field is final and non-null after bind succeeds, so callers can write to any of
 * them without null checks for as long as the binding's view tree lives.
 */
public final class ItemOrderListFootBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the item bindings; bind casts to this
   * type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderAddr;

  @NonNull
  public final TextView itemOrderBarrel;

  /**
   * Bound as a separate field from itemOrderBarrel, so the container and the text inside it can be
   * changed independently; bind requires both to be present.
   */
  @NonNull
  public final LinearLayout itemOrderBarrelLl;

  @NonNull
  public final TextView itemOrderBmemo;

  @NonNull
  public final LinearLayout itemOrderBmemoLl;

  /**
   * The four btn fields are TextViews, not Buttons, and bind attaches no listeners, so any click
   * handling must be set by the caller after binding.
   */
  @NonNull
  public final TextView itemOrderBtn1;

  @NonNull
  public final TextView itemOrderBtn2;

  @NonNull
  public final TextView itemOrderBtn3;

  @NonNull
  public final TextView itemOrderBtn4;

  @NonNull
  public final TextView itemOrderCmemo;

  @NonNull
  public final LinearLayout itemOrderCmemoLl;

  @NonNull
  public final TextView itemOrderCount;

  @NonNull
  public final TextView itemOrderDone;

  @NonNull
  public final LinearLayout itemOrderDoneLl;

  @NonNull
  public final TextView itemOrderHope;

  /**
   * A LinearLayout child distinct from the root returned by getRoot; bind finds it below the root
   * by its own id.
   */
  @NonNull
  public final LinearLayout itemOrderLayout;

  @NonNull
  public final TextView itemOrderName;

  @NonNull
  public final TextView itemOrderPei;

  @NonNull
  public final TextView itemOrderPhone;

  @NonNull
  public final TextView itemOrderSettle;

  @NonNull
  public final LinearLayout itemOrderSettleLl;

  @NonNull
  public final TextView itemOrderShop;

  @NonNull
  public final LinearLayout itemOrderShopLl;

  @NonNull
  public final TextView itemOrderSmemo;

  @NonNull
  public final LinearLayout itemOrderSmemoLl;

  @NonNull
  public final TextView itemOrderTotal;

  /**
   * A separate TextView from itemOrderTotal, so the label and the value are bound independently
   * and both are required.
   */
  @NonNull
  public final TextView itemOrderTotalHint;

  @NonNull
  public final TextView itemOrderYu;

  @NonNull
  public final LinearLayout itemOrderYuLl;

  /**
   * Typed as plain View, so any view class at R.id.view2 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view2;

  /**
   * Takes 31 parameters in the order used by bind's return statement. Many share the TextView or
   * LinearLayout type, so a swapped pair still compiles and binds the wrong view to a field, and
   * any reordering must be made in both places together.
   */
  private ItemOrderListFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderAddr, @NonNull TextView itemOrderBarrel,
      @NonNull LinearLayout itemOrderBarrelLl, @NonNull TextView itemOrderBmemo,
      @NonNull LinearLayout itemOrderBmemoLl, @NonNull TextView itemOrderBtn1,
      @NonNull TextView itemOrderBtn2, @NonNull TextView itemOrderBtn3,
      @NonNull TextView itemOrderBtn4, @NonNull TextView itemOrderCmemo,
      @NonNull LinearLayout itemOrderCmemoLl, @NonNull TextView itemOrderCount,
      @NonNull TextView itemOrderDone, @NonNull LinearLayout itemOrderDoneLl,
      @NonNull TextView itemOrderHope, @NonNull LinearLayout itemOrderLayout,
      @NonNull TextView itemOrderName, @NonNull TextView itemOrderPei,
      @NonNull TextView itemOrderPhone, @NonNull TextView itemOrderSettle,
      @NonNull LinearLayout itemOrderSettleLl, @NonNull TextView itemOrderShop,
      @NonNull LinearLayout itemOrderShopLl, @NonNull TextView itemOrderSmemo,
      @NonNull LinearLayout itemOrderSmemoLl, @NonNull TextView itemOrderTotal,
      @NonNull TextView itemOrderTotalHint, @NonNull TextView itemOrderYu,
      @NonNull LinearLayout itemOrderYuLl, @NonNull View view2) {
    this.rootView = rootView;
    this.itemOrderAddr = itemOrderAddr;
    this.itemOrderBarrel = itemOrderBarrel;
    this.itemOrderBarrelLl = itemOrderBarrelLl;
    this.itemOrderBmemo = itemOrderBmemo;
    this.itemOrderBmemoLl = itemOrderBmemoLl;
    this.itemOrderBtn1 = itemOrderBtn1;
    this.itemOrderBtn2 = itemOrderBtn2;
    this.itemOrderBtn3 = itemOrderBtn3;
    this.itemOrderBtn4 = itemOrderBtn4;
    this.itemOrderCmemo = itemOrderCmemo;
    this.itemOrderCmemoLl = itemOrderCmemoLl;
    this.itemOrderCount = itemOrderCount;
    this.itemOrderDone = itemOrderDone;
    this.itemOrderDoneLl = itemOrderDoneLl;
    this.itemOrderHope = itemOrderHope;
    this.itemOrderLayout = itemOrderLayout;
    this.itemOrderName = itemOrderName;
    this.itemOrderPei = itemOrderPei;
    this.itemOrderPhone = itemOrderPhone;
    this.itemOrderSettle = itemOrderSettle;
    this.itemOrderSettleLl = itemOrderSettleLl;
    this.itemOrderShop = itemOrderShop;
    this.itemOrderShopLl = itemOrderShopLl;
    this.itemOrderSmemo = itemOrderSmemo;
    this.itemOrderSmemoLl = itemOrderSmemoLl;
    this.itemOrderTotal = itemOrderTotal;
    this.itemOrderTotalHint = itemOrderTotalHint;
    this.itemOrderYu = itemOrderYu;
    this.itemOrderYuLl = itemOrderYuLl;
    this.view2 = view2;
  }

  /**
   * Returns the concrete LinearLayout so callers can use LinearLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_order_list_foot, parent, false);
    // Manual attach after inflation; attachToParent true with a null parent throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListFootBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // The order of lookups below decides which id is reported when several are missing, because
    // only the first failure is reported.
    missingId: {
      id = R.id.item_order_addr;
      TextView itemOrderAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAddr == null) {
        break missingId;
      }

      id = R.id.item_order_barrel;
      TextView itemOrderBarrel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBarrel == null) {
        break missingId;
      }

      id = R.id.item_order_barrel_ll;
      LinearLayout itemOrderBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBarrelLl == null) {
        break missingId;
      }

      id = R.id.item_order_bmemo;
      TextView itemOrderBmemo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBmemo == null) {
        break missingId;
      }

      id = R.id.item_order_bmemo_ll;
      LinearLayout itemOrderBmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBmemoLl == null) {
        break missingId;
      }

      id = R.id.item_order_btn1;
      TextView itemOrderBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtn1 == null) {
        break missingId;
      }

      id = R.id.item_order_btn2;
      TextView itemOrderBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtn2 == null) {
        break missingId;
      }

      id = R.id.item_order_btn3;
      TextView itemOrderBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtn3 == null) {
        break missingId;
      }

      id = R.id.item_order_btn4;
      TextView itemOrderBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtn4 == null) {
        break missingId;
      }

      id = R.id.item_order_cmemo;
      TextView itemOrderCmemo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCmemo == null) {
        break missingId;
      }

      id = R.id.item_order_cmemo_ll;
      LinearLayout itemOrderCmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCmemoLl == null) {
        break missingId;
      }

      id = R.id.item_order_count;
      TextView itemOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCount == null) {
        break missingId;
      }

      id = R.id.item_order_done;
      TextView itemOrderDone = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDone == null) {
        break missingId;
      }

      id = R.id.item_order_done_ll;
      LinearLayout itemOrderDoneLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDoneLl == null) {
        break missingId;
      }

      id = R.id.item_order_hope;
      TextView itemOrderHope = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHope == null) {
        break missingId;
      }

      id = R.id.item_order_layout;
      LinearLayout itemOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLayout == null) {
        break missingId;
      }

      id = R.id.item_order_name;
      TextView itemOrderName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderName == null) {
        break missingId;
      }

      id = R.id.item_order_pei;
      TextView itemOrderPei = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPei == null) {
        break missingId;
      }

      id = R.id.item_order_phone;
      TextView itemOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPhone == null) {
        break missingId;
      }

      id = R.id.item_order_settle;
      TextView itemOrderSettle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSettle == null) {
        break missingId;
      }

      id = R.id.item_order_settle_ll;
      LinearLayout itemOrderSettleLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSettleLl == null) {
        break missingId;
      }

      id = R.id.item_order_shop;
      TextView itemOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderShop == null) {
        break missingId;
      }

      id = R.id.item_order_shop_ll;
      LinearLayout itemOrderShopLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderShopLl == null) {
        break missingId;
      }

      id = R.id.item_order_smemo;
      TextView itemOrderSmemo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSmemo == null) {
        break missingId;
      }

      id = R.id.item_order_smemo_ll;
      LinearLayout itemOrderSmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSmemoLl == null) {
        break missingId;
      }

      id = R.id.item_order_total;
      TextView itemOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotal == null) {
        break missingId;
      }

      id = R.id.item_order_total_hint;
      TextView itemOrderTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotalHint == null) {
        break missingId;
      }

      id = R.id.item_order_yu;
      TextView itemOrderYu = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderYu == null) {
        break missingId;
      }

      id = R.id.item_order_yu_ll;
      LinearLayout itemOrderYuLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderYuLl == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor requires all earlier lookups to have succeeded.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a root of another class,
      // such as a view inflated from a different layout.
      return new ItemOrderListFootBinding((LinearLayout) rootView, itemOrderAddr, itemOrderBarrel,
          itemOrderBarrelLl, itemOrderBmemo, itemOrderBmemoLl, itemOrderBtn1, itemOrderBtn2,
          itemOrderBtn3, itemOrderBtn4, itemOrderCmemo, itemOrderCmemoLl, itemOrderCount,
          itemOrderDone, itemOrderDoneLl, itemOrderHope, itemOrderLayout, itemOrderName,
          itemOrderPei, itemOrderPhone, itemOrderSettle, itemOrderSettleLl, itemOrderShop,
          itemOrderShopLl, itemOrderSmemo, itemOrderSmemoLl, itemOrderTotal, itemOrderTotalHint,
          itemOrderYu, itemOrderYuLl, view2);
    }
    // Reached only through a break. For example, if both item_order_btn3 and item_order_yu are
    // absent, the eight lookups before btn3 succeed, the ninth breaks, item_order_yu is never
    // searched, and only item_order_btn3 appears in the message. getResourceName resolves the
    // numeric id to its package:type/entry name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
