/*
 * Wraps one inflated item_market_group_record view tree as a ViewBinding whose root is a
 * LinearLayout, with final references to five required children. The inflate overloads create the
 * tree and pass it to bind. bind looks up each id in order and either returns a populated instance
 * or throws NullPointerException naming the first missing id.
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

public final class ItemMarketGroupRecordBinding implements ViewBinding {
  /**
   * getRoot returns a LinearLayout, and bind casts to LinearLayout after the lookups, so a root of
   * any other type, such as a ConstraintLayout, throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordDone;

  @NonNull
  public final TextView itemRecordHint;

  @NonNull
  public final TextView itemRecordOpen;

  /**
   * A LinearLayout, not a TextView; the view with item_record_people must match, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout itemRecordPeople;

  @NonNull
  public final TextView itemRecordStatus;

  private ItemMarketGroupRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordDone, @NonNull TextView itemRecordHint,
      @NonNull TextView itemRecordOpen, @NonNull LinearLayout itemRecordPeople,
      @NonNull TextView itemRecordStatus) {
    this.rootView = rootView;
    this.itemRecordDone = itemRecordDone;
    this.itemRecordHint = itemRecordHint;
    this.itemRecordOpen = itemRecordOpen;
    this.itemRecordPeople = itemRecordPeople;
    this.itemRecordStatus = itemRecordStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGroupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGroupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView is called below. The inflater itself never
    // attaches, so bind gets this layout's own root.
    View root = inflater.inflate(R.layout.item_market_group_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGroupRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so if item_record_done and item_record_status are both missing, the message
      // names item_record_done.
      id = R.id.item_record_done;
      TextView itemRecordDone = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordDone == null) {
        break missingId;
      }

      id = R.id.item_record_hint;
      TextView itemRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordHint == null) {
        break missingId;
      }

      id = R.id.item_record_open;
      TextView itemRecordOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordOpen == null) {
        break missingId;
      }

      id = R.id.item_record_people;
      LinearLayout itemRecordPeople = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordPeople == null) {
        break missingId;
      }

      id = R.id.item_record_status;
      TextView itemRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordStatus == null) {
        break missingId;
      }

      return new ItemMarketGroupRecordBinding((LinearLayout) rootView, itemRecordDone, itemRecordHint,
          itemRecordOpen, itemRecordPeople, itemRecordStatus);
    }
    // Resolved from id, which still holds the last id tried, the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
