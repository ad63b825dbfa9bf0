/*
 * Turns the activity_report_income_list layout into one object with typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds the tab strip, then the list and search
 * sub-layouts, and wraps each sub-layout in its own binding. If any required view is missing it
 * throws instead of returning a half-filled result, so every public field is non-null once the
 * object exists.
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

public final class ActivityReportIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout incomeTab;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  private ActivityReportIncomeListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout incomeTab, @NonNull LayoutListBinding listLayout,
      @NonNull LayoutTitleSearchBinding searchLayout) {
    this.rootView = rootView;
    this.incomeTab = incomeTab;
    this.listLayout = listLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, so parent only
    // supplies layout params here; the addView below does the actual attaching, which means a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_report_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIncomeListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup shares one failure path through this labeled block: id always holds the last ID
    // tried, so after a break it names the first missing view in check order.
    missingId: {
      id = R.id.income_tab;
      TabLayout incomeTab = ViewBindings.findChildViewById(rootView, id);
      if (incomeTab == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      return new ActivityReportIncomeListBinding((LinearLayout) rootView, incomeTab,
          binding_listLayout, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
