/*
 * Binds the fragment_manager_third layout, a NestedScrollView with a line chart, two summary
 * groups and two included time blocks. inflate builds the tree and passes the root to bind. bind
 * resolves eight ids in alphabetical order and wraps goods_time and sale_time in separate
 * ContentReportManagerTimeBinding instances. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.bravetec.sbl.R;

public final class FragmentManagerThirdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout goodsAll;

  /**
   * goodsTime and saleTime are distinct instances of the same binding type, one for each included
   * block, so their child views are independent.
   */
  @NonNull
  public final ContentReportManagerTimeBinding goodsTime;

  @NonNull
  public final TextView goodsTotal;

  /**
   * Here manager_chart is a LineChart, while the same id name is a PieChart in
   * fragment_manager_second. Each binding must use the class declared in its own layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart managerChart;

  @NonNull
  public final LinearLayout saleAll;

  @NonNull
  public final TextView saleAmount;

  @NonNull
  public final TextView saleNum;

  @NonNull
  public final ContentReportManagerTimeBinding saleTime;

  private FragmentManagerThirdBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout goodsAll, @NonNull ContentReportManagerTimeBinding goodsTime,
      @NonNull TextView goodsTotal, @NonNull LineChart managerChart,
      @NonNull LinearLayout saleAll, @NonNull TextView saleAmount, @NonNull TextView saleNum,
      @NonNull ContentReportManagerTimeBinding saleTime) {
    this.rootView = rootView;
    this.goodsAll = goodsAll;
    this.goodsTime = goodsTime;
    this.goodsTotal = goodsTotal;
    this.managerChart = managerChart;
    this.saleAll = saleAll;
    this.saleAmount = saleAmount;
    this.saleNum = saleNum;
    this.saleTime = saleTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and attaches afterwards. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manager_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerThirdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The checks follow the id names alphabetically. If goods_total and sale_num are both
      // missing, the message names goods_total because it is checked first.
      id = R.id.goods_all;
      LinearLayout goodsAll = ViewBindings.findChildViewById(rootView, id);
      if (goodsAll == null) {
        break missingId;
      }

      id = R.id.goods_time;
      View goodsTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_goodsTime = ContentReportManagerTimeBinding.bind(goodsTime);

      id = R.id.goods_total;
      TextView goodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotal == null) {
        break missingId;
      }

      id = R.id.manager_chart;
      LineChart managerChart = ViewBindings.findChildViewById(rootView, id);
      if (managerChart == null) {
        break missingId;
      }

      id = R.id.sale_all;
      LinearLayout saleAll = ViewBindings.findChildViewById(rootView, id);
      if (saleAll == null) {
        break missingId;
      }

      id = R.id.sale_amount;
      TextView saleAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleAmount == null) {
        break missingId;
      }

      id = R.id.sale_num;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      id = R.id.sale_time;
      View saleTime = ViewBindings.findChildViewById(rootView, id);
      if (saleTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_saleTime = ContentReportManagerTimeBinding.bind(saleTime);

      // The arguments are matched by position. goodsAll and saleAll are both LinearLayouts, and
      // goodsTotal, saleAmount and saleNum are all TextViews, so a swap still compiles but binds
      // the wrong view to a field.
      return new FragmentManagerThirdBinding((NestedScrollView) rootView,
          goodsAll,
          binding_goodsTime,
          goodsTotal,
          managerChart,
          saleAll,
          saleAmount,
          saleNum,
          binding_saleTime
      );
    }
    // id is left at the lookup that failed, so getResourceName turns it into that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
