/*
 * Binds the activity_bucket_back layout: a ConstraintLayout root with a bottom bar showing a count
 * and money figure, an included search header, an included time filter and an included list.
 * inflate produces the view tree and bind resolves six ids in order. bind wraps each include in
 * its own binding class as soon as it is found. A missing id ends the sequence with a
 * NullPointerException that names it.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityBucketBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backBottom;

  @NonNull
  public final TextView backCount;

  @NonNull
  public final TextView backMoney;

  /**
   * Nested binding for the included search header; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutTitleSearchBinding backSearch;

  /**
   * Nested binding for the included time filter, built from the view found under back_time.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding backTime;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityBucketBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backBottom, @NonNull TextView backCount, @NonNull TextView backMoney,
      @NonNull LayoutTitleSearchBinding backSearch,
      @NonNull ContentStatisticFilterTimeBinding backTime, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.backBottom = backBottom;
    this.backCount = backCount;
    this.backMoney = backMoney;
    this.backSearch = backSearch;
    this.backTime = backTime;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucketBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater use parent only for layout params; if attachToParent is
    // true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bucket_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucketBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break exits with the failing one. For example, if
    // back_time is missing, the search binding is already built and list_layout is never searched.
    // The first gap in this order is the one named in the exception.
    missingId: {
      id = R.id.back_bottom;
      LinearLayout backBottom = ViewBindings.findChildViewById(rootView, id);
      if (backBottom == null) {
        break missingId;
      }

      id = R.id.back_count;
      TextView backCount = ViewBindings.findChildViewById(rootView, id);
      if (backCount == null) {
        break missingId;
      }

      id = R.id.back_money;
      TextView backMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.back_search;
      View backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, so its child lookups run before
      // back_time and list_layout are checked.
      LayoutTitleSearchBinding binding_backSearch = LayoutTitleSearchBinding.bind(backSearch);

      id = R.id.back_time;
      View backTime = ViewBindings.findChildViewById(rootView, id);
      if (backTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_backTime = ContentStatisticFilterTimeBinding.bind(backTime);

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The root must be a ConstraintLayout for the cast, and three nested bindings replace their
      // included root views in the holder.
      return new ActivityBucketBackBinding((ConstraintLayout) rootView, backBottom, backCount,
          backMoney, binding_backSearch, binding_backTime, binding_listLayout);
    }
    // The numeric id is converted to its package:id/entry name only on this failure path, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
