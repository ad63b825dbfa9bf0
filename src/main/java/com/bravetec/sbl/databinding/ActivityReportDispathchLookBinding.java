/*
 * Binds the activity_report_dispathch_look layout, whose LinearLayout root must contain views with
 * ids look_tab and look_vp, to a TabLayout field and a ViewPager2 field. inflate builds the tree
 * and defers to bind, which looks up look_tab first, then look_vp, and throws a
 * NullPointerException naming the first one missing.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportDispathchLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lookTab;

  @NonNull
  public final ViewPager2 lookVp;

  private ActivityReportDispathchLookBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout lookTab, @NonNull ViewPager2 lookVp) {
    this.rootView = rootView;
    this.lookTab = lookTab;
    this.lookVp = lookVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispathchLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispathchLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_dispathch_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispathchLookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.look_tab;
      TabLayout lookTab = ViewBindings.findChildViewById(rootView, id);
      if (lookTab == null) {
        break missingId;
      }

      id = R.id.look_vp;
      ViewPager2 lookVp = ViewBindings.findChildViewById(rootView, id);
      if (lookVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even when both
      // children were found.
      return new ActivityReportDispathchLookBinding((LinearLayout) rootView, lookTab, lookVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
