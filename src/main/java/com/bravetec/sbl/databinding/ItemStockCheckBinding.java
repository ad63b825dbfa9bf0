/*
 * Holds direct references to the ten child views of one inflated item_stock_check layout. Besides
 * TextViews, these include an EditText, a LinearLayout, two ImageViews and a ShadowView. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves each child by id
 * in a fixed order and throws a NullPointerException naming the first id that is not found. Only
 * bind calls the private constructor, so every instance holds non-null views under the
 * ConstraintLayout root that getRoot returns.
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

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemStockCheckBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the root passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockDiff;

  @NonNull
  public final LinearLayout itemStockDiffLl;

  @NonNull
  public final TextView itemStockGroup;

  @NonNull
  public final ImageView itemStockImg;

  /**
   * An EditText rather than a TextView, so its text can be edited and read back through this
   * field.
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
   * A ShadowView from the com.loopeer.shadow library. It is checked last in bind, so its id
   * appears in the error only when the other nine views were found.
   */
  @NonNull
  public final ShadowView layout1;

  /**
   * Only bind calls this, after each argument has passed its null check, so all fields stay
   * non-null.
   */
  private ItemStockCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStockCode, @NonNull TextView itemStockDiff,
      @NonNull LinearLayout itemStockDiffLl, @NonNull TextView itemStockGroup,
      @NonNull ImageView itemStockImg, @NonNull EditText itemStockInput,
      @NonNull TextView itemStockName, @NonNull TextView itemStockStock,
      @NonNull ImageView itemStockSync, @NonNull ShadowView layout1) {
    this.rootView = rootView;
    this.itemStockCode = itemStockCode;
    this.itemStockDiff = itemStockDiff;
    this.itemStockDiffLl = itemStockDiffLl;
    this.itemStockGroup = itemStockGroup;
    this.itemStockImg = itemStockImg;
    this.itemStockInput = itemStockInput;
    this.itemStockName = itemStockName;
    this.itemStockStock = itemStockStock;
    this.itemStockSync = itemStockSync;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the view is not attached.
   */
  @NonNull
  public static ItemStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent still supplies LayoutParams. Attaching is done with addView, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order, so the earliest missing id wins. If item_stock_group and
    // item_stock_sync were both absent, the break happens at item_stock_group and only that id is
    // reported.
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

      id = R.id.layout1;
      ShadowView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, after all ten
      // lookups have succeeded.
      return new ItemStockCheckBinding((ConstraintLayout) rootView, itemStockCode, itemStockDiff,
          itemStockDiffLl, itemStockGroup, itemStockImg, itemStockInput, itemStockName,
          itemStockStock, itemStockSync, layout1);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package:id/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
