/*
 * Binds the station report layout: a ConstraintLayout root holding an image view, a tab row, four
 * text views, a LinearLayout, a plain View and one included list section. bind looks up nine ids
 * in a fixed order, wraps the included list in LayoutListBinding, and passes everything to the
 * private constructor. The first absent id ends the search with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  /**
   * The fields layout and view are named after their ids. view is typed only as View, so callers
   * get no widget-specific methods from it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final TextView stationAll;

  @NonNull
  public final TextView stationLay;

  @NonNull
  public final TextView stationSale;

  @NonNull
  public final TabLayout stationTab;

  @NonNull
  public final TextView stationTotal;

  @NonNull
  public final View view;

  /**
   * Parameters follow the order in which bind passes them. Four of them are TextViews, so swapping
   * two would still compile but bind the wrong widgets.
   */
  private ActivityReportStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavBack, @NonNull LinearLayout layout,
      @NonNull LayoutListBinding listLayout, @NonNull TextView stationAll,
      @NonNull TextView stationLay, @NonNull TextView stationSale, @NonNull TabLayout stationTab,
      @NonNull TextView stationTotal, @NonNull View view) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.layout = layout;
    this.listLayout = listLayout;
    this.stationAll = stationAll;
    this.stationLay = stationLay;
    this.stationSale = stationSale;
    this.stationTab = stationTab;
    this.stationTotal = stationTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind to cast. Setting attachToParent to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_report_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View and then wrapped, since the include's fields live in
      // LayoutListBinding rather than here.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the method exits before station_all and the later ids are
      // checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.station_all;
      TextView stationAll = ViewBindings.findChildViewById(rootView, id);
      if (stationAll == null) {
        break missingId;
      }

      id = R.id.station_lay;
      TextView stationLay = ViewBindings.findChildViewById(rootView, id);
      if (stationLay == null) {
        break missingId;
      }

      id = R.id.station_sale;
      TextView stationSale = ViewBindings.findChildViewById(rootView, id);
      if (stationSale == null) {
        break missingId;
      }

      id = R.id.station_tab;
      TabLayout stationTab = ViewBindings.findChildViewById(rootView, id);
      if (stationTab == null) {
        break missingId;
      }

      id = R.id.station_total;
      TextView stationTotal = ViewBindings.findChildViewById(rootView, id);
      if (stationTotal == null) {
        break missingId;
      }

      // This is the last lookup, so a layout without this view reaches the throw with id equal to
      // R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // By this point all nine lookups and the nested bind have succeeded. The cast requires the
      // root to be a ConstraintLayout.
      return new ActivityReportStationBinding((ConstraintLayout) rootView, ivNavBack, layout,
          binding_listLayout, stationAll, stationLay, stationSale, stationTab, stationTotal, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
