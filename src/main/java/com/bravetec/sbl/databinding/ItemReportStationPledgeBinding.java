/*
 * Binds the item_report_station_pledge layout, whose LinearLayout root holds three text views, to
 * final fields. inflate produces a detached tree, optionally attaches it, and always finishes in
 * bind. bind requires all three ids to be present; the first absent one ends the lookups and is
 * named in a NullPointerException.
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

public final class ItemReportStationPledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPledgeMoney;

  @NonNull
  public final TextView itemPledgeName;

  @NonNull
  public final TextView itemPledgeNum;

  private ItemReportStationPledgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPledgeMoney, @NonNull TextView itemPledgeName,
      @NonNull TextView itemPledgeNum) {
    this.rootView = rootView;
    this.itemPledgeMoney = itemPledgeMoney;
    this.itemPledgeName = itemPledgeName;
    this.itemPledgeNum = itemPledgeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it for layout params; attachToParent true also needs
   * it non-null for addView.
   */
  @NonNull
  public static ItemReportStationPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_station_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationPledgeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Three lookups, in this order; if item_pledge_name is missing, item_pledge_num is not
    // searched and the message names item_pledge_name.
    missingId: {
      id = R.id.item_pledge_money;
      TextView itemPledgeMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemPledgeMoney == null) {
        break missingId;
      }

      id = R.id.item_pledge_name;
      TextView itemPledgeName = ViewBindings.findChildViewById(rootView, id);
      if (itemPledgeName == null) {
        break missingId;
      }

      id = R.id.item_pledge_num;
      TextView itemPledgeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPledgeNum == null) {
        break missingId;
      }

      // Success needs all three children and a root that casts to LinearLayout.
      return new ItemReportStationPledgeBinding((LinearLayout) rootView, itemPledgeMoney,
          itemPledgeName, itemPledgeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
