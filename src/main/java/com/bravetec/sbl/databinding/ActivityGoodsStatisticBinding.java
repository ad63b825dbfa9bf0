/*
 * Binds the activity_goods_statistic layout. inflate creates the view tree, and bind resolves five
 * required children from the ConstraintLayout root. Two of these are included layouts, wrapped in
 * ContentStatisticFilterTimeBinding and LayoutListBinding. Lookups run in a fixed order and stop
 * at the first missing view, so a bound instance holds non-null references to all of them.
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

public final class ActivityGoodsStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goodsBottom;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsSale;

  @NonNull
  public final ContentStatisticFilterTimeBinding goodsTime;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityGoodsStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goodsBottom, @NonNull TextView goodsMoney, @NonNull TextView goodsSale,
      @NonNull ContentStatisticFilterTimeBinding goodsTime, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.goodsBottom = goodsBottom;
    this.goodsMoney = goodsMoney;
    this.goodsSale = goodsSale;
    this.goodsTime = goodsTime;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated on its own and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStatisticBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Any break skips the constructor
    // and falls through to the exception below, carrying whichever ID was set last.
    missingId: {
      id = R.id.goods_bottom;
      LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_money;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goods_sale;
      TextView goodsSale = ViewBindings.findChildViewById(rootView, id);
      if (goodsSale == null) {
        break missingId;
      }

      id = R.id.goods_time;
      View goodsTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsTime == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which builds the sub-binding from
      // it before the next lookup runs.
      ContentStatisticFilterTimeBinding binding_goodsTime = ContentStatisticFilterTimeBinding.bind(goodsTime);

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The root is cast to ConstraintLayout, so a layout whose root has another type would throw
      // ClassCastException here.
      return new ActivityGoodsStatisticBinding((ConstraintLayout) rootView, goodsBottom, goodsMoney,
          goodsSale, binding_goodsTime, binding_listLayout);
    }
    // The numeric ID is turned into its resource name for the message, so a tree lacking
    // goods_sale is reported by that ID's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
