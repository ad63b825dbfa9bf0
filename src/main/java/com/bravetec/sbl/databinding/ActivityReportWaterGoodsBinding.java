/*
 * Gives typed access to a layout made of a TabLayout and two included subtrees, one for title
 * search and one for a list. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child by id and wraps each included subtree in its own binding class. It throws as
 * soon as any of the three required views is missing.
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

public final class ActivityReportWaterGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleSearchBinding goodsSearch;

  @NonNull
  public final TabLayout goodsTab;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportWaterGoodsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityReportWaterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWaterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching goes through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_water_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWaterGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.goods_search;
      View goodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearch == null) {
        break missingId;
      }
      // The include is wrapped right after it is found and before the next lookup. Its inner
      // children are resolved inside LayoutTitleSearchBinding.bind, not in this method.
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityReportWaterGoodsBinding((ConstraintLayout) rootView,
          binding_goodsSearch, goodsTab, binding_listLayout);
    }
    // id holds whichever of goods_search, goods_tab or list_layout was found missing first, in
    // that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
