/*
 * Binds the fragment_manager_first layout, a NestedScrollView holding three pie charts, several
 * totals and three included time blocks. inflate builds the tree and passes the root to bind. bind
 * checks thirteen ids one after another and stops at the first that is absent. Each included time
 * block is wrapped in a separate ContentReportManagerTimeBinding, so inTime, outTime and wayTime
 * each hold their own child views. The result is fixed after construction and reached through
 * public fields and getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.extend.PieChartFix;
import com.bravetec.sbl.R;

public final class FragmentManagerFirstBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * inTime, outTime and wayTime share one binding type but are three separate instances, one for
   * each included block. Changing one block's views does not affect the other two.
   */
  @NonNull
  public final ContentReportManagerTimeBinding inTime;

  @NonNull
  public final TextView inTotal;

  @NonNull
  public final TextView managerBill;

  @NonNull
  public final FrameLayout managerBillFl;

  /**
   * managerChart1 is declared as PieChartFix while the other two charts are PieChart. The field
   * type must match the class used in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PieChartFix managerChart1;

  @NonNull
  public final PieChart managerChart2;

  @NonNull
  public final PieChart managerChart3;

  @NonNull
  public final LinearLayout managerInAll;

  @NonNull
  public final LinearLayout managerOutAll;

  @NonNull
  public final LinearLayout managerWayAll;

  @NonNull
  public final ContentReportManagerTimeBinding outTime;

  @NonNull
  public final TextView outTotal;

  @NonNull
  public final ContentReportManagerTimeBinding wayTime;

  private FragmentManagerFirstBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentReportManagerTimeBinding inTime, @NonNull TextView inTotal,
      @NonNull TextView managerBill, @NonNull FrameLayout managerBillFl,
      @NonNull PieChartFix managerChart1, @NonNull PieChart managerChart2,
      @NonNull PieChart managerChart3, @NonNull LinearLayout managerInAll,
      @NonNull LinearLayout managerOutAll, @NonNull LinearLayout managerWayAll,
      @NonNull ContentReportManagerTimeBinding outTime, @NonNull TextView outTotal,
      @NonNull ContentReportManagerTimeBinding wayTime) {
    this.rootView = rootView;
    this.inTime = inTime;
    this.inTotal = inTotal;
    this.managerBill = managerBill;
    this.managerBillFl = managerBillFl;
    this.managerChart1 = managerChart1;
    this.managerChart2 = managerChart2;
    this.managerChart3 = managerChart3;
    this.managerInAll = managerInAll;
    this.managerOutAll = managerOutAll;
    this.managerWayAll = managerWayAll;
    this.outTime = outTime;
    this.outTotal = outTotal;
    this.wayTime = wayTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. Attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manager_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, from in_time to way_time. When several
      // views are missing, the exception names the one that comes first in that order.
      id = R.id.in_time;
      View inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }
      // Wrapping in_time right after its lookup means its binding exists before the remaining ids
      // are checked. Any later missing id still ends in the exception below, and this binding is
      // never returned.
      ContentReportManagerTimeBinding binding_inTime = ContentReportManagerTimeBinding.bind(inTime);

      id = R.id.in_total;
      TextView inTotal = ViewBindings.findChildViewById(rootView, id);
      if (inTotal == null) {
        break missingId;
      }

      id = R.id.manager_bill;
      TextView managerBill = ViewBindings.findChildViewById(rootView, id);
      if (managerBill == null) {
        break missingId;
      }

      id = R.id.manager_bill_fl;
      FrameLayout managerBillFl = ViewBindings.findChildViewById(rootView, id);
      if (managerBillFl == null) {
        break missingId;
      }

      id = R.id.manager_chart1;
      // The generic lookup result is cast to the declared type at this assignment. A view of
      // another class under manager_chart1 fails with ClassCastException, not with the
      // missing-view exception.
      PieChartFix managerChart1 = ViewBindings.findChildViewById(rootView, id);
      if (managerChart1 == null) {
        break missingId;
      }

      id = R.id.manager_chart2;
      PieChart managerChart2 = ViewBindings.findChildViewById(rootView, id);
      if (managerChart2 == null) {
        break missingId;
      }

      id = R.id.manager_chart3;
      PieChart managerChart3 = ViewBindings.findChildViewById(rootView, id);
      if (managerChart3 == null) {
        break missingId;
      }

      id = R.id.manager_in_all;
      LinearLayout managerInAll = ViewBindings.findChildViewById(rootView, id);
      if (managerInAll == null) {
        break missingId;
      }

      id = R.id.manager_out_all;
      LinearLayout managerOutAll = ViewBindings.findChildViewById(rootView, id);
      if (managerOutAll == null) {
        break missingId;
      }

      id = R.id.manager_way_all;
      LinearLayout managerWayAll = ViewBindings.findChildViewById(rootView, id);
      if (managerWayAll == null) {
        break missingId;
      }

      id = R.id.out_time;
      View outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_outTime = ContentReportManagerTimeBinding.bind(outTime);

      id = R.id.out_total;
      TextView outTotal = ViewBindings.findChildViewById(rootView, id);
      if (outTotal == null) {
        break missingId;
      }

      id = R.id.way_time;
      View wayTime = ViewBindings.findChildViewById(rootView, id);
      if (wayTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_wayTime = ContentReportManagerTimeBinding.bind(wayTime);

      // The arguments must follow the constructor's parameter order. inTotal, managerBill and
      // outTotal are all TextViews, and the three LinearLayouts also share one type, so swapping
      // any of them still compiles but binds the wrong view.
      return new FragmentManagerFirstBinding((NestedScrollView) rootView, binding_inTime, inTotal,
          managerBill, managerBillFl, managerChart1, managerChart2, managerChart3, managerInAll,
          managerOutAll, managerWayAll, binding_outTime, outTotal, binding_wayTime);
    }
    // id still holds the value of the lookup that returned null, so the resource name built here
    // is that missing view's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
