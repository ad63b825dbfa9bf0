/*
 * Binds the activity_report_manager layout, a coordinator root holding a back icon, three bar
 * charts, a pie chart, a tab strip, three totals or title texts, and three copies of an included
 * time-picker layout. bind does twelve lookups in a fixed order. It wraps each of the three time
 * includes in its own ContentReportManagerTimeBinding, and the constructor pairs each chart with
 * its time binding by field. Any missing view, top-level or inside one of the includes, raises an
 * exception instead of returning a result, so all fields are non-null once the object exists.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final BarChart managerGoods1;

  @NonNull
  public final BarChart managerGoods2;

  /**
   * The three time fields share one type but are separate bindings over separate include roots, so
   * changing one does not touch the widgets of the other two.
   */
  @NonNull
  public final ContentReportManagerTimeBinding managerGoodsTime;

  @NonNull
  public final TextView managerGoodsTitle;

  @NonNull
  public final TextView managerGoodsTotal;

  @NonNull
  public final PieChart managerOrder;

  @NonNull
  public final ContentReportManagerTimeBinding managerOrderTime;

  @NonNull
  public final BarChart managerSale;

  @NonNull
  public final ContentReportManagerTimeBinding managerSaleTime;

  @NonNull
  public final TextView managerSaleTotal;

  @NonNull
  public final TabLayout managerTab;

  /**
   * The argument order has to match the order used in bind's return statement; because several
   * arguments share a type, a swap would still compile but would put the wrong view in the wrong
   * field.
   */
  private ActivityReportManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivNavBack, @NonNull BarChart managerGoods1, @NonNull BarChart managerGoods2,
      @NonNull ContentReportManagerTimeBinding managerGoodsTime, @NonNull TextView managerGoodsTitle,
      @NonNull TextView managerGoodsTotal, @NonNull PieChart managerOrder,
      @NonNull ContentReportManagerTimeBinding managerOrderTime, @NonNull BarChart managerSale,
      @NonNull ContentReportManagerTimeBinding managerSaleTime, @NonNull TextView managerSaleTotal,
      @NonNull TabLayout managerTab) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.managerGoods1 = managerGoods1;
    this.managerGoods2 = managerGoods2;
    this.managerGoodsTime = managerGoodsTime;
    this.managerGoodsTitle = managerGoodsTitle;
    this.managerGoodsTotal = managerGoodsTotal;
    this.managerOrder = managerOrder;
    this.managerOrderTime = managerOrderTime;
    this.managerSale = managerSale;
    this.managerSaleTime = managerSaleTime;
    this.managerSaleTotal = managerSaleTotal;
    this.managerTab = managerTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates once and hands the whole tree to bind, so charts are found only after the full
    // hierarchy, includes included, exists.
    View root = inflater.inflate(R.layout.activity_report_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // All twelve lookups share the one exit below; as a worked case, if manager_order (seventh) is
    // the only view missing, the first six succeed, id becomes manager_order, and the exception
    // names it without checking the remaining five.
    missingId: {
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.manager_goods1;
      BarChart managerGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (managerGoods1 == null) {
        break missingId;
      }

      id = R.id.manager_goods2;
      BarChart managerGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (managerGoods2 == null) {
        break missingId;
      }

      id = R.id.manager_goods_time;
      View managerGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (managerGoodsTime == null) {
        break missingId;
      }
      // The time include is bound as soon as it is found, so an error inside it comes from
      // ContentReportManagerTimeBinding and is raised before manager_goods_title is checked.
      ContentReportManagerTimeBinding binding_managerGoodsTime = ContentReportManagerTimeBinding.bind(managerGoodsTime);

      id = R.id.manager_goods_title;
      TextView managerGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerGoodsTitle == null) {
        break missingId;
      }

      id = R.id.manager_goods_total;
      TextView managerGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (managerGoodsTotal == null) {
        break missingId;
      }

      id = R.id.manager_order;
      PieChart managerOrder = ViewBindings.findChildViewById(rootView, id);
      if (managerOrder == null) {
        break missingId;
      }

      id = R.id.manager_order_time;
      View managerOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (managerOrderTime == null) {
        break missingId;
      }
      // Same wrapping as for the goods time, applied to the order chart's own include instance.
      ContentReportManagerTimeBinding binding_managerOrderTime = ContentReportManagerTimeBinding.bind(managerOrderTime);

      id = R.id.manager_sale;
      BarChart managerSale = ViewBindings.findChildViewById(rootView, id);
      if (managerSale == null) {
        break missingId;
      }

      id = R.id.manager_sale_time;
      View managerSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (managerSaleTime == null) {
        break missingId;
      }
      // Third separate instance of the time binding, which belongs with the sale chart.
      ContentReportManagerTimeBinding binding_managerSaleTime = ContentReportManagerTimeBinding.bind(managerSaleTime);

      id = R.id.manager_sale_total;
      TextView managerSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (managerSaleTotal == null) {
        break missingId;
      }

      id = R.id.manager_tab;
      TabLayout managerTab = ViewBindings.findChildViewById(rootView, id);
      if (managerTab == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a different root element in the layout would throw
      // ClassCastException here after all the lookups pass.
      return new ActivityReportManagerBinding((CoordinatorLayout) rootView, ivNavBack, managerGoods1,
          managerGoods2, binding_managerGoodsTime, managerGoodsTitle, managerGoodsTotal, managerOrder,
          binding_managerOrderTime, managerSale, binding_managerSaleTime, managerSaleTotal,
          managerTab);
    }
    // By this point id holds the failing ID; getResourceName resolves it to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
