/*
 * Binds the stock check screen's layout, which has no direct widgets of its own, only two included
 * layouts. bind resolves each included root by id and hands it to that layout's binding. It throws
 * on the first one that is missing, so a returned instance always holds both.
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

public final class ActivityStockCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding of an included layout, not a view; its widgets are reached
   * through it.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding goodsShop;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityStockCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStatisticFilterTimeBinding goodsShop,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.goodsShop = goodsShop;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is done by hand afterwards;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.goods_shop;
      View goodsShop = ViewBindings.findChildViewById(rootView, id);
      if (goodsShop == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, so it can throw before
      // list_layout is looked up.
      ContentStatisticFilterTimeBinding binding_goodsShop = ContentStatisticFilterTimeBinding.bind(goodsShop);

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityStockCheckBinding((ConstraintLayout) rootView, binding_goodsShop,
          binding_listLayout);
    }
    // id holds the failed lookup, which is goods_shop or list_layout, resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
