/*
 * Binds the activity_report_dispatch_rotten layout: two buttons, a list section held as a nested
 * LayoutListBinding, and a LinearLayout with id rotten_bottom, all of them required. inflate
 * builds the tree and delegates to bind. bind checks the four ids in alphabetical order and throws
 * with the resource name of the first absent one. Otherwise the private constructor stores them
 * unchanged.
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

/**
 * 绑定类，用于访问布局中的视图。
 */
public final class ActivityReportDispatchRottenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Typed LinearLayout, unlike the FrameLayout bottoms of the sibling dispatch bindings, so code
   * shared between those screens can only treat them in common as a ViewGroup.
   */
  @NonNull
  public final LinearLayout rottenBottom;

  private ActivityReportDispatchRottenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull Button btSkip, @NonNull LayoutListBinding listLayout,
      @NonNull LinearLayout rottenBottom) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.listLayout = listLayout;
    this.rottenBottom = rottenBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchRottenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchRottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always inflated detached. When attachToParent is true it is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_dispatch_rotten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchRottenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      Button btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested binding is built before rotten_bottom is checked, so LayoutListBinding.bind
      // runs even when rotten_bottom then turns out to be missing.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.rotten_bottom;
      LinearLayout rottenBottom = ViewBindings.findChildViewById(rootView, id);
      if (rottenBottom == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ActivityReportDispatchRottenBinding((ConstraintLayout) rootView, btNext, btSkip,
          binding_listLayout, rottenBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
