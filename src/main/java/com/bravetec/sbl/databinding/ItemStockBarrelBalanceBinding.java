/*
 * Holds direct references to the six TextViews of one inflated item_stock_barrel_balance layout.
 * Both inflate overloads inflate the layout and hand the root to bind. bind finds each child by id
 * in a fixed order, and the first id it cannot find ends the method with a NullPointerException
 * that names that id. The constructor is private and only bind calls it, so every instance holds
 * non-null views whose ConstraintLayout root is returned by getRoot.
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

public final class ItemStockBarrelBalanceBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockEnd;

  @NonNull
  public final TextView itemStockIn;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockOut;

  @NonNull
  public final TextView itemStockStart;

  /**
   * Reached only from bind once all six lookups succeeded, so none of the stored views is null.
   */
  private ItemStockBarrelBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStockCode, @NonNull TextView itemStockEnd, @NonNull TextView itemStockIn,
      @NonNull TextView itemStockName, @NonNull TextView itemStockOut, @NonNull TextView itemStockStart) {
    this.rootView = rootView;
    this.itemStockCode = itemStockCode;
    this.itemStockEnd = itemStockEnd;
    this.itemStockIn = itemStockIn;
    this.itemStockName = itemStockName;
    this.itemStockOut = itemStockOut;
    this.itemStockStart = itemStockStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container resolves the root's layout_ attributes and nothing is
   * attached.
   */
  @NonNull
  public static ItemStockBarrelBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBarrelBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that inflate returns the layout root rather than the parent,
    // while the parent still supplies LayoutParams. Attaching happens through addView, so a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_barrel_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBarrelBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order. For example, if item_stock_code and item_stock_end exist but
    // item_stock_in does not, the third check breaks out while id equals R.id.item_stock_in.
    missingId: {
      id = R.id.item_stock_code;
      TextView itemStockCode = ViewBindings.findChildViewById(rootView, id);
      if (itemStockCode == null) {
        break missingId;
      }

      id = R.id.item_stock_end;
      TextView itemStockEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemStockEnd == null) {
        break missingId;
      }

      id = R.id.item_stock_in;
      TextView itemStockIn = ViewBindings.findChildViewById(rootView, id);
      if (itemStockIn == null) {
        break missingId;
      }

      id = R.id.item_stock_name;
      TextView itemStockName = ViewBindings.findChildViewById(rootView, id);
      if (itemStockName == null) {
        break missingId;
      }

      id = R.id.item_stock_out;
      TextView itemStockOut = ViewBindings.findChildViewById(rootView, id);
      if (itemStockOut == null) {
        break missingId;
      }

      id = R.id.item_stock_start;
      TextView itemStockStart = ViewBindings.findChildViewById(rootView, id);
      if (itemStockStart == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout, after every
      // child has already been found.
      return new ItemStockBarrelBalanceBinding((ConstraintLayout) rootView, itemStockCode,
          itemStockEnd, itemStockIn, itemStockName, itemStockOut, itemStockStart);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
