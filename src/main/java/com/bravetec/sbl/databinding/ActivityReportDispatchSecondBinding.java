/*
 * Maps the activity_report_dispatch_second layout to three typed fields: a next button, a list
 * section wrapped in LayoutListBinding, and a FrameLayout with id second_bottom. inflate hands the
 * new tree to bind. bind resolves the ids alphabetically and throws with the name of the first
 * absent id, so only a complete set reaches the private constructor.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * 绑定类，用于访问布局中的视图。
 */
public final class ActivityReportDispatchSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final FrameLayout secondBottom;

  private ActivityReportDispatchSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull LayoutListBinding listLayout,
      @NonNull FrameLayout secondBottom) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.listLayout = listLayout;
    this.secondBottom = secondBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no parent
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_dispatch_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With list_layout and second_bottom both missing, the break happens at list_layout, so
    // second_bottom is neither looked up nor reported.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.second_bottom;
      FrameLayout secondBottom = ViewBindings.findChildViewById(rootView, id);
      if (secondBottom == null) {
        break missingId;
      }

      // Argument order must match the constructor: the button, then the nested list binding, then
      // the FrameLayout.
      return new ActivityReportDispatchSecondBinding((ConstraintLayout) rootView, btNext,
          binding_listLayout, secondBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
