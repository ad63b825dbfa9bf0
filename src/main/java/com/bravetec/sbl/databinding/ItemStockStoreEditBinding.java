/*
 * Holds references to the views of the item_stock_store_edit layout: two EditTexts, an ImageView
 * and a TextView under a LinearLayout root. inflate creates the layout and bind looks up all four
 * children, building the holder or throwing with the name of the first id not found.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemStockStoreEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText rather than TextView, so its text is editable by the user; itemStorePrice is the
   * other editable field.
   */
  @NonNull
  public final EditText itemStoreCount;

  @NonNull
  public final ImageView itemStoreDel;

  @NonNull
  public final EditText itemStorePrice;

  @NonNull
  public final TextView itemStoreType;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private ItemStockStoreEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemStoreCount, @NonNull ImageView itemStoreDel,
      @NonNull EditText itemStorePrice, @NonNull TextView itemStoreType) {
    this.rootView = rootView;
    this.itemStoreCount = itemStoreCount;
    this.itemStoreDel = itemStoreDel;
    this.itemStorePrice = itemStorePrice;
    this.itemStoreType = itemStoreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root has no parent.
   */
  @NonNull
  public static ItemStockStoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays off during inflation so parent only supplies layout parameters; a true
   * attachToParent then calls parent.addView, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemStockStoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_store_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockStoreEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Lookup order is count, del, price, type; if both item_store_del and item_store_type are
    // missing, the message names item_store_del because its check runs first.
    missingId: {
      id = R.id.item_store_count;
      EditText itemStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreCount == null) {
        break missingId;
      }

      id = R.id.item_store_del;
      ImageView itemStoreDel = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreDel == null) {
        break missingId;
      }

      id = R.id.item_store_price;
      EditText itemStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStorePrice == null) {
        break missingId;
      }

      id = R.id.item_store_type;
      TextView itemStoreType = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreType == null) {
        break missingId;
      }

      return new ItemStockStoreEditBinding((LinearLayout) rootView, itemStoreCount, itemStoreDel,
          itemStorePrice, itemStoreType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
