/*
 * Binds the activity_report_driver layout, rooted in a ConstraintLayout, to typed fields for its
 * TextViews, ImageView, LinearLayout and one plain View, plus a nested LayoutListBinding for the
 * view with id list_layout. bind resolves the ids in a fixed order, builds the nested binding as
 * soon as its root view is found, and throws a NullPointerException naming the first id with no
 * view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView driverAmount;

  @NonNull
  public final TextView driverTotal;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the nested binding built from the view with id list_layout, not that view itself.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView view1;

  private ActivityReportDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView driverAmount, @NonNull TextView driverTotal, @NonNull ImageView ivNavBack,
      @NonNull LinearLayout layout, @NonNull LayoutListBinding listLayout, @NonNull View view,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.driverAmount = driverAmount;
    this.driverTotal = driverTotal;
    this.ivNavBack = ivNavBack;
    this.layout = layout;
    this.listLayout = listLayout;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.driver_amount;
      TextView driverAmount = ViewBindings.findChildViewById(rootView, id);
      if (driverAmount == null) {
        break missingId;
      }

      id = R.id.driver_total;
      TextView driverTotal = ViewBindings.findChildViewById(rootView, id);
      if (driverTotal == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Fetched as a plain View because only its presence is checked here; the typed lookups for
      // its contents happen in LayoutListBinding.bind.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this bind before view and view1 are
      // looked up.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityReportDriverBinding((ConstraintLayout) rootView, driverAmount,
          driverTotal, ivNavBack, layout, binding_listLayout, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
