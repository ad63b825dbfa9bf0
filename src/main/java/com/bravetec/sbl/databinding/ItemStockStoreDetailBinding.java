/*
 * Holds references to the three text views of the item_stock_store_detail layout, obtained through
 * inflate or bind; bind checks each one and throws naming the first missing id.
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

public final class ItemStockStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStoreName;

  @NonNull
  public final TextView itemStoreNum;

  @NonNull
  public final TextView itemStorePrice;

  /**
   * Private; bind calls it only after finding all three views.
   */
  private ItemStockStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStoreName, @NonNull TextView itemStoreNum,
      @NonNull TextView itemStorePrice) {
    this.rootView = rootView;
    this.itemStoreName = itemStoreName;
    this.itemStoreNum = itemStoreNum;
    this.itemStorePrice = itemStorePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to attach.
   */
  @NonNull
  public static ItemStockStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters during inflation even though attach is off; the
   * root is added by hand only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemStockStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockStoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Example: if item_store_name and item_store_num are found but item_store_price is not, id
    // holds item_store_price at the break and the message names it.
    missingId: {
      id = R.id.item_store_name;
      TextView itemStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreName == null) {
        break missingId;
      }

      id = R.id.item_store_num;
      TextView itemStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreNum == null) {
        break missingId;
      }

      id = R.id.item_store_price;
      TextView itemStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStorePrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStockStoreDetailBinding((LinearLayout) rootView, itemStoreName, itemStoreNum,
          itemStorePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
