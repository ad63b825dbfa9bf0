/*
 * Binds the activity_report_barrel_brand layout, a ConstraintLayout with a bottom LinearLayout, a
 * TabLayout, a total TextView and an included list layout, to typed final fields. Both inflate
 * methods end in bind, which checks the four views in order and wraps the include in
 * LayoutListBinding. Any missing view stops bind with an exception naming it.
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

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

/**
 * Created only through bind, so all four fields are non-null in any instance.
 */
public final class ActivityReportBarrelBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandBottom;

  @NonNull
  public final TabLayout brandTab;

  @NonNull
  public final TextView brandTotal;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportBarrelBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandBottom, @NonNull TabLayout brandTab,
      @NonNull TextView brandTotal, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.brandBottom = brandBottom;
    this.brandTab = brandTab;
    this.brandTotal = brandTotal;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBarrelBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBarrelBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the addView below is called
    // on it.
    View root = inflater.inflate(R.layout.activity_report_barrel_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBarrelBrandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order; if both brand_tab and brand_total were missing, only brand_tab
    // would be reported.
    missingId: {
      id = R.id.brand_bottom;
      LinearLayout brandBottom = ViewBindings.findChildViewById(rootView, id);
      if (brandBottom == null) {
        break missingId;
      }

      id = R.id.brand_tab;
      TabLayout brandTab = ViewBindings.findChildViewById(rootView, id);
      if (brandTab == null) {
        break missingId;
      }

      id = R.id.brand_total;
      TextView brandTotal = ViewBindings.findChildViewById(rootView, id);
      if (brandTotal == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // listLayout gives access to the included list layout's views without a further lookup by
      // the caller.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityReportBarrelBrandBinding((ConstraintLayout) rootView, brandBottom,
          brandTab, brandTotal, binding_listLayout);
    }
    // id holds the last id tried, which is the missing one since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
