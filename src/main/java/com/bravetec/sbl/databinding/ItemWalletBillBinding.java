/*
 * Maps the item_wallet_bill layout onto a holder with its ConstraintLayout root, an image view and
 * four text views. inflate produces the tree, attaches it only on request, and calls bind, which
 * looks up each child by id in the order img, name, num, remain, time. The constructor is private,
 * so bind is the sole way to obtain an instance, and every instance it returns has each field set
 * to a non-null view.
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

import com.bravetec.sbl.R;

public final class ItemWalletBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBillImg;

  @NonNull
  public final TextView itemBillName;

  @NonNull
  public final TextView itemBillNum;

  @NonNull
  public final TextView itemBillRemain;

  @NonNull
  public final TextView itemBillTime;

  private ItemWalletBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemBillImg,
      @NonNull TextView itemBillName, @NonNull TextView itemBillNum,
      @NonNull TextView itemBillRemain, @NonNull TextView itemBillTime) {
    this.rootView = rootView;
    this.itemBillImg = itemBillImg;
    this.itemBillName = itemBillName;
    this.itemBillNum = itemBillNum;
    this.itemBillRemain = itemBillRemain;
    this.itemBillTime = itemBillTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root stored at construction; repeated calls return the same instance.
    return rootView;
  }

  @NonNull
  public static ItemWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is created with the parent's layout params and
    // added separately, so a call with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the layout lacks item_bill_remain, the first three lookups succeed and id is set
    // to item_bill_remain. That lookup returns null, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.item_bill_img;
      ImageView itemBillImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBillImg == null) {
        break missingId;
      }

      id = R.id.item_bill_name;
      TextView itemBillName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillName == null) {
        break missingId;
      }

      id = R.id.item_bill_num;
      TextView itemBillNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBillNum == null) {
        break missingId;
      }

      id = R.id.item_bill_remain;
      TextView itemBillRemain = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRemain == null) {
        break missingId;
      }

      id = R.id.item_bill_time;
      TextView itemBillTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTime == null) {
        break missingId;
      }

      return new ItemWalletBillBinding((ConstraintLayout) rootView, itemBillImg, itemBillName,
          itemBillNum, itemBillRemain, itemBillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
