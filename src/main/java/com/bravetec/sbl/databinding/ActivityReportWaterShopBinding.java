/*
 * Gives typed access to a ConstraintLayout whose only bound children are two included subtrees: a
 * list and a title search bar. Both inflate overloads end in bind. bind finds each include by id,
 * wraps it in its own binding class and stores that binding. If either include is absent, no
 * instance is built and a NullPointerException naming the missing id is thrown.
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

import com.bravetec.sbl.R;

public final class ActivityReportWaterShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding shopSearch;

  private ActivityReportWaterShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding shopSearch) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.shopSearch = shopSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWaterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWaterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params without attaching; addView then
    // attaches by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_water_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWaterShopBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and goes straight to the error message below,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // list_layout is found and wrapped before shop_search is looked up, so when both are missing
      // the error names list_layout.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.shop_search;
      View shopSearch = ViewBindings.findChildViewById(rootView, id);
      if (shopSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_shopSearch = LayoutTitleSearchBinding.bind(shopSearch);

      // The cast needs the root to be a ConstraintLayout.
      return new ActivityReportWaterShopBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_shopSearch);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
