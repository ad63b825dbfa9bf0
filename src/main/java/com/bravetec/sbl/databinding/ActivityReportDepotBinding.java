package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.bravetec.sbl.R;

/**
 * Binding for activity_report_depot, rooted at a NestedScrollView. Two fields use the same
 * ContentReportManagerTimeBinding layout and are told apart only by their include IDs.
 */
public final class ActivityReportDepotBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentReportManagerTimeBinding depotAllTime;

  @NonNull
  public final BarChart depotBarrel;

  @NonNull
  public final LineChart depotError;

  @NonNull
  public final ContentReportManagerTimeBinding depotErrorTime;

  @NonNull
  public final BarChart depotOrder;

  private ActivityReportDepotBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentReportManagerTimeBinding depotAllTime, @NonNull BarChart depotBarrel,
      @NonNull LineChart depotError,
      @NonNull ContentReportManagerTimeBinding depotErrorTime, @NonNull BarChart depotOrder) {
    this.rootView = rootView;
    this.depotAllTime = depotAllTime;
    this.depotBarrel = depotBarrel;
    this.depotError = depotError;
    this.depotErrorTime = depotErrorTime;
    this.depotOrder = depotOrder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDepotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.depot_all_time;
      // Each nested bind searches only under its own include root, so the two time bars can share
      // inner IDs without one binding picking up the other's views.
      View depotAllTime = ViewBindings.findChildViewById(rootView, id);
      if (depotAllTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_depotAllTime = ContentReportManagerTimeBinding.bind(depotAllTime);

      id = R.id.depot_barrel;
      // The field types must match the chart class named in the XML. A BarChart and a LineChart
      // are not interchangeable, and a mismatch throws ClassCastException at this assignment.
      BarChart depotBarrel = ViewBindings.findChildViewById(rootView, id);
      if (depotBarrel == null) {
        break missingId;
      }

      id = R.id.depot_error;
      LineChart depotError = ViewBindings.findChildViewById(rootView, id);
      if (depotError == null) {
        break missingId;
      }

      id = R.id.depot_error_time;
      View depotErrorTime = ViewBindings.findChildViewById(rootView, id);
      if (depotErrorTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_depotErrorTime = ContentReportManagerTimeBinding.bind(depotErrorTime);

      id = R.id.depot_order;
      BarChart depotOrder = ViewBindings.findChildViewById(rootView, id);
      if (depotOrder == null) {
        break missingId;
      }

      return new ActivityReportDepotBinding((NestedScrollView) rootView, binding_depotAllTime,
          depotBarrel, depotError, binding_depotErrorTime, depotOrder);
    }
    // Only one missing ID is reported per call, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
