/*
 * Inflates or wraps the activity_union_send_record layout and exposes its root ConstraintLayout
 * and two included sub-layouts as typed fields. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so a returned instance always holds both nested
 * bindings. bind resolves list_layout before record_time and wraps each one in its own binding
 * class before building the object.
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

public final class ActivityUnionSendRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding recordTime;

  private ActivityUnionSendRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUnionSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, so attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_union_send_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionSendRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves id at the child that was not found.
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
      // Both includes are fetched as plain Views and wrapped, so their inner views are checked by
      // the nested bind calls, not here.
      ContentStatisticFilterTimeBinding binding_recordTime = ContentStatisticFilterTimeBinding.bind(recordTime);

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityUnionSendRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_recordTime);
    }
    // getResourceName returns the package:type/entry form. If list_layout is present and
    // record_time is absent, the message ends in id/record_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
