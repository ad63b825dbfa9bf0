/*
 * Holds typed references for the activity_master_barrel layout, which has a ConstraintLayout root.
 * Two included sub-layouts are exposed as their own bindings rather than as raw views. For those
 * includes, bind finds the included root by id and delegates to LayoutListBinding.bind and
 * LayoutTitleSearchBinding.bind. Every other child is resolved directly by id.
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
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityMasterBarrelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptLinearLayout barrelBottom;

  @NonNull
  public final TabLayout barrelTab;

  @NonNull
  public final Button btAdd;

  /**
   * The included list layout's binding, built by LayoutListBinding.bind from the view with id
   * list_layout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  private ActivityMasterBarrelBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptLinearLayout barrelBottom, @NonNull TabLayout barrelTab,
      @NonNull Button btAdd, @NonNull LayoutListBinding listLayout,
      @NonNull LayoutTitleSearchBinding searchLayout) {
    this.rootView = rootView;
    this.barrelBottom = barrelBottom;
    this.barrelTab = barrelTab;
    this.btAdd = btAdd;
    this.listLayout = listLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterBarrelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrel_bottom;
      InterceptLinearLayout barrelBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrelBottom == null) {
        break missingId;
      }

      id = R.id.barrel_tab;
      TabLayout barrelTab = ViewBindings.findChildViewById(rootView, id);
      if (barrelTab == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View, because only its id is checked here. Its own children are left
      // to the nested bind below.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      // Views inside the include are not checked by this method's own lookups.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Same pattern for the search include. The order of lookups matters only for which missing
      // id gets reported first.
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      return new ActivityMasterBarrelBinding((ConstraintLayout) rootView, barrelBottom, barrelTab,
          btAdd, binding_listLayout, binding_searchLayout);
    }
    // Reached only through a break, with id holding the last id tried, such as R.id.search_layout
    // when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
