/*
 * Binds the deliver screen layout to typed fields. inflate builds the view tree, and bind resolves
 * nine required children in a fixed order or throws, naming the first one that is absent. Two
 * sections are includes wrapped as LayoutListBinding and LayoutTitleSearchBinding, so their inner
 * views are reached through those nested bindings. The remaining views are exposed directly.
 * Because the constructor is private and only bind calls it, every field of an existing instance
 * is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.floating.FloatingFrameLayout;

public final class ActivityDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliverBatch;

  @NonNull
  public final FloatingFrameLayout deliverBatchFl;

  @NonNull
  public final ImageView deliverRoute;

  @NonNull
  public final TabLayout deliverTab;

  @NonNull
  public final ImageView ivTime;

  /**
   * Nested binding for the included list section; callers reach its inner views through this
   * object, not through lookups on the root.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout lltime;

  /**
   * Nested binding for the included search section, resolved by LayoutTitleSearchBinding.bind from
   * the view with id search_layout.
   */
  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  @NonNull
  public final TextView tvTime;

  private ActivityDeliverBinding(@NonNull LinearLayout rootView, @NonNull ImageView deliverBatch,
      @NonNull FloatingFrameLayout deliverBatchFl, @NonNull ImageView deliverRoute,
      @NonNull TabLayout deliverTab, @NonNull ImageView ivTime, @NonNull LayoutListBinding listLayout,
      @NonNull LinearLayout lltime, @NonNull LayoutTitleSearchBinding searchLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.deliverBatch = deliverBatch;
    this.deliverBatchFl = deliverBatchFl;
    this.deliverRoute = deliverRoute;
    this.deliverTab = deliverTab;
    this.ivTime = ivTime;
    this.listLayout = listLayout;
    this.lltime = lltime;
    this.searchLayout = searchLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView attaches afterwards, so bind works on
    // the layout root. When attachToParent is true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw with id naming the first missing view. Views after it in the order are never checked.
    missingId: {
      id = R.id.deliver_batch;
      ImageView deliverBatch = ViewBindings.findChildViewById(rootView, id);
      if (deliverBatch == null) {
        break missingId;
      }

      id = R.id.deliver_batch_fl;
      FloatingFrameLayout deliverBatchFl = ViewBindings.findChildViewById(rootView, id);
      if (deliverBatchFl == null) {
        break missingId;
      }

      id = R.id.deliver_route;
      ImageView deliverRoute = ViewBindings.findChildViewById(rootView, id);
      if (deliverRoute == null) {
        break missingId;
      }

      id = R.id.deliver_tab;
      TabLayout deliverTab = ViewBindings.findChildViewById(rootView, id);
      if (deliverTab == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so an exception inside the included list layout surfaces
      // before deliver_batch's later siblings lltime, search_layout and tv_time are checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.lltime;
      LinearLayout lltime = ViewBindings.findChildViewById(rootView, id);
      if (lltime == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The same applies here: a failure inside the search include is raised before the tv_time
      // lookup.
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityDeliverBinding((LinearLayout) rootView, deliverBatch, deliverBatchFl,
          deliverRoute, deliverTab, ivTime, binding_listLayout, lltime, binding_searchLayout,
          tvTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
