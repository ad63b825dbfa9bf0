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
 * Binding for activity_report_deliver. It exposes the search bar and the list as nested bindings
 * and the tab strip as a plain view.
 */
public final class ActivityReportDeliverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleSearchBinding deliverSearch;

  @NonNull
  public final TabLayout deliverTab;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportDeliverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleSearchBinding deliverSearch, @NonNull TabLayout deliverTab,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.deliverSearch = deliverSearch;
    this.deliverTab = deliverTab;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDeliverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliver_search;
      // deliver_search must be the include's ID in this layout. The nested binding then checks its
      // own views and throws with the inner ID if one is missing.
      View deliverSearch = ViewBindings.findChildViewById(rootView, id);
      if (deliverSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_deliverSearch = LayoutTitleSearchBinding.bind(deliverSearch);

      id = R.id.deliver_tab;
      TabLayout deliverTab = ViewBindings.findChildViewById(rootView, id);
      if (deliverTab == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Reached only once all three lookups and both nested binds succeed. The cast requires a
      // ConstraintLayout root.
      return new ActivityReportDeliverBinding((ConstraintLayout) rootView,
          binding_deliverSearch, deliverTab, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
