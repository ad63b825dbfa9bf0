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

/**
 * Binding for activity_report_buy. Three of its four children are included layouts, exposed as
 * their own binding objects rather than as raw views.
 */
public final class ActivityReportBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleSearchBinding buySearch;

  @NonNull
  public final TabLayout buyTab;

  @NonNull
  public final ContentReportOrderFilterTimeBinding buyTime;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleSearchBinding buySearch, @NonNull TabLayout buyTab,
      @NonNull ContentReportOrderFilterTimeBinding buyTime,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.buySearch = buySearch;
    this.buyTab = buyTab;
    this.buyTime = buyTime;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_search;
      // The include is found as a plain View and then handed to its own binding. If that layout
      // lacks one of its views, the exception thrown names the inner ID, not buy_search.
      View buySearch = ViewBindings.findChildViewById(rootView, id);
      if (buySearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_buySearch = LayoutTitleSearchBinding.bind(buySearch);

      id = R.id.buy_tab;
      TabLayout buyTab = ViewBindings.findChildViewById(rootView, id);
      if (buyTab == null) {
        break missingId;
      }

      id = R.id.buy_time;
      View buyTime = ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }
      ContentReportOrderFilterTimeBinding binding_buyTime = ContentReportOrderFilterTimeBinding.bind(buyTime);

      // The lookup is scoped to this rootView, so views with list_layout in other screens are
      // never matched.
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityReportBuyBinding((LinearLayout) rootView, binding_buySearch, buyTab,
          binding_buyTime, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
