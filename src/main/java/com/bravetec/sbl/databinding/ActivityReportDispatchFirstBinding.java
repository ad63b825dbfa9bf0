/*
 * Wraps the activity_report_dispatch_first layout in a holder with typed fields for its next
 * button, its bottom frame and its list section. Both inflate overloads end in bind. bind resolves
 * each required child by id and either throws with the name of the first absent one or builds the
 * holder through the private constructor, so each looked-up view is non-null once an instance
 * exists.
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
public final class ActivityReportDispatchFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final FrameLayout firstBottom;

  /**
   * A nested binding rather than a View, so the list section's inner views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportDispatchFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull FrameLayout firstBottom, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.firstBottom = firstBottom;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and never
    // the parent. Attaching is done by the addView call below, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_report_dispatch_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, so if both first_bottom and list_layout are absent the
    // message names first_bottom.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.first_bottom;
      FrameLayout firstBottom = ViewBindings.findChildViewById(rootView, id);
      if (firstBottom == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityReportDispatchFirstBinding((ConstraintLayout) rootView, btNext,
          firstBottom, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
