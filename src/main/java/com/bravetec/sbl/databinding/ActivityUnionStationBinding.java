/*
 * Builds typed references to the views of the activity_union_station layout. bind looks up nine
 * required children of a CoordinatorLayout root, wraps the two included sub-layouts in their own
 * bindings, and stores everything in final fields. The inflate overloads create the view tree and
 * then hand it to bind. An instance exists only when every lookup succeeded, so callers can use
 * each field without null checks; otherwise bind throws before any binding is built.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

/**
 * A view binding class for the layout file activity_union_station.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityUnionStationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a view: it is built by LayoutEmptyBinding.bind from the view found under
   * empty_layout, and its own fields reach the views inside that include.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final BarChart stationMoney;

  /**
   * Also a nested binding, built by ContentReportManagerTimeBinding.bind from the view under
   * station_money_time.
   */
  @NonNull
  public final ContentReportManagerTimeBinding stationMoneyTime;

  @NonNull
  public final TabLayout stationTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityUnionStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull ImageView ivNavBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recycleList,
      @NonNull BarChart stationMoney, @NonNull ContentReportManagerTimeBinding stationMoneyTime,
      @NonNull TabLayout stationTab, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivNavBack = ivNavBack;
    this.layoutTitle = layoutTitle;
    this.recycleList = recycleList;
    this.stationMoney = stationMoney;
    this.stationMoneyTime = stationMoneyTime;
    this.stationTab = stationTab;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters suited to
    // parent without adding the view; attaching is decided separately by the flag below.
    View root = inflater.inflate(R.layout.activity_union_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a missing ID surfaces as an exception from inflate
    // itself.
    return bind(root);
  }

  @NonNull
  public static ActivityUnionStationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Labeled block used as a single failure exit: any break skips the return and falls through to
    // the exception code after the block.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Binding the include at once means a problem inside it throws from LayoutEmptyBinding.bind
      // before the remaining IDs are checked.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.station_money;
      BarChart stationMoney = ViewBindings.findChildViewById(rootView, id);
      if (stationMoney == null) {
        break missingId;
      }

      id = R.id.station_money_time;
      View stationMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (stationMoneyTime == null) {
        break missingId;
      }
      // The include is bound before station_tab is looked up, so its own failures are reported
      // ahead of any later missing ID.
      ContentReportManagerTimeBinding binding_stationMoneyTime = ContentReportManagerTimeBinding.bind(stationMoneyTime);

      id = R.id.station_tab;
      TabLayout stationTab = ViewBindings.findChildViewById(rootView, id);
      if (stationTab == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, so bind must receive the root of this layout.
      return new ActivityUnionStationBinding((CoordinatorLayout) rootView, binding_emptyLayout,
          ivNavBack, layoutTitle, recycleList, stationMoney, binding_stationMoneyTime, stationTab,
          swipeRefresh, toolbar);
    }
    // Turns the numeric ID into its full resource name; a missing toolbar, for example, yields a
    // name ending in id/toolbar, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported: with both recycle_list and toolbar
    // absent, the message names recycle_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
