/*
 * Holds typed references into the activity_report_dispatch_goods layout: a search header and a
 * list section, each wrapped in its own nested binding, plus a Material TabLayout. inflate
 * produces the view tree and hands it to bind. bind checks the three required ids in turn and
 * throws with the resource name of the first absent one, so only a full set reaches the private
 * constructor.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

/**
 * 绑定类，用于访问布局中的视图。
 */
public final class ActivityReportDispatchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id goods_search, giving access to that section's own
   * children.
   */
  @NonNull
  public final LayoutTitleSearchBinding goodsSearch;

  @NonNull
  public final TabLayout goodsTab;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportDispatchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleSearchBinding goodsSearch, @NonNull TabLayout goodsTab,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.goodsSearch = goodsSearch;
    this.goodsTab = goodsTab;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_dispatch_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goods_search;
      View goodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearch == null) {
        break missingId;
      }
      // The search binding is built as soon as its view is found, so anything
      // LayoutTitleSearchBinding.bind throws is raised before goods_tab is looked up.
      LayoutTitleSearchBinding binding_goodsSearch = LayoutTitleSearchBinding.bind(goodsSearch);

      id = R.id.goods_tab;
      TabLayout goodsTab = ViewBindings.findChildViewById(rootView, id);
      if (goodsTab == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityReportDispatchGoodsBinding((ConstraintLayout) rootView,
          binding_goodsSearch, goodsTab, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
