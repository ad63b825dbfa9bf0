/*
 * Connects the item_report_station_barrel_record layout to code: its LinearLayout root and six
 * TextViews become final fields of one object. inflate creates the views and may attach the root
 * to a parent. bind matches them, resolving every id or throwing a NullPointerException that names
 * the first one it cannot find. A binding is built only through bind, so its fields are never
 * null.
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

public final class ItemReportStationBarrelRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordAfter;

  @NonNull
  public final TextView itemRecordBarrel;

  @NonNull
  public final TextView itemRecordBefore;

  @NonNull
  public final TextView itemRecordCount;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordTime;

  /**
   * Stores the views as given and runs no checks of its own, relying on bind to have found all
   * six.
   */
  private ItemReportStationBarrelRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordAfter, @NonNull TextView itemRecordBarrel,
      @NonNull TextView itemRecordBefore, @NonNull TextView itemRecordCount,
      @NonNull TextView itemRecordName, @NonNull TextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordAfter = itemRecordAfter;
    this.itemRecordBarrel = itemRecordBarrel;
    this.itemRecordBefore = itemRecordBefore;
    this.itemRecordCount = itemRecordCount;
    this.itemRecordName = itemRecordName;
    this.itemRecordTime = itemRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationBarrelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always passes a null parent with attach false, so the parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStationBarrelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated first and attached second; bind does not depend on whether the root has
    // a parent.
    View root = inflater.inflate(R.layout.item_report_station_barrel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationBarrelRecordBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // If the root is not a ViewGroup, every lookup yields null, so bind stops at item_record_after
    // and throws.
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

      id = R.id.item_record_before;
      TextView itemRecordBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBefore == null) {
        break missingId;
      }

      id = R.id.item_record_count;
      // A view with this id that is not a TextView causes a ClassCastException at this assignment
      // rather than the missing-view error.
      TextView itemRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCount == null) {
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

      // Reached only if all six lookups returned views; the cast throws ClassCastException when
      // the layout root is not a LinearLayout.
      return new ItemReportStationBarrelRecordBinding((LinearLayout) rootView, itemRecordAfter,
          itemRecordBarrel, itemRecordBefore, itemRecordCount, itemRecordName, itemRecordTime);
    }
    // The message names the id as "package:type/entry", for example
    // "com.bravetec.sbl:id/item_record_after".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
