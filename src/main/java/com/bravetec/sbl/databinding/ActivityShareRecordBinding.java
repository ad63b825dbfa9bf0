/*
 * Binds the share-record layout: a ConstraintLayout root with a list include and a time-filter
 * include, both wrapped in their own bindings. Either inflate overload ends in bind, which checks
 * the two includes in order and builds the object only when both exist.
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

public final class ActivityShareRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding recordTime;

  private ActivityShareRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that the parent's layout params still apply; the
    // optional addView afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows a single error exit: every failed lookup breaks out with id still
    // holding the id it just searched for.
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
      // The record_time include is bound with the same filter-time binding class that the other
      // share screens use, so it exposes the same child fields.
      ContentStatisticFilterTimeBinding binding_recordTime = ContentStatisticFilterTimeBinding.bind(recordTime);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // would throw ClassCastException here.
      return new ActivityShareRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_recordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
