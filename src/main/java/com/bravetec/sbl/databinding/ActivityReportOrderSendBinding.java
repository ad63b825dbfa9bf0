/*
 * Holds typed references to the views of the activity_report_order_send layout: an included list
 * layout wrapped in a nested binding, plus a bottom bar with a select-all check box and two text
 * actions. inflate creates the tree and gives its root to bind. bind looks up the five children in
 * order and throws on the first one that is missing, so a returned binding holds no nulls. getRoot
 * returns the LinearLayout root.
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

import com.bravetec.sbl.R;

public final class ActivityReportOrderSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included list layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final CheckBox shipAll;

  @NonNull
  public final LinearLayout shipBottom;

  @NonNull
  public final TextView shipClear;

  @NonNull
  public final TextView shipSure;

  /**
   * Private; bind passes references here only once every lookup has returned a view.
   */
  private ActivityReportOrderSendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull CheckBox shipAll,
      @NonNull LinearLayout shipBottom, @NonNull TextView shipClear, @NonNull TextView shipSure) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.shipAll = shipAll;
    this.shipBottom = shipBottom;
    this.shipClear = shipClear;
    this.shipSure = shipSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without the inflater attaching it; true for
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderSendBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each step stores its ID before searching, so leaving the block early keeps the ID of the
    // missing view.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.ship_all;
      CheckBox shipAll = ViewBindings.findChildViewById(rootView, id);
      if (shipAll == null) {
        break missingId;
      }

      id = R.id.ship_bottom;
      LinearLayout shipBottom = ViewBindings.findChildViewById(rootView, id);
      if (shipBottom == null) {
        break missingId;
      }

      id = R.id.ship_clear;
      TextView shipClear = ViewBindings.findChildViewById(rootView, id);
      if (shipClear == null) {
        break missingId;
      }

      id = R.id.ship_sure;
      TextView shipSure = ViewBindings.findChildViewById(rootView, id);
      if (shipSure == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityReportOrderSendBinding((LinearLayout) rootView, binding_listLayout,
          shipAll, shipBottom, shipClear, shipSure);
    }
    // Only reached after a break; the resource name, such as package:id/ship_all, identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
