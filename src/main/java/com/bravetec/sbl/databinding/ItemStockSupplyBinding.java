/*
 * Holds references to the six text views of the item_stock_supply layout, which sit under a
 * LinearLayout root. Either inflate overload creates the layout and hands its root to bind. bind
 * searches for each child by id, in field order, and returns a holder only if all six are found;
 * otherwise it throws with the missing id's resource name.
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

public final class ItemStockSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSupplyBarrel;

  @NonNull
  public final TextView itemSupplyCode;

  @NonNull
  public final TextView itemSupplyMoney;

  @NonNull
  public final TextView itemSupplyName;

  @NonNull
  public final TextView itemSupplyTime;

  @NonNull
  public final TextView itemSupplyUrl;

  /**
   * Private, so every instance comes from bind with six non-null views.
   */
  private ItemStockSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSupplyBarrel, @NonNull TextView itemSupplyCode,
      @NonNull TextView itemSupplyMoney, @NonNull TextView itemSupplyName,
      @NonNull TextView itemSupplyTime, @NonNull TextView itemSupplyUrl) {
    this.rootView = rootView;
    this.itemSupplyBarrel = itemSupplyBarrel;
    this.itemSupplyCode = itemSupplyCode;
    this.itemSupplyMoney = itemSupplyMoney;
    this.itemSupplyName = itemSupplyName;
    this.itemSupplyTime = itemSupplyTime;
    this.itemSupplyUrl = itemSupplyUrl;
  }

  /**
   * Returns the root given to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach off, so the caller gets a detached root to place
   * itself.
   */
  @NonNull
  public static ItemStockSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach off, letting a non-null parent provide layout parameters;
   * the root is added to parent only when attachToParent is true, and that path requires parent to
   * be non-null.
   */
  @NonNull
  public static ItemStockSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockSupplyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Example: if item_supply_barrel, code and money are found but item_supply_name is not, id is
    // left at item_supply_name and the lookups for time and url never run.
    missingId: {
      id = R.id.item_supply_barrel;
      TextView itemSupplyBarrel = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplyBarrel == null) {
        break missingId;
      }

      id = R.id.item_supply_code;
      TextView itemSupplyCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplyCode == null) {
        break missingId;
      }

      id = R.id.item_supply_money;
      TextView itemSupplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplyMoney == null) {
        break missingId;
      }

      id = R.id.item_supply_name;
      TextView itemSupplyName = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplyName == null) {
        break missingId;
      }

      id = R.id.item_supply_time;
      TextView itemSupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplyTime == null) {
        break missingId;
      }

      id = R.id.item_supply_url;
      TextView itemSupplyUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplyUrl == null) {
        break missingId;
      }

      return new ItemStockSupplyBinding((LinearLayout) rootView, itemSupplyBarrel, itemSupplyCode,
          itemSupplyMoney, itemSupplyName, itemSupplyTime, itemSupplyUrl);
    }
    // Converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
