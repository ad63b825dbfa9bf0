/*
 * Binds activity_report_third, a NestedScrollView layout with two bar charts, a FrameLayout
 * switch, two text views and an included time section. inflate creates the tree and passes its
 * root to bind. bind resolves the children in declaration order and wraps the time section with
 * ContentReportManagerTimeBinding. It builds the instance only if all of them are present and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.bravetec.sbl.R;

public final class ActivityReportThirdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart thirdGoods1;

  @NonNull
  public final BarChart thirdGoods2;

  @NonNull
  public final FrameLayout thirdGoodsSwitch;

  /**
   * Nested binding for the included time section; its inner views are already resolved when this
   * field is set.
   */
  @NonNull
  public final ContentReportManagerTimeBinding thirdGoodsTime;

  @NonNull
  public final TextView thirdGoodsTitle;

  @NonNull
  public final TextView thirdGoodsTotal;

  private ActivityReportThirdBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart thirdGoods1, @NonNull BarChart thirdGoods2,
      @NonNull FrameLayout thirdGoodsSwitch, @NonNull ContentReportManagerTimeBinding thirdGoodsTime,
      @NonNull TextView thirdGoodsTitle, @NonNull TextView thirdGoodsTotal) {
    this.rootView = rootView;
    this.thirdGoods1 = thirdGoods1;
    this.thirdGoods2 = thirdGoods2;
    this.thirdGoodsSwitch = thirdGoodsSwitch;
    this.thirdGoodsTime = thirdGoodsTime;
    this.thirdGoodsTitle = thirdGoodsTitle;
    this.thirdGoodsTotal = thirdGoodsTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root instead of parent, so bind gets the view it
    // expects while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_report_third, parent, false);
    // Taking this branch with a null parent would fail on addView, so callers must pass a parent
    // when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportThirdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break carries the current id out of the block to the error path; reaching the return means
    // all six children were found.
    missingId: {
      id = R.id.third_goods1;
      BarChart thirdGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoods1 == null) {
        break missingId;
      }

      id = R.id.third_goods2;
      BarChart thirdGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoods2 == null) {
        break missingId;
      }

      id = R.id.third_goods_switch;
      // Typed as FrameLayout by the assignment cast; a view with this ID of another class fails
      // with ClassCastException, not as a missing view.
      FrameLayout thirdGoodsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoodsSwitch == null) {
        break missingId;
      }

      id = R.id.third_goods_time;
      View thirdGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoodsTime == null) {
        break missingId;
      }
      // The included layout is checked through its own bind, which may throw for its inner
      // children before third_goods_title is tried.
      ContentReportManagerTimeBinding binding_thirdGoodsTime = ContentReportManagerTimeBinding.bind(thirdGoodsTime);

      id = R.id.third_goods_title;
      TextView thirdGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoodsTitle == null) {
        break missingId;
      }

      id = R.id.third_goods_total;
      TextView thirdGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoodsTotal == null) {
        break missingId;
      }

      // Casting the root last means a wrong root class is detected only after every child lookup
      // has passed.
      return new ActivityReportThirdBinding((NestedScrollView) rootView, thirdGoods1, thirdGoods2,
          thirdGoodsSwitch, binding_thirdGoodsTime, thirdGoodsTitle, thirdGoodsTotal);
    }
    // The numeric ID is resolved to its resource name so the exception names the missing view,
    // such as third_goods_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
