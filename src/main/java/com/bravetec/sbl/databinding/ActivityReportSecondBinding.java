/*
 * Binds a report screen laid out under a CoordinatorLayout root: a toolbar, an image view, a title
 * container, a tab row, a line chart, a RecyclerView inside a SwipeRefreshLayout, and two included
 * sections. inflate builds the view tree from the layout resource, and bind finds nine children in
 * a fixed order. It wraps the two includes in their own binding types, and the first absent id
 * stops the search and is reported by resource name.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportSecondBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding for the section included under id empty_layout, not a view. Its views
   * are reached through that object's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TabLayout methodTab;

  @NonNull
  public final RecyclerView recycleList;

  /**
   * A line chart from MPAndroidChart. secondOrderTime below is a separate included section bound
   * by ContentReportManagerTimeBinding.
   */
  @NonNull
  public final LineChart secondOrder;

  @NonNull
  public final ContentReportManagerTimeBinding secondOrderTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with every view already checked for null. The two include fields
   * receive binding objects rather than views.
   */
  private ActivityReportSecondBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull ImageView ivNavBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull TabLayout methodTab,
      @NonNull RecyclerView recycleList, @NonNull LineChart secondOrder,
      @NonNull ContentReportManagerTimeBinding secondOrderTime,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivNavBack = ivNavBack;
    this.layoutTitle = layoutTitle;
    this.methodTab = methodTab;
    this.recycleList = recycleList;
    this.secondOrder = secondOrder;
    this.secondOrderTime = secondOrderTime;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CoordinatorLayout root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_report_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The included section's root view carries the include's id, so it is looked up like any
      // other child and then handed to the nested bind.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates at once and none of the later ids,
      // such as iv_nav_back, is checked.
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

      id = R.id.method_tab;
      TabLayout methodTab = ViewBindings.findChildViewById(rootView, id);
      if (methodTab == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.second_order;
      LineChart secondOrder = ViewBindings.findChildViewById(rootView, id);
      if (secondOrder == null) {
        break missingId;
      }

      id = R.id.second_order_time;
      // Looked up as a plain View because only its id is known here. The typed wrapper comes from
      // ContentReportManagerTimeBinding.bind in the next step.
      View secondOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (secondOrderTime == null) {
        break missingId;
      }
      ContentReportManagerTimeBinding binding_secondOrderTime = ContentReportManagerTimeBinding.bind(secondOrderTime);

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

      // Reached only when all nine lookups and both nested binds succeed. The cast requires the
      // layout's root to be a CoordinatorLayout.
      return new ActivityReportSecondBinding((CoordinatorLayout) rootView, binding_emptyLayout,
          ivNavBack, layoutTitle, methodTab, recycleList, secondOrder, binding_secondOrderTime,
          swipeRefresh, toolbar);
    }
    // For example, a layout lacking toolbar reaches this point with id still R.id.toolbar, since
    // toolbar is the last lookup and nothing overwrote it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
