/*
 * Wraps the item_report_station_pledge_record row, a LinearLayout with eight text views, so each
 * value shown in a row has its own final field. Both inflate overloads build the tree detached and
 * end in bind, the single place where views are resolved. bind walks the eight ids in a fixed
 * order and returns a binding only when every one is found. Otherwise it throws, naming the first
 * missing id, and leaves the later ids unchecked.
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

/**
 * Has eight text fields and keeps no static or mutable state, so bindings for different rows do
 * not interfere.
 */
public final class ItemReportStationPledgeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordBack;

  @NonNull
  public final TextView itemRecordBackj;

  @NonNull
  public final TextView itemRecordBuy;

  @NonNull
  public final TextView itemRecordBuyj;

  @NonNull
  public final TextView itemRecordSn;

  @NonNull
  public final TextView itemRecordTime;

  @NonNull
  public final TextView itemRecordYa;

  @NonNull
  public final TextView itemRecordYaj;

  /**
   * The constructor is private; it takes references that bind has already checked, in the same
   * order as the field list.
   */
  private ItemReportStationPledgeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordBack, @NonNull TextView itemRecordBackj,
      @NonNull TextView itemRecordBuy, @NonNull TextView itemRecordBuyj,
      @NonNull TextView itemRecordSn, @NonNull TextView itemRecordTime,
      @NonNull TextView itemRecordYa, @NonNull TextView itemRecordYaj) {
    this.rootView = rootView;
    this.itemRecordBack = itemRecordBack;
    this.itemRecordBackj = itemRecordBackj;
    this.itemRecordBuy = itemRecordBuy;
    this.itemRecordBuyj = itemRecordBuyj;
    this.itemRecordSn = itemRecordSn;
    this.itemRecordTime = itemRecordTime;
    this.itemRecordYa = itemRecordYa;
    this.itemRecordYaj = itemRecordYaj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationPledgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by an explicit addView rather than by the inflater, so attachToParent true
   * with a null parent fails at that call.
   */
  @NonNull
  public static ItemReportStationPledgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_station_pledge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationPledgeRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // The lookup order is back, backj, buy, buyj, sn, time, ya, yaj. If item_record_sn and
    // item_record_yaj are both absent, the block is left at item_record_sn, so the message names
    // only that one.
    missingId: {
      id = R.id.item_record_back;
      TextView itemRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBack == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup so that, on a break, id names the view that
      // failed rather than the one before it.
      id = R.id.item_record_backj;
      TextView itemRecordBackj = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBackj == null) {
        break missingId;
      }

      id = R.id.item_record_buy;
      TextView itemRecordBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBuy == null) {
        break missingId;
      }

      id = R.id.item_record_buyj;
      TextView itemRecordBuyj = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBuyj == null) {
        break missingId;
      }

      id = R.id.item_record_sn;
      TextView itemRecordSn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordSn == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      id = R.id.item_record_ya;
      TextView itemRecordYa = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordYa == null) {
        break missingId;
      }

      id = R.id.item_record_yaj;
      TextView itemRecordYaj = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordYaj == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight children resolve; a root of
      // another type fails here.
      return new ItemReportStationPledgeRecordBinding((LinearLayout) rootView, itemRecordBack,
          itemRecordBackj, itemRecordBuy, itemRecordBuyj, itemRecordSn, itemRecordTime, itemRecordYa,
          itemRecordYaj);
    }
    // getResourceName yields a form like com.bravetec.sbl:id/item_record_sn, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
