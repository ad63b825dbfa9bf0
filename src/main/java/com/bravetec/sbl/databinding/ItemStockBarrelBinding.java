/*
 * Holds direct references to the five TextViews of one inflated item_stock_barrel layout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first missing one. Only bind calls
 * the private constructor, so each instance holds non-null views under the ConstraintLayout root
 * that getRoot returns.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemStockBarrelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the root given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockJia;

  @NonNull
  public final TextView itemStockJian;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockStock;

  /**
   * Only bind calls this, after every view passed its null check.
   */
  private ItemStockBarrelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStockCode, @NonNull TextView itemStockJia,
      @NonNull TextView itemStockJian, @NonNull TextView itemStockName,
      @NonNull TextView itemStockStock) {
    this.rootView = rootView;
    this.itemStockCode = itemStockCode;
    this.itemStockJia = itemStockJia;
    this.itemStockJian = itemStockJian;
    this.itemStockName = itemStockName;
    this.itemStockStock = itemStockStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes go unresolved and the view stays
   * detached.
   */
  @NonNull
  public static ItemStockBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent still supplies LayoutParams. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBarrelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields. If item_stock_jia and item_stock_name were both
    // missing, only item_stock_jia would be reported, because the check for it comes first.
    missingId: {
      id = R.id.item_stock_code;
      TextView itemStockCode = ViewBindings.findChildViewById(rootView, id);
      if (itemStockCode == null) {
        break missingId;
      }

      id = R.id.item_stock_jia;
      TextView itemStockJia = ViewBindings.findChildViewById(rootView, id);
      if (itemStockJia == null) {
        break missingId;
      }

      id = R.id.item_stock_jian;
      TextView itemStockJian = ViewBindings.findChildViewById(rootView, id);
      if (itemStockJian == null) {
        break missingId;
      }

      id = R.id.item_stock_name;
      TextView itemStockName = ViewBindings.findChildViewById(rootView, id);
      if (itemStockName == null) {
        break missingId;
      }

      id = R.id.item_stock_stock;
      TextView itemStockStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStockStock == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemStockBarrelBinding((ConstraintLayout) rootView, itemStockCode, itemStockJia,
          itemStockJian, itemStockName, itemStockStock);
    }
    // id holds the id that was being looked up when the break happened; getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
