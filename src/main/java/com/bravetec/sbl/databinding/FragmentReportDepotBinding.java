/*
 * Gives typed access to the views of the fragment_report_depot layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by ID, wraps the
 * two included sub-layouts in their own bindings, and hands everything to the private constructor.
 * Fields are final, so an instance stays tied to the one tree it was bound to.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.bravetec.sbl.R;

public final class FragmentReportDepotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the binding of an included sub-layout rather than a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ContentReportManagerTimeBinding depotAllTime;

  @NonNull
  public final BarChart depotBarrel;

  @NonNull
  public final View depotBg;

  @NonNull
  public final LinearLayout depotDetail;

  @NonNull
  public final RecyclerView depotIcons;

  @NonNull
  public final ImageView depotImg;

  @NonNull
  public final BarChart depotOrder;

  @NonNull
  public final NestedScrollView depotScroll;

  @NonNull
  public final LayoutTitleHomeBinding layout;

  private FragmentReportDepotBinding(@NonNull FrameLayout rootView,
      @NonNull ContentReportManagerTimeBinding depotAllTime, @NonNull BarChart depotBarrel,
      @NonNull View depotBg, @NonNull LinearLayout depotDetail, @NonNull RecyclerView depotIcons,
      @NonNull ImageView depotImg, @NonNull BarChart depotOrder,
      @NonNull NestedScrollView depotScroll, @NonNull LayoutTitleHomeBinding layout) {
    this.rootView = rootView;
    this.depotAllTime = depotAllTime;
    this.depotBarrel = depotBarrel;
    this.depotBg = depotBg;
    this.depotDetail = depotDetail;
    this.depotIcons = depotIcons;
    this.depotImg = depotImg;
    this.depotOrder = depotOrder;
    this.depotScroll = depotScroll;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDepotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and the inflater has no parent to build the
    // root's layout params from, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return the parent instead of
    // the layout root that bind needs. When attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_report_depot, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDepotBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID of the view that
    // failed.
    int id;
    // A null lookup breaks out of this labeled block, and the only return sits at the block's end,
    // so the code after the block runs only when some view is missing.
    missingId: {
      id = R.id.depot_all_time;
      View depotAllTime = ViewBindings.findChildViewById(rootView, id);
      if (depotAllTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_depotAllTime = ContentReportManagerTimeBinding.bind(depotAllTime);

      id = R.id.depot_barrel;
      BarChart depotBarrel = ViewBindings.findChildViewById(rootView, id);
      if (depotBarrel == null) {
        break missingId;
      }

      id = R.id.depot_bg;
      View depotBg = ViewBindings.findChildViewById(rootView, id);
      if (depotBg == null) {
        break missingId;
      }

      id = R.id.depot_detail;
      LinearLayout depotDetail = ViewBindings.findChildViewById(rootView, id);
      if (depotDetail == null) {
        break missingId;
      }

      id = R.id.depot_icons;
      RecyclerView depotIcons = ViewBindings.findChildViewById(rootView, id);
      if (depotIcons == null) {
        break missingId;
      }

      id = R.id.depot_img;
      ImageView depotImg = ViewBindings.findChildViewById(rootView, id);
      if (depotImg == null) {
        break missingId;
      }

      id = R.id.depot_order;
      BarChart depotOrder = ViewBindings.findChildViewById(rootView, id);
      if (depotOrder == null) {
        break missingId;
      }

      id = R.id.depot_scroll;
      NestedScrollView depotScroll = ViewBindings.findChildViewById(rootView, id);
      if (depotScroll == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutTitleHomeBinding binding_layout = LayoutTitleHomeBinding.bind(layout);

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentReportDepotBinding((FrameLayout) rootView, binding_depotAllTime,
          depotBarrel, depotBg, depotDetail, depotIcons, depotImg, depotOrder, depotScroll,
          binding_layout);
    }
    // Turns the int ID into a resource name of the form package:id/entry, for example one ending
    // in id/depot_img when that view is absent. Only the first missing ID in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
