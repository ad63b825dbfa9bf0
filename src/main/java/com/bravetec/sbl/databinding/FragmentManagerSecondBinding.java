/*
 * Binds the fragment_manager_second layout. Its NestedScrollView root holds a pie chart, a
 * LinearLayout and one included time block. inflate builds the tree and hands the root to bind.
 * bind resolves the three ids in order and wraps the time block in a
 * ContentReportManagerTimeBinding. A missing view stops binding with a NullPointerException naming
 * its id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.bravetec.sbl.R;

public final class FragmentManagerSecondBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The id manager_chart is also used in fragment_manager_third, where it is a LineChart. Lookups
   * are scoped to this root, so there is no clash, but this field's type must match this layout.
   */
  @NonNull
  public final PieChart managerChart;

  @NonNull
  public final LinearLayout secondAll;

  @NonNull
  public final ContentReportManagerTimeBinding secondTime;

  private FragmentManagerSecondBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart managerChart, @NonNull LinearLayout secondAll,
      @NonNull ContentReportManagerTimeBinding secondTime) {
    this.rootView = rootView;
    this.managerChart = managerChart;
    this.secondAll = secondAll;
    this.secondTime = secondTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, the root is added to the
    // parent after inflation, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_manager_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerSecondBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order is manager_chart, second_all, second_time. If the chart and the time block are
      // both absent, the message names manager_chart.
      id = R.id.manager_chart;
      PieChart managerChart = ViewBindings.findChildViewById(rootView, id);
      if (managerChart == null) {
        break missingId;
      }

      id = R.id.second_all;
      LinearLayout secondAll = ViewBindings.findChildViewById(rootView, id);
      if (secondAll == null) {
        break missingId;
      }

      id = R.id.second_time;
      View secondTime = ViewBindings.findChildViewById(rootView, id);
      if (secondTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_secondTime = ContentReportManagerTimeBinding.bind(secondTime);

      // The cast requires a NestedScrollView root; any other root class throws ClassCastException
      // before a binding is returned.
      return new FragmentManagerSecondBinding((NestedScrollView) rootView,
          managerChart,
          secondAll,
          binding_secondTime
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
