/*
 * Binds the activity_order_batch layout, whose LinearLayout root holds a CheckBox, a LinearLayout,
 * two TextViews, a TabLayout and an included list section. inflate builds the views and passes the
 * root to bind. bind checks the five direct lookups plus the include, and wraps the included view
 * in a LayoutListBinding, so its own children are reached through listLayout rather than through a
 * raw View. A returned object has every field set, because any missing ID ends in the exception
 * instead.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityOrderBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox batchAll;

  @NonNull
  public final LinearLayout batchBottom;

  @NonNull
  public final TextView batchClear;

  @NonNull
  public final TextView batchSure;

  @NonNull
  public final TabLayout batchTab;

  /**
   * Nested binding for the included list layout, not a View; its root and children are exposed by
   * LayoutListBinding rather than as fields here.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityOrderBatchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox batchAll,
      @NonNull LinearLayout batchBottom, @NonNull TextView batchClear, @NonNull TextView batchSure,
      @NonNull TabLayout batchTab, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.batchAll = batchAll;
    this.batchBottom = batchBottom;
    this.batchClear = batchClear;
    this.batchSure = batchSure;
    this.batchTab = batchTab;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; forwarding attachToParent would make inflate return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_order_batch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.batch_all;
      CheckBox batchAll = ViewBindings.findChildViewById(rootView, id);
      if (batchAll == null) {
        break missingId;
      }

      id = R.id.batch_bottom;
      LinearLayout batchBottom = ViewBindings.findChildViewById(rootView, id);
      if (batchBottom == null) {
        break missingId;
      }

      id = R.id.batch_clear;
      TextView batchClear = ViewBindings.findChildViewById(rootView, id);
      if (batchClear == null) {
        break missingId;
      }

      id = R.id.batch_sure;
      TextView batchSure = ViewBindings.findChildViewById(rootView, id);
      if (batchSure == null) {
        break missingId;
      }

      id = R.id.batch_tab;
      TabLayout batchTab = ViewBindings.findChildViewById(rootView, id);
      if (batchTab == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View and turned into a nested binding on the next step, only after
      // the null check, so LayoutListBinding.bind never receives null.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Reached only when all six lookups succeeded; the cast requires the root element to be a
      // LinearLayout.
      return new ActivityOrderBatchBinding((LinearLayout) rootView, batchAll, batchBottom,
          batchClear, batchSure, batchTab, binding_listLayout);
    }
    // id still holds the ID whose lookup broke out. With both batch_sure and list_layout absent,
    // batch_sure is checked first, so the message names batch_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
