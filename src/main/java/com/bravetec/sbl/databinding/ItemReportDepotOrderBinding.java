/*
 * Exposes the views of R.layout.item_report_depot_order as typed fields. inflate builds the
 * layout, and bind looks up two LinearLayouts, one ImageView and five TextViews by ID and keeps
 * them with the LinearLayout root. bind is also usable on a root inflated elsewhere. The private
 * constructor is called only after all eight lookups succeed, so no public field is null; there is
 * no further state.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportDepotOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDepot;

  @NonNull
  public final ImageView itemDepotCheck;

  @NonNull
  public final LinearLayout itemDepotContent;

  @NonNull
  public final TextView itemDepotName;

  @NonNull
  public final TextView itemDepotSn;

  @NonNull
  public final TextView itemDepotStatus;

  @NonNull
  public final TextView itemDepotTime;

  @NonNull
  public final TextView itemDepotTotal;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
  private ItemReportDepotOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDepot, @NonNull ImageView itemDepotCheck,
      @NonNull LinearLayout itemDepotContent, @NonNull TextView itemDepotName,
      @NonNull TextView itemDepotSn, @NonNull TextView itemDepotStatus,
      @NonNull TextView itemDepotTime, @NonNull TextView itemDepotTotal) {
    this.rootView = rootView;
    this.itemDepot = itemDepot;
    this.itemDepotCheck = itemDepotCheck;
    this.itemDepotContent = itemDepotContent;
    this.itemDepotName = itemDepotName;
    this.itemDepotSn = itemDepotSn;
    this.itemDepotStatus = itemDepotStatus;
    this.itemDepotTime = itemDepotTime;
    this.itemDepotTotal = itemDepotTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast from its View argument.
    return rootView;
  }

  @NonNull
  public static ItemReportDepotOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDepotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done with addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_report_depot_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDepotOrderBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in this order, and each first stores its ID in id. For example, a
    // layout lacking item_depot_sn passes four lookups, breaks on the fifth and reports
    // item_depot_sn.
    missingId: {
      id = R.id.item_depot;
      LinearLayout itemDepot = ViewBindings.findChildViewById(rootView, id);
      if (itemDepot == null) {
        break missingId;
      }

      id = R.id.item_depot_check;
      ImageView itemDepotCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotCheck == null) {
        break missingId;
      }

      id = R.id.item_depot_content;
      LinearLayout itemDepotContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotContent == null) {
        break missingId;
      }

      id = R.id.item_depot_name;
      TextView itemDepotName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotName == null) {
        break missingId;
      }

      id = R.id.item_depot_sn;
      TextView itemDepotSn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_depot_total;
      TextView itemDepotTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTotal == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportDepotOrderBinding((LinearLayout) rootView, itemDepot, itemDepotCheck,
          itemDepotContent, itemDepotName, itemDepotSn, itemDepotStatus, itemDepotTime,
          itemDepotTotal);
    }
    // Reached only by a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
