/*
 * Binds the activity_member_record layout under a ConstraintLayout root to two nested bindings: a
 * list wrapped by LayoutListBinding and a time filter wrapped by
 * ContentStatisticFilterTimeBinding. inflate builds the tree and passes its root to bind. bind
 * resolves list_layout, then record_time, and throws NullPointerException naming the first one
 * missing.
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

public final class ActivityMemberRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding recordTime;

  private ActivityMemberRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull ContentStatisticFilterTimeBinding recordTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.recordTime = recordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the returned view is the layout root; a supplied parent
    // only contributes LayoutParams, and a true flag needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_member_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.record_time;
      View recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }
      // Example: with list_layout present and record_time absent, the break leaves id at
      // R.id.record_time and the thrown message names record_time.
      ContentStatisticFilterTimeBinding binding_recordTime = ContentStatisticFilterTimeBinding.bind(recordTime);

      // The cast expects a ConstraintLayout root element.
      return new ActivityMemberRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_recordTime);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
