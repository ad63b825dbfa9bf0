/*
 * Binds activity_report_driver_detail, rooted in a NestedScrollView, to fields for an
 * MPAndroidChart BarChart and LineChart, several TextViews, an ImageView, a LinearLayout and two
 * ContentReportManagerTimeBinding objects. The two nested bindings share one class but are bound
 * from two different root views, with ids driver_bar_time and driver_line_time. bind checks the
 * ids in field order, builds each nested binding as soon as its root view is found, and throws a
 * NullPointerException naming the first missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.bravetec.sbl.R;

public final class ActivityReportDriverDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart driverBar;

  @NonNull
  public final LinearLayout driverBarAll;

  /**
   * Nested binding over the view with id driver_bar_time.
   */
  @NonNull
  public final ContentReportManagerTimeBinding driverBarTime;

  @NonNull
  public final TextView driverBucket;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final LineChart driverLine;

  /**
   * A second ContentReportManagerTimeBinding, bound from the view with id driver_line_time rather
   * than driver_bar_time.
   */
  @NonNull
  public final ContentReportManagerTimeBinding driverLineTime;

  @NonNull
  public final TextView driverLineTotal;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNum;

  @NonNull
  public final TextView driverOrder;

  @NonNull
  public final TextView driverPhone;

  /**
   * Two parameters share the type ContentReportManagerTimeBinding and six share TextView, so
   * swapped arguments in the call from bind would still compile; the order must match the fields.
   */
  private ActivityReportDriverDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart driverBar, @NonNull LinearLayout driverBarAll,
      @NonNull ContentReportManagerTimeBinding driverBarTime, @NonNull TextView driverBucket,
      @NonNull ImageView driverImg, @NonNull LineChart driverLine,
      @NonNull ContentReportManagerTimeBinding driverLineTime, @NonNull TextView driverLineTotal,
      @NonNull TextView driverName, @NonNull TextView driverNum, @NonNull TextView driverOrder,
      @NonNull TextView driverPhone) {
    this.rootView = rootView;
    this.driverBar = driverBar;
    this.driverBarAll = driverBarAll;
    this.driverBarTime = driverBarTime;
    this.driverBucket = driverBucket;
    this.driverImg = driverImg;
    this.driverLine = driverLine;
    this.driverLineTime = driverLineTime;
    this.driverLineTotal = driverLineTotal;
    this.driverName = driverName;
    this.driverNum = driverNum;
    this.driverOrder = driverOrder;
    this.driverPhone = driverPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_driver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDriverDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.driver_bar;
      BarChart driverBar = ViewBindings.findChildViewById(rootView, id);
      if (driverBar == null) {
        break missingId;
      }

      id = R.id.driver_bar_all;
      LinearLayout driverBarAll = ViewBindings.findChildViewById(rootView, id);
      if (driverBarAll == null) {
        break missingId;
      }

      id = R.id.driver_bar_time;
      // Only the presence of this view is checked; its own children are resolved by
      // ContentReportManagerTimeBinding.bind.
      View driverBarTime = ViewBindings.findChildViewById(rootView, id);
      if (driverBarTime == null) {
        break missingId;
      }
      // The nested bind runs at once, so an exception from it stops this bind before driver_bucket
      // and the later ids are looked up.
      ContentReportManagerTimeBinding binding_driverBarTime = ContentReportManagerTimeBinding.bind(driverBarTime);

      id = R.id.driver_bucket;
      TextView driverBucket = ViewBindings.findChildViewById(rootView, id);
      if (driverBucket == null) {
        break missingId;
      }

      id = R.id.driver_img;
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.driver_line;
      LineChart driverLine = ViewBindings.findChildViewById(rootView, id);
      if (driverLine == null) {
        break missingId;
      }

      id = R.id.driver_line_time;
      View driverLineTime = ViewBindings.findChildViewById(rootView, id);
      if (driverLineTime == null) {
        break missingId;
      }
      // Binds a second object of the same class, this time from driverLineTime.
      ContentReportManagerTimeBinding binding_driverLineTime = ContentReportManagerTimeBinding.bind(driverLineTime);

      id = R.id.driver_line_total;
      TextView driverLineTotal = ViewBindings.findChildViewById(rootView, id);
      if (driverLineTotal == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_num;
      TextView driverNum = ViewBindings.findChildViewById(rootView, id);
      if (driverNum == null) {
        break missingId;
      }

      id = R.id.driver_order;
      TextView driverOrder = ViewBindings.findChildViewById(rootView, id);
      if (driverOrder == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      TextView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root throws ClassCastException after
      // every lookup has passed.
      return new ActivityReportDriverDetailBinding((NestedScrollView) rootView, driverBar,
          driverBarAll, binding_driverBarTime, driverBucket, driverImg, driverLine,
          binding_driverLineTime, driverLineTotal, driverName, driverNum, driverOrder, driverPhone);
    }
    // id still holds the last id set, the one whose lookup returned null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
