/*
 * Gives typed, final references to one ConstraintLayout root and its seven required children: a
 * LinearLayout and six TextViews. Both inflate overloads build the view tree and then hand its
 * root to bind. bind looks up every child by id and fails fast if any one is absent. A built
 * instance therefore always has every field non-null, and all of them point into the same tree
 * that getRoot returns.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView waterAdress;

  @NonNull
  public final TextView waterGoods;

  @NonNull
  public final TextView waterName;

  @NonNull
  public final TextView waterOrder;

  @NonNull
  public final TextView waterPhone;

  @NonNull
  public final TextView waterShop;

  private ActivityReportWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView waterAdress, @NonNull TextView waterGoods,
      @NonNull TextView waterName, @NonNull TextView waterOrder, @NonNull TextView waterPhone,
      @NonNull TextView waterShop) {
    this.rootView = rootView;
    this.layout = layout;
    this.waterAdress = waterAdress;
    this.waterGoods = waterGoods;
    this.waterName = waterName;
    this.waterOrder = waterOrder;
    this.waterPhone = waterPhone;
    this.waterShop = waterShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached anywhere nor given layout params from a
    // container; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand just below. The
    // parent is still passed so that the root's layout params are built for that container. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_report_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWaterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in this fixed order, and the first missing view breaks out. If several are
    // absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.water_adress;
      TextView waterAdress = ViewBindings.findChildViewById(rootView, id);
      if (waterAdress == null) {
        break missingId;
      }

      id = R.id.water_goods;
      TextView waterGoods = ViewBindings.findChildViewById(rootView, id);
      if (waterGoods == null) {
        break missingId;
      }

      id = R.id.water_name;
      TextView waterName = ViewBindings.findChildViewById(rootView, id);
      if (waterName == null) {
        break missingId;
      }

      id = R.id.water_order;
      TextView waterOrder = ViewBindings.findChildViewById(rootView, id);
      if (waterOrder == null) {
        break missingId;
      }

      id = R.id.water_phone;
      TextView waterPhone = ViewBindings.findChildViewById(rootView, id);
      if (waterPhone == null) {
        break missingId;
      }

      id = R.id.water_shop;
      TextView waterShop = ViewBindings.findChildViewById(rootView, id);
      if (waterShop == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new ActivityReportWaterBinding((ConstraintLayout) rootView, layout, waterAdress,
          waterGoods, waterName, waterOrder, waterPhone, waterShop);
    }
    // Example: if water_goods is the first absent view, id still holds its id here, so the message
    // ends with a resource name such as com.bravetec.sbl:id/water_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
