/*
 * Holds typed references to the views of the activity_report_method layout: a tab strip, a bar
 * chart, a list inside a swipe-refresh container, a back icon, and two included sub-layouts that
 * are wrapped in their own binding objects. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by ID and throws as soon as one is absent,
 * so an instance exists only when all seven views were found. getRoot returns the
 * CoordinatorLayout at the top of that tree.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportMethodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final TabLayout methodTab;

  @NonNull
  public final BarChart methodWay;

  /**
   * Also a nested binding, built from the view found at R.id.method_way_time.
   */
  @NonNull
  public final ContentReportManagerTimeBinding methodWayTime;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checks because bind has already rejected every null.
   */
  private ActivityReportMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull ImageView ivNavBack,
      @NonNull TabLayout methodTab, @NonNull BarChart methodWay,
      @NonNull ContentReportManagerTimeBinding methodWayTime, @NonNull RecyclerView recycleList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivNavBack = ivNavBack;
    this.methodTab = methodTab;
    this.methodWay = methodWay;
    this.methodWayTime = methodWayTime;
    this.recycleList = recycleList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are created for that container, but
    // attaching is left to the step below; passing true for attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMethodBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed and the
    // exception below can name it.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.method_tab;
      TabLayout methodTab = ViewBindings.findChildViewById(rootView, id);
      if (methodTab == null) {
        break missingId;
      }

      id = R.id.method_way;
      BarChart methodWay = ViewBindings.findChildViewById(rootView, id);
      if (methodWay == null) {
        break missingId;
      }

      id = R.id.method_way_time;
      View methodWayTime = ViewBindings.findChildViewById(rootView, id);
      if (methodWayTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_methodWayTime = ContentReportManagerTimeBinding.bind(methodWayTime);

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityReportMethodBinding((CoordinatorLayout) rootView, binding_emptyLayout,
          ivNavBack, methodTab, methodWay, binding_methodWayTime, recycleList, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, such as package:id/method_tab, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
