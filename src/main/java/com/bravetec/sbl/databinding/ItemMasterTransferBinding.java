/*
 * Wraps the item_master_transfer layout, giving typed references to six child views: a
 * LinearLayout, two ImageViews and three TextViews. inflate inflates the layout, adds it to a
 * parent when asked, then delegates to bind. bind requires every child to be present and the root
 * to be a LinearLayout, and throws otherwise, so a built binding never holds a null view.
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

public final class ItemMasterTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by the item_transfer id under the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout itemTransfer;

  @NonNull
  public final TextView itemTransferAdress;

  @NonNull
  public final ImageView itemTransferCheck;

  @NonNull
  public final ImageView itemTransferImg;

  @NonNull
  public final TextView itemTransferName;

  @NonNull
  public final TextView itemTransferPhone;

  /**
   * Private, so an instance exists only after bind has resolved all six views. The argument order
   * matches the order bind passes them.
   */
  private ItemMasterTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTransfer, @NonNull TextView itemTransferAdress,
      @NonNull ImageView itemTransferCheck, @NonNull ImageView itemTransferImg,
      @NonNull TextView itemTransferName, @NonNull TextView itemTransferPhone) {
    this.rootView = rootView;
    this.itemTransfer = itemTransfer;
    this.itemTransferAdress = itemTransferAdress;
    this.itemTransferCheck = itemTransferCheck;
    this.itemTransferImg = itemTransferImg;
    this.itemTransferName = itemTransferName;
    this.itemTransferPhone = itemTransferPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_master_transfer, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-LinearLayout root fails with ClassCastException, and a missing child fails with
   * NullPointerException naming that child.
   */
  @NonNull
  public static ItemMasterTransferBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, starting with item_transfer. If
      // item_transfer_check is the only missing view, id stops at R.id.item_transfer_check and
      // that name is reported.
      id = R.id.item_transfer;
      LinearLayout itemTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemTransfer == null) {
        break missingId;
      }

      id = R.id.item_transfer_adress;
      TextView itemTransferAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferAdress == null) {
        break missingId;
      }

      id = R.id.item_transfer_check;
      ImageView itemTransferCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferCheck == null) {
        break missingId;
      }

      id = R.id.item_transfer_img;
      ImageView itemTransferImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferImg == null) {
        break missingId;
      }

      id = R.id.item_transfer_name;
      TextView itemTransferName = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferName == null) {
        break missingId;
      }

      id = R.id.item_transfer_phone;
      TextView itemTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferPhone == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast is checked last.
      return new ItemMasterTransferBinding((LinearLayout) rootView, itemTransfer, itemTransferAdress,
          itemTransferCheck, itemTransferImg, itemTransferName, itemTransferPhone);
    }
    // id still holds the failed lookup here, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
