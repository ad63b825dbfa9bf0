/*
 * Gives typed, direct references to the views of the item_stock_record layout. Both inflate
 * overloads create the layout and pass its root to bind, which finds each required child by id and
 * either builds the holder or throws naming the first missing id. Every field is final and points
 * into the tree returned by getRoot.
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

public final class ItemStockRecordBinding implements ViewBinding {
  /**
   * Top-level view of the tree; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordAfter;

  @NonNull
  public final TextView itemRecordBefore;

  @NonNull
  public final TextView itemRecordCount;

  @NonNull
  public final TextView itemRecordMemo;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordSn;

  @NonNull
  public final LinearLayout itemRecordSnLl;

  @NonNull
  public final TextView itemRecordTime;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ItemStockRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordAfter, @NonNull TextView itemRecordBefore,
      @NonNull TextView itemRecordCount, @NonNull TextView itemRecordMemo,
      @NonNull TextView itemRecordName, @NonNull TextView itemRecordSn,
      @NonNull LinearLayout itemRecordSnLl, @NonNull TextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordAfter = itemRecordAfter;
    this.itemRecordBefore = itemRecordBefore;
    this.itemRecordCount = itemRecordCount;
    this.itemRecordMemo = itemRecordMemo;
    this.itemRecordName = itemRecordName;
    this.itemRecordSn = itemRecordSn;
    this.itemRecordSnLl = itemRecordSnLl;
    this.itemRecordTime = itemRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached, and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static ItemStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so a non-null parent can still supply layout parameters, then adds
   * the root itself when attachToParent is true; that case needs a non-null parent, because
   * parent.addView is called directly.
   */
  @NonNull
  public static ItemStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id lives outside the labelled block so a break leaves it holding the id that failed.
    // Example: if item_record_after, before and count are found but item_record_memo is not, the
    // break skips the remaining four lookups and the message names item_record_memo.
    missingId: {
      id = R.id.item_record_after;
      TextView itemRecordAfter = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordAfter == null) {
        break missingId;
      }

      id = R.id.item_record_before;
      TextView itemRecordBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBefore == null) {
        break missingId;
      }

      id = R.id.item_record_count;
      TextView itemRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCount == null) {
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

      id = R.id.item_record_sn;
      TextView itemRecordSn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordSn == null) {
        break missingId;
      }

      id = R.id.item_record_sn_ll;
      LinearLayout itemRecordSnLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordSnLl == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemStockRecordBinding((LinearLayout) rootView, itemRecordAfter, itemRecordBefore,
          itemRecordCount, itemRecordMemo, itemRecordName, itemRecordSn, itemRecordSnLl,
          itemRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
