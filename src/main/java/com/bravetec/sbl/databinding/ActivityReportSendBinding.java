/*
 * Binds a layout whose ConstraintLayout root contains only two included sections, each exposed as
 * its own binding object. bind finds the two include roots by id, wraps each with its nested bind,
 * and throws a NullPointerException naming the first missing id.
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

import com.bravetec.sbl.R;

public final class ActivityReportSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding sendTime;

  private ActivityReportSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull ContentStatisticFilterTimeBinding sendTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout root as the returned view. Attaching to parent,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Built before send_time is looked up, so a failure inside LayoutListBinding.bind surfaces
      // first and the missing-id message below is not produced.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.send_time;
      View sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_sendTime = ContentStatisticFilterTimeBinding.bind(sendTime);

      // The cast requires the inflated layout's root to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityReportSendBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_sendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
