/*
 * Binds the activity_report_dispatch_deduct_sp layout: a next button, a bottom LinearLayout, and
 * an included layout wrapped in its own LayoutListBinding. bind checks the three ids in order,
 * binds the included view as a nested binding, and only then builds the instance. listLayout
 * therefore gives typed access to the included layout's views through one object.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportDispatchDeductSpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout deductBottom;

  /**
   * Nested binding for the view with id list_layout; the included layout's views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportDispatchDeductSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull LinearLayout deductBottom,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.deductBottom = deductBottom;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchDeductSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchDeductSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_dispatch_deduct_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchDeductSpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.deduct_bottom;
      LinearLayout deductBottom = ViewBindings.findChildViewById(rootView, id);
      if (deductBottom == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // bound by LayoutListBinding.bind in the next step.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Runs only after list_layout has been found, so LayoutListBinding.bind receives a non-null
      // view.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityReportDispatchDeductSpBinding((ConstraintLayout) rootView, btNext,
          deductBottom, binding_listLayout);
    }
    // Reached only when bt_next, deduct_bottom or list_layout is absent; the name of the first
    // absent one, in that order, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
