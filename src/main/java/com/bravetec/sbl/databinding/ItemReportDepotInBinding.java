/*
 * Maps R.layout.item_report_depot_in onto typed fields. inflate builds the layout, and bind
 * collects two nested LinearLayouts and four TextViews by ID alongside the LinearLayout root.
 * Callers may also pass an already inflated root to bind directly. An instance is created only
 * once all six lookups have found a view, so each public field is non-null; no other state is
 * kept.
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

public final class ItemReportDepotInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDepotBottom;

  @NonNull
  public final TextView itemDepotBtn;

  @NonNull
  public final TextView itemDepotName;

  @NonNull
  public final LinearLayout itemDepotSn;

  @NonNull
  public final TextView itemDepotStatus;

  @NonNull
  public final TextView itemDepotTime;

  private ItemReportDepotInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDepotBottom, @NonNull TextView itemDepotBtn,
      @NonNull TextView itemDepotName, @NonNull LinearLayout itemDepotSn,
      @NonNull TextView itemDepotStatus, @NonNull TextView itemDepotTime) {
    this.rootView = rootView;
    this.itemDepotBottom = itemDepotBottom;
    this.itemDepotBtn = itemDepotBtn;
    this.itemDepotName = itemDepotName;
    this.itemDepotSn = itemDepotSn;
    this.itemDepotStatus = itemDepotStatus;
    this.itemDepotTime = itemDepotTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDepotInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDepotInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params can be resolved against it, but attachment is
    // left to the addView call below; with attachToParent true and a null parent, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_report_depot_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDepotInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for in id, and on a miss the break exits with
    // id still set. For example, a layout lacking item_depot_sn stops at the fourth lookup and
    // reports that name.
    missingId: {
      id = R.id.item_depot_bottom;
      LinearLayout itemDepotBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBottom == null) {
        break missingId;
      }

      id = R.id.item_depot_btn;
      TextView itemDepotBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBtn == null) {
        break missingId;
      }

      id = R.id.item_depot_name;
      TextView itemDepotName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotName == null) {
        break missingId;
      }

      id = R.id.item_depot_sn;
      LinearLayout itemDepotSn = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotSn == null) {
        break missingId;
      }

      id = R.id.item_depot_status;
      TextView itemDepotStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotStatus == null) {
        break missingId;
      }

      id = R.id.item_depot_time;
      TextView itemDepotTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemReportDepotInBinding((LinearLayout) rootView, itemDepotBottom, itemDepotBtn,
          itemDepotName, itemDepotSn, itemDepotStatus, itemDepotTime);
    }
    // getResourceName turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
