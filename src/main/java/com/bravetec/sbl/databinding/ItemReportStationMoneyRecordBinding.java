/*
 * Gives typed access to the item_report_station_money_record row: a LinearLayout root with five
 * text views. inflate builds the tree without attaching it, adds it to the parent only on request,
 * and passes it to bind. bind resolves each id in alphabetical order and stops at the first miss,
 * turning that id into its resource name for the exception. On success it returns a holder whose
 * getRoot is the same view that was bound.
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
 * Holds no state beyond its final view references, so one binding belongs to exactly one inflated
 * row.
 */
public final class ItemReportStationMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordAfter;

  @NonNull
  public final TextView itemRecordAmount;

  @NonNull
  public final TextView itemRecordBefore;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordTime;

  private ItemReportStationMoneyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordAfter, @NonNull TextView itemRecordAmount,
      @NonNull TextView itemRecordBefore, @NonNull TextView itemRecordName,
      @NonNull TextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordAfter = itemRecordAfter;
    this.itemRecordAmount = itemRecordAmount;
    this.itemRecordBefore = itemRecordBefore;
    this.itemRecordName = itemRecordName;
    this.itemRecordTime = itemRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent; with parent null and the flag false,
   * this behaves like the one-argument overload.
   */
  @NonNull
  public static ItemReportStationMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_station_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationMoneyRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // On a null lookup, id keeps the value just assigned; if item_record_before is absent,
    // item_record_after and item_record_amount were already found, and the thrown message names
    // item_record_before.
    missingId: {
      id = R.id.item_record_after;
      TextView itemRecordAfter = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordAfter == null) {
        break missingId;
      }

      id = R.id.item_record_amount;
      TextView itemRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordAmount == null) {
        break missingId;
      }

      id = R.id.item_record_before;
      TextView itemRecordBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBefore == null) {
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

      // The root is cast to LinearLayout only on this success path, so a root of another type
      // fails here after all five lookups pass.
      return new ItemReportStationMoneyRecordBinding((LinearLayout) rootView, itemRecordAfter,
          itemRecordAmount, itemRecordBefore, itemRecordName, itemRecordTime);
    }
    // Converts the int id back to a readable name such as com.bravetec.sbl:id/item_record_before
    // before it is put into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
