/*
 * Binds the stock barrel screen's layout to typed fields. inflate loads activity_stock_barrel and
 * passes the root to bind. bind looks up each required child by id and wraps the three included
 * layouts in their own bindings. bind throws at the first view it cannot find, so any instance it
 * returns has a non-null value in every field.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityStockBarrelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptLinearLayout barrelBottom;

  @NonNull
  public final TextView barrelCount;

  @NonNull
  public final TextView barrelNum;

  @NonNull
  public final LayoutTitleSearchBinding barrelSearch;

  @NonNull
  public final ContentStatisticFilterTimeBinding barrelShop;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityStockBarrelBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptLinearLayout barrelBottom, @NonNull TextView barrelCount,
      @NonNull TextView barrelNum, @NonNull LayoutTitleSearchBinding barrelSearch,
      @NonNull ContentStatisticFilterTimeBinding barrelShop, @NonNull Button btAdd,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.barrelBottom = barrelBottom;
    this.barrelCount = barrelCount;
    this.barrelNum = barrelNum;
    this.barrelSearch = barrelSearch;
    this.barrelShop = barrelShop;
    this.btAdd = btAdd;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent, while the parent still supplies layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stock_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBarrelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrel_bottom;
      // Lookups run in a fixed order, so if barrel_bottom and bt_add are both absent, the error
      // names barrel_bottom.
      InterceptLinearLayout barrelBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrelBottom == null) {
        break missingId;
      }

      id = R.id.barrel_count;
      TextView barrelCount = ViewBindings.findChildViewById(rootView, id);
      if (barrelCount == null) {
        break missingId;
      }

      id = R.id.barrel_num;
      TextView barrelNum = ViewBindings.findChildViewById(rootView, id);
      if (barrelNum == null) {
        break missingId;
      }

      id = R.id.barrel_search;
      View barrelSearch = ViewBindings.findChildViewById(rootView, id);
      if (barrelSearch == null) {
        break missingId;
      }
      // The included layout's own bind runs now, so a view missing inside it throws from there
      // before the later ids here are checked.
      LayoutTitleSearchBinding binding_barrelSearch = LayoutTitleSearchBinding.bind(barrelSearch);

      id = R.id.barrel_shop;
      View barrelShop = ViewBindings.findChildViewById(rootView, id);
      if (barrelShop == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_barrelShop = ContentStatisticFilterTimeBinding.bind(barrelShop);

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityStockBarrelBinding((ConstraintLayout) rootView, barrelBottom, barrelCount,
          barrelNum, binding_barrelSearch, binding_barrelShop, btAdd, binding_listLayout);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName gives
    // a package:type/entry name ending in id/barrel_num or similar, and that name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
