/*
 * Binds the activity_market_group layout: a ConstraintLayout root holding a TabLayout and an
 * included list layout that gets its own LayoutListBinding. bind finds the tab first, then the
 * included layout's root. It binds that root through LayoutListBinding.bind before building this
 * binding.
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

public final class ActivityMarketGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout groupTab;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityMarketGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout groupTab, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.groupTab = groupTab;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_tab;
      TabLayout groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Typed as plain View because only LayoutListBinding.bind, below, works with what the
      // included root holds.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Runs only after list_layout was found, so the nested bind always gets a non-null view.
      // What it checks inside is up to LayoutListBinding.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityMarketGroupBinding((ConstraintLayout) rootView, groupTab,
          binding_listLayout);
    }
    // id here is either group_tab or list_layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
