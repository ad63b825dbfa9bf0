/*
 * Binds the activity_report_driver_depot layout to fields for a Button, a TabLayout, an
 * InterceptLinearLayout and a BadgeTextView from common_ui, and a nested LayoutListBinding.
 * inflate builds the tree from the layout resource and passes its root to bind. bind checks the
 * ids in field order and builds the nested binding last. A missing id raises a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails the final cast.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.BadgeTextView;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityReportDriverDepotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final InterceptLinearLayout depotBottom;

  @NonNull
  public final BadgeTextView depotCount;

  @NonNull
  public final TabLayout depotTab;

  /**
   * Nested binding built from the view with id list_layout, not that view itself.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportDriverDepotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAdd, @NonNull InterceptLinearLayout depotBottom,
      @NonNull BadgeTextView depotCount, @NonNull TabLayout depotTab,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.depotBottom = depotBottom;
    this.depotCount = depotCount;
    this.depotTab = depotTab;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDriverDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDriverDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_driver_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDriverDepotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.depot_bottom;
      // The view with this id must be an InterceptLinearLayout or a subclass of it, or the
      // assignment throws ClassCastException.
      InterceptLinearLayout depotBottom = ViewBindings.findChildViewById(rootView, id);
      if (depotBottom == null) {
        break missingId;
      }

      id = R.id.depot_count;
      BadgeTextView depotCount = ViewBindings.findChildViewById(rootView, id);
      if (depotCount == null) {
        break missingId;
      }

      id = R.id.depot_tab;
      TabLayout depotTab = ViewBindings.findChildViewById(rootView, id);
      if (depotTab == null) {
        break missingId;
      }

      // list_layout is checked last here, so its nested bind runs only after the four other views
      // have been found.
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates unchanged, so it never reaches the missing-id
      // message below.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityReportDriverDepotBinding((ConstraintLayout) rootView, btAdd, depotBottom,
          depotCount, depotTab, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
