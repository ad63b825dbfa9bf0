/*
 * Holds typed references to the views of the activity_report_station_detail layout, whose root is
 * a CoordinatorLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by resource ID and wraps the two included time sections in their
 * own ContentReportManagerTimeBinding. It calls the private constructor only after every lookup
 * has succeeded, so each public field is set once and is non-null. A missing child stops binding
 * with a NullPointerException naming that ID, and the object keeps no state beyond its final
 * fields.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.bravetec.sbl.R;

public final class ActivityReportStationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its concrete
   * CoordinatorLayout type rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final BarChart stationGoods;

  /**
   * A binding for an included layout rather than a raw view: its own bind has already resolved
   * that sub-layout's children, so callers reach them through this object.
   */
  @NonNull
  public final ContentReportManagerTimeBinding stationGoodsTime;

  @NonNull
  public final TextView stationGoodsTitle;

  @NonNull
  public final TextView stationGoodsTotal;

  @NonNull
  public final ImageView stationImg;

  @NonNull
  public final LineChart stationMoney;

  @NonNull
  public final TextView stationMoneyTotal;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final BarChart stationNear;

  @NonNull
  public final TextView stationPhone;

  @NonNull
  public final BarChart stationSale;

  /**
   * Second instance of the same included-layout binding as stationGoodsTime, built from the
   * separate subtree found under station_sale_time, so the two never share child views.
   */
  @NonNull
  public final ContentReportManagerTimeBinding stationSaleTime;

  @NonNull
  public final TextView stationSaleTotal;

  @NonNull
  public final TextView stationTitle;

  @NonNull
  public final TextView stationTitle2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has checked every argument first; the
   * parameter order must match the argument order of the call at the end of bind.
   */
  private ActivityReportStationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivNavBack, @NonNull ConstraintLayout layoutTitle,
      @NonNull BarChart stationGoods, @NonNull ContentReportManagerTimeBinding stationGoodsTime,
      @NonNull TextView stationGoodsTitle, @NonNull TextView stationGoodsTotal,
      @NonNull ImageView stationImg, @NonNull LineChart stationMoney,
      @NonNull TextView stationMoneyTotal, @NonNull TextView stationName,
      @NonNull BarChart stationNear, @NonNull TextView stationPhone, @NonNull BarChart stationSale,
      @NonNull ContentReportManagerTimeBinding stationSaleTime, @NonNull TextView stationSaleTotal,
      @NonNull TextView stationTitle, @NonNull TextView stationTitle2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.layoutTitle = layoutTitle;
    this.stationGoods = stationGoods;
    this.stationGoodsTime = stationGoodsTime;
    this.stationGoodsTitle = stationGoodsTitle;
    this.stationGoodsTotal = stationGoodsTotal;
    this.stationImg = stationImg;
    this.stationMoney = stationMoney;
    this.stationMoneyTotal = stationMoneyTotal;
    this.stationName = stationName;
    this.stationNear = stationNear;
    this.stationPhone = stationPhone;
    this.stationSale = stationSale;
    this.stationSaleTime = stationSaleTime;
    this.stationSaleTotal = stationSaleTotal;
    this.stationTitle = stationTitle;
    this.stationTitle2 = stationTitle2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no container, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityReportStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; inflate with true would return parent itself, whereas bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_report_station_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout whose descendants carry all 18 required IDs;
   * otherwise it throws instead of returning a partially filled binding.
   */
  @NonNull
  public static ActivityReportStationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one failure exit: each null check breaks out with id still holding
    // the failing ID, while success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.iv_nav_back;
      // The generic lookup casts to the declared type at this assignment, so a view with this ID
      // but of another class raises ClassCastException rather than yielding null.
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.station_goods;
      BarChart stationGoods = ViewBindings.findChildViewById(rootView, id);
      if (stationGoods == null) {
        break missingId;
      }

      id = R.id.station_goods_time;
      View stationGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (stationGoodsTime == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is found, and it can throw on its own
      // for a child missing inside the included layout, reporting that inner ID.
      ContentReportManagerTimeBinding binding_stationGoodsTime = ContentReportManagerTimeBinding.bind(stationGoodsTime);

      id = R.id.station_goods_title;
      TextView stationGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationGoodsTitle == null) {
        break missingId;
      }

      id = R.id.station_goods_total;
      TextView stationGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (stationGoodsTotal == null) {
        break missingId;
      }

      id = R.id.station_img;
      ImageView stationImg = ViewBindings.findChildViewById(rootView, id);
      if (stationImg == null) {
        break missingId;
      }

      id = R.id.station_money;
      LineChart stationMoney = ViewBindings.findChildViewById(rootView, id);
      if (stationMoney == null) {
        break missingId;
      }

      id = R.id.station_money_total;
      TextView stationMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (stationMoneyTotal == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_near;
      BarChart stationNear = ViewBindings.findChildViewById(rootView, id);
      if (stationNear == null) {
        break missingId;
      }

      id = R.id.station_phone;
      TextView stationPhone = ViewBindings.findChildViewById(rootView, id);
      if (stationPhone == null) {
        break missingId;
      }

      id = R.id.station_sale;
      BarChart stationSale = ViewBindings.findChildViewById(rootView, id);
      if (stationSale == null) {
        break missingId;
      }

      id = R.id.station_sale_time;
      View stationSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (stationSaleTime == null) {
        break missingId;
      }
      // Same nested binding step as for station_goods_time; a failure inside this include surfaces
      // before station_sale_total is checked.
      ContentReportManagerTimeBinding binding_stationSaleTime = ContentReportManagerTimeBinding.bind(stationSaleTime);

      id = R.id.station_sale_total;
      TextView stationSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (stationSaleTotal == null) {
        break missingId;
      }

      id = R.id.station_title;
      TextView stationTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationTitle == null) {
        break missingId;
      }

      id = R.id.station_title2;
      TextView stationTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (stationTitle2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is not covered by the lookups above, so a root of another class passes every
      // child check and only fails here with ClassCastException.
      return new ActivityReportStationDetailBinding((CoordinatorLayout) rootView, ivNavBack,
          layoutTitle, stationGoods, binding_stationGoodsTime, stationGoodsTitle, stationGoodsTotal,
          stationImg, stationMoney, stationMoneyTotal, stationName, stationNear, stationPhone,
          stationSale, binding_stationSaleTime, stationSaleTotal, stationTitle, stationTitle2,
          toolbar);
    }
    // Turns the numeric ID into its full package:id/entry resource name, so a missing
    // station_phone is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
