/*
 * Binds the item_report_station_rotten row layout, a LinearLayout holding five text views, to
 * final fields. inflate creates the views detached, attaches them only when asked, and then calls
 * bind. bind searches for the five ids in order, returning a binding when all are present and
 * throwing on the first one that is not. The binding holds only view references, one set per
 * inflated row.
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

public final class ItemReportStationRottenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRottenEnd;

  @NonNull
  public final TextView itemRottenName;

  @NonNull
  public final TextView itemRottenNum;

  @NonNull
  public final TextView itemRottenPrice;

  @NonNull
  public final TextView itemRottenSn;

  private ItemReportStationRottenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRottenEnd, @NonNull TextView itemRottenName,
      @NonNull TextView itemRottenNum, @NonNull TextView itemRottenPrice,
      @NonNull TextView itemRottenSn) {
    this.rootView = rootView;
    this.itemRottenEnd = itemRottenEnd;
    this.itemRottenName = itemRottenName;
    this.itemRottenNum = itemRottenNum;
    this.itemRottenPrice = itemRottenPrice;
    this.itemRottenSn = itemRottenSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not applied until a container adds it.
   */
  @NonNull
  public static ItemReportStationRottenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false, since addView is called on it
   * without a check.
   */
  @NonNull
  public static ItemReportStationRottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_station_rotten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationRottenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // The labeled block is exited at the first failed lookup; if only item_rotten_price is
    // missing, end, name and num are found, and the message names item_rotten_price while
    // item_rotten_sn is never searched.
    missingId: {
      id = R.id.item_rotten_end;
      TextView itemRottenEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenEnd == null) {
        break missingId;
      }

      id = R.id.item_rotten_name;
      TextView itemRottenName = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenName == null) {
        break missingId;
      }

      id = R.id.item_rotten_num;
      TextView itemRottenNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenNum == null) {
        break missingId;
      }

      id = R.id.item_rotten_price;
      TextView itemRottenPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenPrice == null) {
        break missingId;
      }

      id = R.id.item_rotten_sn;
      TextView itemRottenSn = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenSn == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the cast needs the root to be a
      // LinearLayout.
      return new ItemReportStationRottenBinding((LinearLayout) rootView, itemRottenEnd,
          itemRottenName, itemRottenNum, itemRottenPrice, itemRottenSn);
    }
    // The name is resolved from the id left by the failing step, so the message points to that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
