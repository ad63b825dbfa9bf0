/*
 * Gives typed access to the sixteen required views of the item_pickup_list layout under one
 * ConstraintLayout root, including a Switch, a LabelView and the plain view01. Both inflate
 * overloads inflate item_pickup_list without attaching it, optionally add the result to the
 * parent, and hand it to bind. bind is also the entry point for a view that is already inflated.
 * It finds every child by id in a fixed order and either returns a binding holding all of them or
 * throws an exception naming the first id that was absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.labelview.LabelView;

public final class ItemPickupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPickupAddr;

  @NonNull
  public final TextView itemPickupCate;

  @NonNull
  public final LinearLayout itemPickupCateLl;

  @NonNull
  public final ImageView itemPickupCode;

  @NonNull
  public final TextView itemPickupCupboard;

  @NonNull
  public final TextView itemPickupGoods;

  @NonNull
  public final TextView itemPickupName;

  @NonNull
  public final TextView itemPickupPhone;

  @NonNull
  public final TextView itemPickupSale;

  @NonNull
  public final LabelView itemPickupStatus;

  @NonNull
  public final Switch itemPickupSwitch;

  @NonNull
  public final TextView itemPickupTitle;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final TextView tvQuehuo;

  /**
   * Declared as a plain View, so any view class under view01 is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View view01;

  /**
   * Takes the views bind has already resolved; nothing here checks for null, because bind
   * guarantees every argument was found.
   */
  private ItemPickupListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemPickupAddr,
      @NonNull TextView itemPickupCate, @NonNull LinearLayout itemPickupCateLl,
      @NonNull ImageView itemPickupCode, @NonNull TextView itemPickupCupboard,
      @NonNull TextView itemPickupGoods, @NonNull TextView itemPickupName,
      @NonNull TextView itemPickupPhone, @NonNull TextView itemPickupSale,
      @NonNull LabelView itemPickupStatus, @NonNull Switch itemPickupSwitch,
      @NonNull TextView itemPickupTitle, @NonNull LinearLayout layout01,
      @NonNull LinearLayout layout02, @NonNull TextView tvQuehuo, @NonNull View view01) {
    this.rootView = rootView;
    this.itemPickupAddr = itemPickupAddr;
    this.itemPickupCate = itemPickupCate;
    this.itemPickupCateLl = itemPickupCateLl;
    this.itemPickupCode = itemPickupCode;
    this.itemPickupCupboard = itemPickupCupboard;
    this.itemPickupGoods = itemPickupGoods;
    this.itemPickupName = itemPickupName;
    this.itemPickupPhone = itemPickupPhone;
    this.itemPickupSale = itemPickupSale;
    this.itemPickupStatus = itemPickupStatus;
    this.itemPickupSwitch = itemPickupSwitch;
    this.itemPickupTitle = itemPickupTitle;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.tvQuehuo = tvQuehuo;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without layout params from any container; the
    // three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; when inflate
    // attaches, it returns the parent instead. The parent is still used so matching layout params
    // are created.
    View root = inflater.inflate(R.layout.item_pickup_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Because it is assigned before each search, it still
    // names the failing view after a break out of the block.
    int id;
    missingId: {
      id = R.id.item_pickup_addr;
      // The generic lookup result is checked against TextView on assignment, so a view of the
      // wrong class under this id throws ClassCastException instead of breaking out. The same
      // holds for the Switch and LabelView lookups below.
      TextView itemPickupAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupAddr == null) {
        break missingId;
      }

      id = R.id.item_pickup_cate;
      TextView itemPickupCate = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupCate == null) {
        break missingId;
      }

      id = R.id.item_pickup_cate_ll;
      LinearLayout itemPickupCateLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupCateLl == null) {
        break missingId;
      }

      id = R.id.item_pickup_code;
      ImageView itemPickupCode = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupCode == null) {
        break missingId;
      }

      id = R.id.item_pickup_cupboard;
      TextView itemPickupCupboard = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupCupboard == null) {
        break missingId;
      }

      id = R.id.item_pickup_goods;
      TextView itemPickupGoods = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupGoods == null) {
        break missingId;
      }

      id = R.id.item_pickup_name;
      TextView itemPickupName = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupName == null) {
        break missingId;
      }

      id = R.id.item_pickup_phone;
      TextView itemPickupPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupPhone == null) {
        break missingId;
      }

      id = R.id.item_pickup_sale;
      TextView itemPickupSale = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupSale == null) {
        break missingId;
      }

      id = R.id.item_pickup_status;
      LabelView itemPickupStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupStatus == null) {
        break missingId;
      }

      id = R.id.item_pickup_switch;
      Switch itemPickupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupSwitch == null) {
        break missingId;
      }

      id = R.id.item_pickup_title;
      TextView itemPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupTitle == null) {
        break missingId;
      }

      id = R.id.layout01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.tv_quehuo;
      TextView tvQuehuo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuehuo == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemPickupListBinding((ConstraintLayout) rootView, itemPickupAddr, itemPickupCate,
          itemPickupCateLl, itemPickupCode, itemPickupCupboard, itemPickupGoods, itemPickupName,
          itemPickupPhone, itemPickupSale, itemPickupStatus, itemPickupSwitch, itemPickupTitle,
          layout01, layout02, tvQuehuo, view01);
    }
    // Example: with tv_quehuo absent and every earlier view present, id is R.id.tv_quehuo here,
    // and the message ends with its resource name in package:id/tv_quehuo form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; it carries the
    // resolved name so the missing id is readable in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
