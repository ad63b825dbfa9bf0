/*
 * Wraps the item_report_station_send row layout, exposing a nested content LinearLayout and four
 * text views through final fields. Control runs from either inflate overload into bind. bind looks
 * up the five ids in a fixed order and builds the binding around the root LinearLayout only if all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemReportStationSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a TextView, so a view with this id of another type fails with a
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final LinearLayout itemSendContent;

  @NonNull
  public final TextView itemSendCount;

  @NonNull
  public final TextView itemSendName;

  @NonNull
  public final TextView itemSendStatus;

  @NonNull
  public final TextView itemSendTime;

  private ItemReportStationSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSendContent, @NonNull TextView itemSendCount,
      @NonNull TextView itemSendName, @NonNull TextView itemSendStatus,
      @NonNull TextView itemSendTime) {
    this.rootView = rootView;
    this.itemSendContent = itemSendContent;
    this.itemSendCount = itemSendCount;
    this.itemSendName = itemSendName;
    this.itemSendStatus = itemSendStatus;
    this.itemSendTime = itemSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; it is attached to only by the addView
   * below, which requires it to be non-null.
   */
  @NonNull
  public static ItemReportStationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_station_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationSendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Lookups run content, count, name, status, time; if item_send_status is missing, the first
    // three succeed, item_send_time is never searched, and the message names item_send_status.
    missingId: {
      id = R.id.item_send_content;
      LinearLayout itemSendContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSendContent == null) {
        break missingId;
      }

      id = R.id.item_send_count;
      TextView itemSendCount = ViewBindings.findChildViewById(rootView, id);
      if (itemSendCount == null) {
        break missingId;
      }

      id = R.id.item_send_name;
      TextView itemSendName = ViewBindings.findChildViewById(rootView, id);
      if (itemSendName == null) {
        break missingId;
      }

      id = R.id.item_send_status;
      TextView itemSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemSendStatus == null) {
        break missingId;
      }

      id = R.id.item_send_time;
      TextView itemSendTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after all five children resolve.
      return new ItemReportStationSendBinding((LinearLayout) rootView, itemSendContent,
          itemSendCount, itemSendName, itemSendStatus, itemSendTime);
    }
    // Turns the leftover id into a name like com.bravetec.sbl:id/item_send_status for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
