/*
 * Holds references to the eleven child views of the item_report_barrel layout, whose top element
 * is a LinearLayout. Both inflate overloads pass the inflated root to bind. bind resolves each id
 * in turn, from item_barrel_divider to item_barrel_type, and constructs the binding only after
 * every lookup succeeds. A missing view ends binding with a NullPointerException naming the first
 * absent id, so any existing instance has all its fields set.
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

public final class ItemReportBarrelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast applied to the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View itemBarrelDivider;

  @NonNull
  public final TextView itemBarrelName;

  @NonNull
  public final TextView itemBarrelNameHint;

  @NonNull
  public final TextView itemBarrelNum;

  @NonNull
  public final LinearLayout itemBarrelNumLl;

  @NonNull
  public final TextView itemBarrelShop;

  @NonNull
  public final TextView itemBarrelShopHint;

  @NonNull
  public final TextView itemBarrelSn;

  @NonNull
  public final TextView itemBarrelTime;

  @NonNull
  public final TextView itemBarrelTitle;

  @NonNull
  public final TextView itemBarrelType;

  private ItemReportBarrelBinding(@NonNull LinearLayout rootView, @NonNull View itemBarrelDivider,
      @NonNull TextView itemBarrelName, @NonNull TextView itemBarrelNameHint,
      @NonNull TextView itemBarrelNum, @NonNull LinearLayout itemBarrelNumLl,
      @NonNull TextView itemBarrelShop, @NonNull TextView itemBarrelShopHint,
      @NonNull TextView itemBarrelSn, @NonNull TextView itemBarrelTime,
      @NonNull TextView itemBarrelTitle, @NonNull TextView itemBarrelType) {
    this.rootView = rootView;
    this.itemBarrelDivider = itemBarrelDivider;
    this.itemBarrelName = itemBarrelName;
    this.itemBarrelNameHint = itemBarrelNameHint;
    this.itemBarrelNum = itemBarrelNum;
    this.itemBarrelNumLl = itemBarrelNumLl;
    this.itemBarrelShop = itemBarrelShop;
    this.itemBarrelShopHint = itemBarrelShopHint;
    this.itemBarrelSn = itemBarrelSn;
    this.itemBarrelTime = itemBarrelTime;
    this.itemBarrelTitle = itemBarrelTitle;
    this.itemBarrelType = itemBarrelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching. The root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. That root is what
    // bind must search, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.item_report_barrel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBarrelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. For example, with both item_barrel_num
    // and item_barrel_sn absent, the block is left at item_barrel_num, and item_barrel_sn is never
    // searched.
    missingId: {
      id = R.id.item_barrel_divider;
      // findChildViewById searches the tree under rootView and returns null when the id is not
      // found there.
      View itemBarrelDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelDivider == null) {
        break missingId;
      }

      id = R.id.item_barrel_name;
      TextView itemBarrelName = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelName == null) {
        break missingId;
      }

      id = R.id.item_barrel_name_hint;
      TextView itemBarrelNameHint = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelNameHint == null) {
        break missingId;
      }

      id = R.id.item_barrel_num;
      TextView itemBarrelNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelNum == null) {
        break missingId;
      }

      id = R.id.item_barrel_num_ll;
      LinearLayout itemBarrelNumLl = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelNumLl == null) {
        break missingId;
      }

      id = R.id.item_barrel_shop;
      TextView itemBarrelShop = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelShop == null) {
        break missingId;
      }

      id = R.id.item_barrel_shop_hint;
      TextView itemBarrelShopHint = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelShopHint == null) {
        break missingId;
      }

      id = R.id.item_barrel_sn;
      TextView itemBarrelSn = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelSn == null) {
        break missingId;
      }

      id = R.id.item_barrel_time;
      TextView itemBarrelTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelTime == null) {
        break missingId;
      }

      id = R.id.item_barrel_title;
      TextView itemBarrelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelTitle == null) {
        break missingId;
      }

      id = R.id.item_barrel_type;
      TextView itemBarrelType = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelType == null) {
        break missingId;
      }

      // This is reached only after all eleven views were found. If the root is not a LinearLayout,
      // the cast throws ClassCastException instead of the exception below.
      return new ItemReportBarrelBinding((LinearLayout) rootView, itemBarrelDivider, itemBarrelName,
          itemBarrelNameHint, itemBarrelNum, itemBarrelNumLl, itemBarrelShop, itemBarrelShopHint,
          itemBarrelSn, itemBarrelTime, itemBarrelTitle, itemBarrelType);
    }
    // Maps the id back to its name, e.g. com.bravetec.sbl:id/item_barrel_sn, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the first missing id here surfaces a layout and binding mismatch as soon as bind
    // runs, rather than as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
