/*
 * Gives typed access to the views of one item_bill_list row: a LinearLayout root with five
 * TextViews and one ImageView. Both inflate methods build the tree from the layout and hand its
 * root to bind. bind finds each child by id once and keeps it in a final field, and it may also be
 * called alone on a root inflated elsewhere. After construction no further lookups happen, so the
 * fields can be reused for the row's lifetime.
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

public final class ItemBillListBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the view a caller adds to a list or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBillAdress;

  @NonNull
  public final ImageView itemBillImg;

  @NonNull
  public final TextView itemBillMobile;

  @NonNull
  public final TextView itemBillMoney;

  @NonNull
  public final TextView itemBillName;

  @NonNull
  public final TextView itemBillType;

  private ItemBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBillAdress,
      @NonNull ImageView itemBillImg, @NonNull TextView itemBillMobile,
      @NonNull TextView itemBillMoney, @NonNull TextView itemBillName,
      @NonNull TextView itemBillType) {
    this.rootView = rootView;
    this.itemBillAdress = itemBillAdress;
    this.itemBillImg = itemBillImg;
    this.itemBillMobile = itemBillMobile;
    this.itemBillMoney = itemBillMoney;
    this.itemBillName = itemBillName;
    this.itemBillType = itemBillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, and its layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies LayoutParams and addView below does
    // the attaching; parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so if both item_bill_img and
    // item_bill_name are absent, only item_bill_img is reported.
    missingId: {
      id = R.id.item_bill_adress;
      TextView itemBillAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemBillAdress == null) {
        break missingId;
      }

      id = R.id.item_bill_img;
      ImageView itemBillImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBillImg == null) {
        break missingId;
      }

      id = R.id.item_bill_mobile;
      TextView itemBillMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemBillMobile == null) {
        break missingId;
      }

      id = R.id.item_bill_money;
      TextView itemBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemBillMoney == null) {
        break missingId;
      }

      id = R.id.item_bill_name;
      TextView itemBillName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillName == null) {
        break missingId;
      }

      id = R.id.item_bill_type;
      TextView itemBillType = ViewBindings.findChildViewById(rootView, id);
      if (itemBillType == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all six lookups succeed.
      return new ItemBillListBinding((LinearLayout) rootView, itemBillAdress, itemBillImg,
          itemBillMobile, itemBillMoney, itemBillName, itemBillType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
