/*
 * Binds the activity_report_station_list layout under a ConstraintLayout root. inflate builds the
 * tree from that resource and hands it to bind. bind resolves three required children, wrapping
 * list_layout in a LayoutListBinding, before the private constructor stores them, and a missing
 * child ends binding with a NullPointerException carrying its resource name.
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

public final class ActivityReportStationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included list layout; the views inside it are reached through this object
   * rather than looked up by this class.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout stationBottom;

  @NonNull
  public final TextView stationTotal;

  private ActivityReportStationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout stationBottom,
      @NonNull TextView stationTotal) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.stationBottom = stationBottom;
    this.stationTotal = stationTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; with false the returned view stays the layout
    // root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_report_station_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportStationListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // LayoutListBinding.bind can throw for a view missing inside the included list layout before
      // station_bottom is even checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.station_bottom;
      LinearLayout stationBottom = ViewBindings.findChildViewById(rootView, id);
      if (stationBottom == null) {
        break missingId;
      }

      id = R.id.station_total;
      TextView stationTotal = ViewBindings.findChildViewById(rootView, id);
      if (stationTotal == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here even though all children were found.
      return new ActivityReportStationListBinding((ConstraintLayout) rootView,
          binding_listLayout, stationBottom, stationTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
