/*
 * Binds the activity_report_barrel layout, a NestedScrollView holding two MPAndroidChart bar
 * charts, one pie chart, two LinearLayout containers and three included blocks, to typed final
 * fields. Both inflate methods end in bind, which finds each view by id in a fixed order and binds
 * each include through ContentReportManagerTimeBinding. The binding is built only when all eight
 * lookups succeed; otherwise bind throws with the name of the first missing id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.bravetec.sbl.R;

/**
 * Only bind creates instances, so every public field refers to a view that was present when the
 * binding was built.
 */
public final class ActivityReportBarrelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barrelAll;

  /**
   * Each of the three ContentReportManagerTimeBinding fields wraps a separate include of the same
   * layout, so their children share ids but belong to different subtrees.
   */
  @NonNull
  public final ContentReportManagerTimeBinding barrelAllTime;

  @NonNull
  public final PieChart barrelIn;

  @NonNull
  public final LinearLayout barrelInAll;

  @NonNull
  public final ContentReportManagerTimeBinding barrelInTime;

  @NonNull
  public final BarChart barrelOut;

  @NonNull
  public final LinearLayout barrelOutAll;

  @NonNull
  public final ContentReportManagerTimeBinding barrelOutTime;

  private ActivityReportBarrelBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barrelAll, @NonNull ContentReportManagerTimeBinding barrelAllTime,
      @NonNull PieChart barrelIn, @NonNull LinearLayout barrelInAll,
      @NonNull ContentReportManagerTimeBinding barrelInTime, @NonNull BarChart barrelOut,
      @NonNull LinearLayout barrelOutAll, @NonNull ContentReportManagerTimeBinding barrelOutTime) {
    this.rootView = rootView;
    this.barrelAll = barrelAll;
    this.barrelAllTime = barrelAllTime;
    this.barrelIn = barrelIn;
    this.barrelInAll = barrelInAll;
    this.barrelInTime = barrelInTime;
    this.barrelOut = barrelOut;
    this.barrelOutAll = barrelOutAll;
    this.barrelOutTime = barrelOutTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as elsewhere: the parent supplies layout params only, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_report_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBarrelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so the error path after the block can name the view that was
      // not found.
      id = R.id.barrel_all;
      BarChart barrelAll = ViewBindings.findChildViewById(rootView, id);
      if (barrelAll == null) {
        break missingId;
      }

      id = R.id.barrel_all_time;
      View barrelAllTime = ViewBindings.findChildViewById(rootView, id);
      if (barrelAllTime == null) {
        break missingId;
      }
      // Bound from the included view's own subtree, so lookups inside it cannot reach the other
      // two time blocks.
      ContentReportManagerTimeBinding binding_barrelAllTime = ContentReportManagerTimeBinding.bind(barrelAllTime);

      id = R.id.barrel_in;
      PieChart barrelIn = ViewBindings.findChildViewById(rootView, id);
      if (barrelIn == null) {
        break missingId;
      }

      id = R.id.barrel_in_all;
      LinearLayout barrelInAll = ViewBindings.findChildViewById(rootView, id);
      if (barrelInAll == null) {
        break missingId;
      }

      id = R.id.barrel_in_time;
      View barrelInTime = ViewBindings.findChildViewById(rootView, id);
      if (barrelInTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_barrelInTime = ContentReportManagerTimeBinding.bind(barrelInTime);

      id = R.id.barrel_out;
      BarChart barrelOut = ViewBindings.findChildViewById(rootView, id);
      if (barrelOut == null) {
        break missingId;
      }

      id = R.id.barrel_out_all;
      LinearLayout barrelOutAll = ViewBindings.findChildViewById(rootView, id);
      if (barrelOutAll == null) {
        break missingId;
      }

      id = R.id.barrel_out_time;
      View barrelOutTime = ViewBindings.findChildViewById(rootView, id);
      if (barrelOutTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_barrelOutTime = ContentReportManagerTimeBinding.bind(barrelOutTime);

      // The layout's root must be a NestedScrollView for this cast to succeed.
      return new ActivityReportBarrelBinding((NestedScrollView) rootView, barrelAll,
          binding_barrelAllTime, barrelIn, barrelInAll, binding_barrelInTime, barrelOut, barrelOutAll,
          binding_barrelOutTime);
    }
    // Reached only by a break, so id names the first view missing in lookup order, such as
    // barrel_in when the pie chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
