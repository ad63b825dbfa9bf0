/*
 * Binds the activity_order_warn layout: a tab bar and an included list layout, which is exposed as
 * a nested binding. Either inflate method builds the tree and passes it to bind. bind checks
 * list_layout first and then order_tab, and throws naming the first one it cannot find.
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

public final class ActivityOrderWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final TabLayout orderTab;

  private ActivityOrderWarnBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull TabLayout orderTab) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.orderTab = orderTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_order_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_layout;
      // The included root is found as a plain View and passed to LayoutListBinding.bind, whose
      // exceptions propagate before order_tab is checked.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.order_tab;
      // A view with this id that is not a TabLayout fails with ClassCastException at this
      // assignment.
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityOrderWarnBinding((LinearLayout) rootView, binding_listLayout, orderTab);
    }
    // id holds the value whose lookup failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
