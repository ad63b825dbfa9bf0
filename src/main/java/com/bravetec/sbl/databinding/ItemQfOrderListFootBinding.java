/*
 * Gives typed, direct access to the views of the item_qf_order_list_foot layout, so callers do not
 * have to look them up again. Both inflate overloads read the layout and pass its root to bind.
 * bind finds the eighteen child views by id in a fixed order and builds the binding only after
 * every one is found. If any is missing, it stops with a NullPointerException naming the first
 * absent id. Instances come only from bind, so once one exists every public field is set, and
 * getRoot returns the LinearLayout root.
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
 * The class is final and its constructor is private, so the static inflate and bind methods are
 * the only ways to get an instance.
 */
public final class ItemQfOrderListFootBinding implements ViewBinding {
  /**
   * The top view of the bound tree is reachable only through getRoot. It is held as a LinearLayout
   * because bind casts the root to that type before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one child view. It is assigned once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final TextView itemOrderAddr;

  @NonNull
  public final TextView itemOrderBo;

  @NonNull
  public final LinearLayout itemOrderBoLl;

  @NonNull
  public final TextView itemOrderBtn1;

  @NonNull
  public final TextView itemOrderBtn2;

  @NonNull
  public final TextView itemOrderBtn3;

  @NonNull
  public final TextView itemOrderBtn4;

  @NonNull
  public final TextView itemOrderCount;

  @NonNull
  public final TextView itemOrderHope;

  @NonNull
  public final LinearLayout itemOrderLayout;

  @NonNull
  public final TextView itemOrderMemo;

  @NonNull
  public final TextView itemOrderName;

  @NonNull
  public final TextView itemOrderPei;

  @NonNull
  public final TextView itemOrderPhone;

  @NonNull
  public final TextView itemOrderTotal;

  @NonNull
  public final TextView itemOrderYu;

  @NonNull
  public final LinearLayout itemOrderYuLl;

  /**
   * This field is declared as a plain View, so callers get only View methods unless they cast it
   * themselves.
   */
  @NonNull
  public final View view2;

  private ItemQfOrderListFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderAddr, @NonNull TextView itemOrderBo,
      @NonNull LinearLayout itemOrderBoLl, @NonNull TextView itemOrderBtn1,
      @NonNull TextView itemOrderBtn2, @NonNull TextView itemOrderBtn3,
      @NonNull TextView itemOrderBtn4, @NonNull TextView itemOrderCount,
      @NonNull TextView itemOrderHope, @NonNull LinearLayout itemOrderLayout,
      @NonNull TextView itemOrderMemo, @NonNull TextView itemOrderName,
      @NonNull TextView itemOrderPei, @NonNull TextView itemOrderPhone,
      @NonNull TextView itemOrderTotal, @NonNull TextView itemOrderYu,
      @NonNull LinearLayout itemOrderYuLl, @NonNull View view2) {
    this.rootView = rootView;
    this.itemOrderAddr = itemOrderAddr;
    this.itemOrderBo = itemOrderBo;
    this.itemOrderBoLl = itemOrderBoLl;
    this.itemOrderBtn1 = itemOrderBtn1;
    this.itemOrderBtn2 = itemOrderBtn2;
    this.itemOrderBtn3 = itemOrderBtn3;
    this.itemOrderBtn4 = itemOrderBtn4;
    this.itemOrderCount = itemOrderCount;
    this.itemOrderHope = itemOrderHope;
    this.itemOrderLayout = itemOrderLayout;
    this.itemOrderMemo = itemOrderMemo;
    this.itemOrderName = itemOrderName;
    this.itemOrderPei = itemOrderPei;
    this.itemOrderPhone = itemOrderPhone;
    this.itemOrderTotal = itemOrderTotal;
    this.itemOrderYu = itemOrderYu;
    this.itemOrderYuLl = itemOrderYuLl;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received. After inflating with attachToParent true, this
    // is the view already added to parent, not parent itself.
    return rootView;
  }

  @NonNull
  public static ItemQfOrderListFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQfOrderListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container. Passing false
    // stops the inflater from attaching, because with true it would return parent and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_qf_order_list_foot, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQfOrderListFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if both
    // item_order_bo and item_order_btn1 are absent, id still holds R.id.item_order_bo when the
    // block is left, and only that name appears in the error.
    missingId: {
      id = R.id.item_order_addr;
      // findChildViewById returns null when no view under rootView carries the id, which is the
      // case each check below tests.
      TextView itemOrderAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAddr == null) {
        break missingId;
      }

      id = R.id.item_order_bo;
      TextView itemOrderBo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBo == null) {
        break missingId;
      }

      id = R.id.item_order_bo_ll;
      LinearLayout itemOrderBoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBoLl == null) {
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

      id = R.id.item_order_count;
      TextView itemOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCount == null) {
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

      id = R.id.item_order_memo;
      TextView itemOrderMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMemo == null) {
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

      id = R.id.item_order_total;
      TextView itemOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotal == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned a view. If the root is not a
      // LinearLayout, the cast throws ClassCastException rather than the NullPointerException
      // below.
      return new ItemQfOrderListFootBinding((LinearLayout) rootView, itemOrderAddr, itemOrderBo,
          itemOrderBoLl, itemOrderBtn1, itemOrderBtn2, itemOrderBtn3, itemOrderBtn4, itemOrderCount,
          itemOrderHope, itemOrderLayout, itemOrderMemo, itemOrderName, itemOrderPei, itemOrderPhone,
          itemOrderTotal, itemOrderYu, itemOrderYuLl, view2);
    }
    // Turns the numeric id into its resource name, e.g. com.bravetec.sbl:id/item_order_bo, so the
    // message names the view as written in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the missing view while binding, instead of leaving a null field that
    // would fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
