/*
 * Binds the activity_pickup layout: an add button, a tab bar, a bottom container of type
 * InterceptLinearLayout, and two included layouts exposed as nested bindings. Either inflate
 * method builds the tree from the layout resource and passes it to bind. bind checks the ids in
 * the order bt_add, list_layout, pick_search, pick_tab, pickup_bottom. Each included root is
 * passed to its own binding class as soon as it is found, and the first id that is absent is named
 * in the exception.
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

public final class ActivityPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  /**
   * Nested binding built by LayoutListBinding.bind from the view with id list_layout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Nested binding built by ContentSearchInputBinding.bind from the view with id pick_search.
   */
  @NonNull
  public final ContentSearchInputBinding pickSearch;

  @NonNull
  public final TabLayout pickTab;

  @NonNull
  public final InterceptLinearLayout pickupBottom;

  private ActivityPickupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull LayoutListBinding listLayout, @NonNull ContentSearchInputBinding pickSearch,
      @NonNull TabLayout pickTab, @NonNull InterceptLinearLayout pickupBottom) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.listLayout = listLayout;
    this.pickSearch = pickSearch;
    this.pickTab = pickTab;
    this.pickupBottom = pickupBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Found as a plain View and then handed to LayoutListBinding.bind, whose exceptions
      // propagate before pick_search and later ids are checked.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.pick_search;
      // The search include is bound the same way; a failure inside it hides any missing pick_tab
      // or pickup_bottom.
      View pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }
      ContentSearchInputBinding binding_pickSearch = ContentSearchInputBinding.bind(pickSearch);

      id = R.id.pick_tab;
      TabLayout pickTab = ViewBindings.findChildViewById(rootView, id);
      if (pickTab == null) {
        break missingId;
      }

      id = R.id.pickup_bottom;
      InterceptLinearLayout pickupBottom = ViewBindings.findChildViewById(rootView, id);
      if (pickupBottom == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityPickupBinding((ConstraintLayout) rootView, btAdd, binding_listLayout,
          binding_pickSearch, pickTab, pickupBottom);
    }
    // Only ids checked in this method reach this message; ids missing inside an include are
    // reported by that include's binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
