/*
 * Gives typed access to the three child views of the fragment_statistic layout, whose root is a
 * NestedScrollView. inflate builds the view tree, and bind looks up each child by ID in field
 * order. An instance exists only when all three children were found.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class FragmentStatisticBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands back the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView statisticIcons;

  @NonNull
  public final TabLayout statisticTab;

  @NonNull
  public final ViewPager2 statisticVp;

  private FragmentStatisticBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView statisticIcons, @NonNull TabLayout statisticTab,
      @NonNull ViewPager2 statisticVp) {
    this.rootView = rootView;
    this.statisticIcons = statisticIcons;
    this.statisticTab = statisticTab;
    this.statisticVp = statisticVp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout root. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set to that view's ID, which the message
    // below uses.
    missingId: {
      id = R.id.statistic_icons;
      RecyclerView statisticIcons = ViewBindings.findChildViewById(rootView, id);
      if (statisticIcons == null) {
        break missingId;
      }

      id = R.id.statistic_tab;
      TabLayout statisticTab = ViewBindings.findChildViewById(rootView, id);
      if (statisticTab == null) {
        break missingId;
      }

      id = R.id.statistic_vp;
      ViewPager2 statisticVp = ViewBindings.findChildViewById(rootView, id);
      if (statisticVp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentStatisticBinding((NestedScrollView) rootView, statisticIcons, statisticTab,
          statisticVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
