/*
 * Holds direct references to the ten child views of one inflated item_stock_balance layout so that
 * callers reach them without looking them up again. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private and only
 * bind calls it, so every instance holds non-null views under the ConstraintLayout that getRoot
 * returns.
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

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemStockBalanceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStockCheck;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockEnd;

  @NonNull
  public final TextView itemStockGroup;

  @NonNull
  public final ImageView itemStockImg;

  @NonNull
  public final TextView itemStockIn;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockOut;

  @NonNull
  public final TextView itemStockStart;

  /**
   * A ShadowView from the com.loopeer.shadow library. bind looks it up last, so its id is reported
   * only when all nine earlier views were found.
   */
  @NonNull
  public final ShadowView layout1;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields are
   * non-null for the life of the instance.
   */
  private ItemStockBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStockCheck, @NonNull TextView itemStockCode,
      @NonNull TextView itemStockEnd, @NonNull TextView itemStockGroup,
      @NonNull ImageView itemStockImg, @NonNull TextView itemStockIn, @NonNull TextView itemStockName,
      @NonNull TextView itemStockOut, @NonNull TextView itemStockStart, @NonNull ShadowView layout1) {
    this.rootView = rootView;
    this.itemStockCheck = itemStockCheck;
    this.itemStockCode = itemStockCode;
    this.itemStockEnd = itemStockEnd;
    this.itemStockGroup = itemStockGroup;
    this.itemStockImg = itemStockImg;
    this.itemStockIn = itemStockIn;
    this.itemStockName = itemStockName;
    this.itemStockOut = itemStockOut;
    this.itemStockStart = itemStockStart;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML have no container to
   * resolve against and the view is not attached anywhere.
   */
  @NonNull
  public static ItemStockBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent still supplies LayoutParams
    // but inflate returns the layout itself instead of the parent, which bind needs. Attaching is
    // then done by addView, so a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_stock_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup searches the views under rootView for one id. The order of the checks decides
    // which id is reported when several are missing: with item_stock_code and item_stock_end both
    // absent, only item_stock_code is named.
    missingId: {
      id = R.id.item_stock_check;
      TextView itemStockCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemStockCheck == null) {
        break missingId;
      }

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

      id = R.id.item_stock_group;
      TextView itemStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemStockGroup == null) {
        break missingId;
      }

      id = R.id.item_stock_img;
      ImageView itemStockImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStockImg == null) {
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

      id = R.id.layout1;
      ShadowView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a ConstraintLayout, even
      // when all ten children were found.
      return new ItemStockBalanceBinding((ConstraintLayout) rootView, itemStockCheck, itemStockCode,
          itemStockEnd, itemStockGroup, itemStockImg, itemStockIn, itemStockName, itemStockOut,
          itemStockStart, layout1);
    }
    // Reached only through a break, so id holds the id assigned just before the failed lookup.
    // getResourceName turns it into a name of the form package:id/item_stock_end for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
