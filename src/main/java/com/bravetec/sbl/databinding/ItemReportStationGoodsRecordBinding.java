/*
 * Wraps the item_report_station_goods_record layout so that a row's content container and four
 * text views are reached through fields instead of id lookups. inflate creates the view tree
 * detached, adds it to the parent itself if asked, then hands it to bind. bind checks the five ids
 * in a fixed order and either returns a binding over the root LinearLayout or throws for the first
 * id it could not find.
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

public final class ItemReportStationGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested LinearLayout, unlike the text fields, so its lookup is typed as LinearLayout;
   * a view with this id of another type fails at that assignment with a ClassCastException.
   */
  @NonNull
  public final LinearLayout itemRecordContent;

  @NonNull
  public final TextView itemRecordCount;

  @NonNull
  public final TextView itemRecordReal;

  @NonNull
  public final TextView itemRecordStatus;

  @NonNull
  public final TextView itemRecordTime;

  private ItemReportStationGoodsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRecordContent, @NonNull TextView itemRecordCount,
      @NonNull TextView itemRecordReal, @NonNull TextView itemRecordStatus,
      @NonNull TextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordContent = itemRecordContent;
    this.itemRecordCount = itemRecordCount;
    this.itemRecordReal = itemRecordReal;
    this.itemRecordStatus = itemRecordStatus;
    this.itemRecordTime = itemRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static ItemReportStationGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStationGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_station_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationGoodsRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // If item_record_count is missing, id still holds that value when the block is left, so the
    // message names it and the three later ids are never searched.
    missingId: {
      id = R.id.item_record_content;
      LinearLayout itemRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordContent == null) {
        break missingId;
      }

      id = R.id.item_record_count;
      TextView itemRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordCount == null) {
        break missingId;
      }

      id = R.id.item_record_real;
      TextView itemRecordReal = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordReal == null) {
        break missingId;
      }

      id = R.id.item_record_status;
      TextView itemRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordStatus == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      return new ItemReportStationGoodsRecordBinding((LinearLayout) rootView, itemRecordContent,
          itemRecordCount, itemRecordReal, itemRecordStatus, itemRecordTime);
    }
    // Turning the id back into its resource name makes the message end in id/item_record_count
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
