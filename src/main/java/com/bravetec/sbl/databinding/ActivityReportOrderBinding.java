/*
 * Holds typed references to the views of the activity_report_order layout: a tab strip, two image
 * buttons, a floating container and three included sub-layouts (list, search title and time
 * filter), each of which gets its own nested binding. inflate builds the tree and hands its root
 * to bind. bind looks up the children in a fixed order and stops at the first one that is missing,
 * so a returned instance always has all seven fields filled. The root is a LinearLayout, exposed
 * through getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.floating.FloatingFrameLayout;

public final class ActivityReportOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Container type from the com.zenmevel.floating library, looked up like any other view.
   */
  @NonNull
  public final FloatingFrameLayout orderBatchFl;

  @NonNull
  public final ImageView orderPrint;

  @NonNull
  public final LayoutTitleSearchBinding orderSearch;

  @NonNull
  public final ImageView orderSend;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ContentReportOrderFilterTimeBinding orderTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private ActivityReportOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull FloatingFrameLayout orderBatchFl,
      @NonNull ImageView orderPrint, @NonNull LayoutTitleSearchBinding orderSearch,
      @NonNull ImageView orderSend, @NonNull TabLayout orderTab,
      @NonNull ContentReportOrderFilterTimeBinding orderTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.orderBatchFl = orderBatchFl;
    this.orderPrint = orderPrint;
    this.orderSearch = orderSearch;
    this.orderSend = orderSend;
    this.orderTab = orderTab;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens separately so
    // a null parent is allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_report_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup writes id first; a break leaves the block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.order_batch_fl;
      FloatingFrameLayout orderBatchFl = ViewBindings.findChildViewById(rootView, id);
      if (orderBatchFl == null) {
        break missingId;
      }

      id = R.id.order_print;
      ImageView orderPrint = ViewBindings.findChildViewById(rootView, id);
      if (orderPrint == null) {
        break missingId;
      }

      id = R.id.order_search;
      View orderSearch = ViewBindings.findChildViewById(rootView, id);
      if (orderSearch == null) {
        break missingId;
      }
      // The search header is an included layout, so the found View is wrapped in its own binding
      // instead of being kept raw.
      LayoutTitleSearchBinding binding_orderSearch = LayoutTitleSearchBinding.bind(orderSearch);

      id = R.id.order_send;
      ImageView orderSend = ViewBindings.findChildViewById(rootView, id);
      if (orderSend == null) {
        break missingId;
      }

      id = R.id.order_tab;
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_time;
      View orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }
      ContentReportOrderFilterTimeBinding binding_orderTime = ContentReportOrderFilterTimeBinding.bind(orderTime);

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityReportOrderBinding((LinearLayout) rootView, binding_listLayout,
          orderBatchFl, orderPrint, binding_orderSearch, orderSend, orderTab, binding_orderTime);
    }
    // Builds the error text from the resource name of the failed ID, such as package:id/order_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
