/*
 * Holds references to the views of the item_stock_supply_record layout: ten TextViews and two
 * LinearLayouts under a LinearLayout root. Both inflate overloads create the layout and pass its
 * root to bind, which searches for the twelve children by id in a fixed order. If all are found it
 * builds the holder through the private constructor; otherwise it throws naming the first id it
 * failed to find.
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

public final class ItemStockSupplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordAfter;

  @NonNull
  public final TextView itemRecordBarrel;

  /**
   * One of the two children held as LinearLayout, the other being itemRecordCodeLl; bind searches
   * it by id like the text views.
   */
  @NonNull
  public final LinearLayout itemRecordBarrelLl;

  @NonNull
  public final TextView itemRecordBefore;

  @NonNull
  public final TextView itemRecordCode;

  @NonNull
  public final LinearLayout itemRecordCodeLl;

  @NonNull
  public final TextView itemRecordCount;

  @NonNull
  public final TextView itemRecordHint1;

  @NonNull
  public final TextView itemRecordHint2;

  @NonNull
  public final TextView itemRecordMemo;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordTime;

  /**
   * Private; bind calls it only after all twelve lookups return non-null views, so no field is
   * null.
   */
  private ItemStockSupplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordAfter, @NonNull TextView itemRecordBarrel,
      @NonNull LinearLayout itemRecordBarrelLl, @NonNull TextView itemRecordBefore,
      @NonNull TextView itemRecordCode, @NonNull LinearLayout itemRecordCodeLl,
      @NonNull TextView itemRecordCount, @NonNull TextView itemRecordHint1,
      @NonNull TextView itemRecordHint2, @NonNull TextView itemRecordMemo,
      @NonNull TextView itemRecordName, @NonNull TextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordAfter = itemRecordAfter;
    this.itemRecordBarrel = itemRecordBarrel;
    this.itemRecordBarrelLl = itemRecordBarrelLl;
    this.itemRecordBefore = itemRecordBefore;
    this.itemRecordCode = itemRecordCode;
    this.itemRecordCodeLl = itemRecordCodeLl;
    this.itemRecordCount = itemRecordCount;
    this.itemRecordHint1 = itemRecordHint1;
    this.itemRecordHint2 = itemRecordHint2;
    this.itemRecordMemo = itemRecordMemo;
    this.itemRecordName = itemRecordName;
    this.itemRecordTime = itemRecordTime;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach off, so the caller receives a detached root.
   */
  @NonNull
  public static ItemStockSupplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attach off while inflating so a non-null parent can supply layout parameters, then adds
   * the root itself only when attachToParent is true; in that case parent must not be null, since
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemStockSupplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_supply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockSupplyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id is declared before the labelled block so the value set just before a failed lookup
    // survives the break. Example: if the first seven views through item_record_count are present
    // but item_record_hint1 is absent, the eighth lookup breaks, id holds item_record_hint1, and
    // the four remaining lookups are skipped.
    missingId: {
      id = R.id.item_record_after;
      TextView itemRecordAfter = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordAfter == null) {
        break missingId;
      }

      id = R.id.item_record_barrel;
      TextView itemRecordBarrel = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBarrel == null) {
        break missingId;
      }

      id = R.id.item_record_barrel_ll;
      LinearLayout itemRecordBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBarrelLl == null) {
        break missingId;
      }

      id = R.id.item_record_before;
      TextView itemRecordBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBefore == null) {
        break missingId;
      }

      id = R.id.item_record_code;
      TextView itemRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCode == null) {
        break missingId;
      }

      id = R.id.item_record_code_ll;
      LinearLayout itemRecordCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCodeLl == null) {
        break missingId;
      }

      id = R.id.item_record_count;
      TextView itemRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCount == null) {
        break missingId;
      }

      id = R.id.item_record_hint1;
      TextView itemRecordHint1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordHint1 == null) {
        break missingId;
      }

      id = R.id.item_record_hint2;
      TextView itemRecordHint2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordHint2 == null) {
        break missingId;
      }

      id = R.id.item_record_memo;
      TextView itemRecordMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordMemo == null) {
        break missingId;
      }

      id = R.id.item_record_name;
      TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordName == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemStockSupplyRecordBinding((LinearLayout) rootView, itemRecordAfter,
          itemRecordBarrel, itemRecordBarrelLl, itemRecordBefore, itemRecordCode, itemRecordCodeLl,
          itemRecordCount, itemRecordHint1, itemRecordHint2, itemRecordMemo, itemRecordName,
          itemRecordTime);
    }
    // getResourceName yields the full package:type/entry form, so the message carries the readable
    // id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
