/*
 * Holds direct references to the seven child views of one inflated item_stock_barrel_check layout.
 * These include an EditText, a LinearLayout and an ImageView as well as TextViews. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only bind calls the
 * private constructor, so every instance holds non-null views under the ConstraintLayout root that
 * getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemStockBarrelCheckBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockDiff;

  /**
   * Typed as LinearLayout, so bind requires the view with this id to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout itemStockDiffLl;

  /**
   * Typed as EditText, unlike the TextViews around it, so callers read and edit its text through
   * this field.
   */
  @NonNull
  public final EditText itemStockInput;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockStock;

  @NonNull
  public final ImageView itemStockSync;

  /**
   * Only bind calls this once all seven lookups returned views, so no field is ever null.
   */
  private ItemStockBarrelCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStockCode, @NonNull TextView itemStockDiff,
      @NonNull LinearLayout itemStockDiffLl, @NonNull EditText itemStockInput,
      @NonNull TextView itemStockName, @NonNull TextView itemStockStock,
      @NonNull ImageView itemStockSync) {
    this.rootView = rootView;
    this.itemStockCode = itemStockCode;
    this.itemStockDiff = itemStockDiff;
    this.itemStockDiffLl = itemStockDiffLl;
    this.itemStockInput = itemStockInput;
    this.itemStockName = itemStockName;
    this.itemStockStock = itemStockStock;
    this.itemStockSync = itemStockSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not resolved against a
   * container and the view is not attached.
   */
  @NonNull
  public static ItemStockBarrelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBarrelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // the parent still supplies LayoutParams. Attaching is left to addView, which throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_stock_barrel_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBarrelCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so with item_stock_diff present but item_stock_diff_ll missing,
    // the third check breaks out and id equals R.id.item_stock_diff_ll.
    missingId: {
      id = R.id.item_stock_code;
      TextView itemStockCode = ViewBindings.findChildViewById(rootView, id);
      if (itemStockCode == null) {
        break missingId;
      }

      id = R.id.item_stock_diff;
      TextView itemStockDiff = ViewBindings.findChildViewById(rootView, id);
      if (itemStockDiff == null) {
        break missingId;
      }

      id = R.id.item_stock_diff_ll;
      LinearLayout itemStockDiffLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStockDiffLl == null) {
        break missingId;
      }

      id = R.id.item_stock_input;
      EditText itemStockInput = ViewBindings.findChildViewById(rootView, id);
      if (itemStockInput == null) {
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

      id = R.id.item_stock_sync;
      ImageView itemStockSync = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSync == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after all
      // seven children were found.
      return new ItemStockBarrelCheckBinding((ConstraintLayout) rootView, itemStockCode,
          itemStockDiff, itemStockDiffLl, itemStockInput, itemStockName, itemStockStock,
          itemStockSync);
    }
    // Reached only by a break, so id names the lookup that failed; getResourceName formats it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
