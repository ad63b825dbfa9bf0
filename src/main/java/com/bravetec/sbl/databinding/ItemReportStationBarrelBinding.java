/*
 * Gives typed access to the nine TextViews of the item_report_station_barrel layout, held under a
 * LinearLayout root. The static inflate methods turn the layout resource into views, optionally
 * add the root to a parent, and pass it to bind. bind fetches each TextView by id in turn and
 * either returns a fully populated binding or throws on the first missing one. Nothing else is
 * stored, and no view is looked up again after bind.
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

public final class ItemReportStationBarrelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBarrelDriver;

  @NonNull
  public final TextView itemBarrelHint;

  @NonNull
  public final TextView itemBarrelHuan;

  @NonNull
  public final TextView itemBarrelIn;

  @NonNull
  public final TextView itemBarrelLei;

  @NonNull
  public final TextView itemBarrelOld;

  @NonNull
  public final TextView itemBarrelOut;

  @NonNull
  public final TextView itemBarrelQian;

  @NonNull
  public final TextView itemBarrelTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what backs the NonNull
   * annotations on the fields.
   */
  private ItemReportStationBarrelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBarrelDriver, @NonNull TextView itemBarrelHint,
      @NonNull TextView itemBarrelHuan, @NonNull TextView itemBarrelIn,
      @NonNull TextView itemBarrelLei, @NonNull TextView itemBarrelOld,
      @NonNull TextView itemBarrelOut, @NonNull TextView itemBarrelQian,
      @NonNull TextView itemBarrelTime) {
    this.rootView = rootView;
    this.itemBarrelDriver = itemBarrelDriver;
    this.itemBarrelHint = itemBarrelHint;
    this.itemBarrelHuan = itemBarrelHuan;
    this.itemBarrelIn = itemBarrelIn;
    this.itemBarrelLei = itemBarrelLei;
    this.itemBarrelOld = itemBarrelOld;
    this.itemBarrelOut = itemBarrelOut;
    this.itemBarrelQian = itemBarrelQian;
    this.itemBarrelTime = itemBarrelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStationBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStationBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams of the parent's type
    // and leaves the adding to the branch below. A null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_report_station_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStationBarrelBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The block never falls through to the throw: it either returns at its end or breaks, and
    // after a break the views that follow the failed one are not searched.
    missingId: {
      id = R.id.item_barrel_driver;
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the LinearLayout root would not satisfy this lookup.
      TextView itemBarrelDriver = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelDriver == null) {
        break missingId;
      }

      id = R.id.item_barrel_hint;
      TextView itemBarrelHint = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelHint == null) {
        break missingId;
      }

      id = R.id.item_barrel_huan;
      TextView itemBarrelHuan = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelHuan == null) {
        break missingId;
      }

      id = R.id.item_barrel_in;
      TextView itemBarrelIn = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelIn == null) {
        break missingId;
      }

      id = R.id.item_barrel_lei;
      TextView itemBarrelLei = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelLei == null) {
        break missingId;
      }

      id = R.id.item_barrel_old;
      TextView itemBarrelOld = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelOld == null) {
        break missingId;
      }

      id = R.id.item_barrel_out;
      TextView itemBarrelOut = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelOut == null) {
        break missingId;
      }

      id = R.id.item_barrel_qian;
      TextView itemBarrelQian = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelQian == null) {
        break missingId;
      }

      id = R.id.item_barrel_time;
      TextView itemBarrelTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelTime == null) {
        break missingId;
      }

      return new ItemReportStationBarrelBinding((LinearLayout) rootView, itemBarrelDriver,
          itemBarrelHint, itemBarrelHuan, itemBarrelIn, itemBarrelLei, itemBarrelOld, itemBarrelOut,
          itemBarrelQian, itemBarrelTime);
    }
    // getResourceName yields the "package:type/entry" form, so a missing item_barrel_time reads
    // "Missing required view with ID: com.bravetec.sbl:id/item_barrel_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
