/*
 * Binds the item_report_station_money row layout, which holds seven text views under a
 * LinearLayout root, to typed fields for an adapter or screen to fill. Control always runs from
 * inflate into bind. bind looks up each view by id in a fixed order and builds the binding only
 * when all seven are present. If any is absent, the labeled block is left early and a
 * NullPointerException names the first missing id.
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

public final class ItemReportStationMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMoneyBack;

  @NonNull
  public final TextView itemMoneyDi;

  @NonNull
  public final TextView itemMoneyOut;

  @NonNull
  public final TextView itemMoneyReal;

  @NonNull
  public final TextView itemMoneyYing;

  @NonNull
  public final TextView itemSendLei;

  @NonNull
  public final TextView itemSendTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ItemReportStationMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMoneyBack, @NonNull TextView itemMoneyDi, @NonNull TextView itemMoneyOut,
      @NonNull TextView itemMoneyReal, @NonNull TextView itemMoneyYing,
      @NonNull TextView itemSendLei, @NonNull TextView itemSendTime) {
    this.rootView = rootView;
    this.itemMoneyBack = itemMoneyBack;
    this.itemMoneyDi = itemMoneyDi;
    this.itemMoneyOut = itemMoneyOut;
    this.itemMoneyReal = itemMoneyReal;
    this.itemMoneyYing = itemMoneyYing;
    this.itemSendLei = itemSendLei;
    this.itemSendTime = itemSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the returned root is detached and the layout
   * params on its XML root are not applied.
   */
  @NonNull
  public static ItemReportStationMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStationMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_station_money, parent, false);
    // A true flag with a null parent fails on this addView call, because no check comes before it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationMoneyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Seven lookups run in sequence; if only item_send_time is missing, the first six succeed,
    // then id holds item_send_time when the block is left, and the message names it.
    missingId: {
      id = R.id.item_money_back;
      TextView itemMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyBack == null) {
        break missingId;
      }

      id = R.id.item_money_di;
      TextView itemMoneyDi = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyDi == null) {
        break missingId;
      }

      id = R.id.item_money_out;
      TextView itemMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyOut == null) {
        break missingId;
      }

      id = R.id.item_money_real;
      TextView itemMoneyReal = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyReal == null) {
        break missingId;
      }

      id = R.id.item_money_ying;
      TextView itemMoneyYing = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyYing == null) {
        break missingId;
      }

      id = R.id.item_send_lei;
      TextView itemSendLei = ViewBindings.findChildViewById(rootView, id);
      if (itemSendLei == null) {
        break missingId;
      }

      id = R.id.item_send_time;
      TextView itemSendTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTime == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; it runs only after all seven
      // children have been found.
      return new ItemReportStationMoneyBinding((LinearLayout) rootView, itemMoneyBack, itemMoneyDi,
          itemMoneyOut, itemMoneyReal, itemMoneyYing, itemSendLei, itemSendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
