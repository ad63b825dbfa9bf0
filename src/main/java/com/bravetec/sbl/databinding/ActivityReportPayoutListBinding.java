/*
 * Binds the payout list layout, whose LinearLayout root holds a TabLayout and two included
 * sections. Each included section is looked up as a plain view and wrapped in its own binding
 * type, so listLayout and searchLayout expose nested bindings instead of views. bind checks ids in
 * a fixed order and reports the first missing one by resource name.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportPayoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included list section, built by calling LayoutListBinding.bind on the
   * included root view.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final TabLayout payoutTab;

  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  private ActivityReportPayoutListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull TabLayout payoutTab,
      @NonNull LayoutTitleSearchBinding searchLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.payoutTab = payoutTab;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout's root comes back. Attachment, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_payout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPayoutListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. If it throws, its exception leaves
      // this method before payout_tab or search_layout is checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.payout_tab;
      TabLayout payoutTab = ViewBindings.findChildViewById(rootView, id);
      if (payoutTab == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      return new ActivityReportPayoutListBinding((LinearLayout) rootView, binding_listLayout,
          payoutTab, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
