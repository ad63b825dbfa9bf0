/*
 * Binds activity_report_total under a ConstraintLayout root, mixing two kinds of included layout:
 * a list section bound through LayoutListBinding and a time filter bound through
 * ContentStatisticFilterTimeBinding. inflate produces the tree and calls bind. bind checks five
 * children in a fixed order and builds the object only when all of them exist, otherwise throwing
 * with the missing ID's name.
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

public final class ActivityReportTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout totalBottom;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalMoney;

  /**
   * Uses ContentStatisticFilterTimeBinding rather than the report time binding used elsewhere, so
   * its child views follow that other included layout.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding totalTime;

  private ActivityReportTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout totalBottom,
      @NonNull TextView totalCount, @NonNull TextView totalMoney,
      @NonNull ContentStatisticFilterTimeBinding totalTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.totalBottom = totalBottom;
    this.totalCount = totalCount;
    this.totalMoney = totalMoney;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attaching is left to the step below, and
    // parent, if given, still sets matching layout params.
    View root = inflater.inflate(R.layout.activity_report_total, parent, false);
    // parent must not be null when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTotalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The list include is bound first, so a child missing inside it is reported before any of
      // this layout's own children are checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.total_bottom;
      LinearLayout totalBottom = ViewBindings.findChildViewById(rootView, id);
      if (totalBottom == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_time;
      View totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }
      // total_time is looked up last, so a missing time filter is reported only after the list,
      // bottom bar, count and money views were all found.
      ContentStatisticFilterTimeBinding binding_totalTime = ContentStatisticFilterTimeBinding.bind(totalTime);

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new ActivityReportTotalBinding((ConstraintLayout) rootView, binding_listLayout,
          totalBottom, totalCount, totalMoney, binding_totalTime);
    }
    // Resolves the ID to its package:id/entry name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
