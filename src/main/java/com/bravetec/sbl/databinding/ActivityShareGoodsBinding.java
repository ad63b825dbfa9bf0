/*
 * Wraps the share-goods layout, whose root is a ConstraintLayout, in an object that exposes its
 * required child views as public final fields. The two included sub-layouts are wrapped in their
 * own binding classes. Both inflate overloads build the view tree and then delegate to bind, so
 * bind is the one place where children are looked up by id and where a missing child stops
 * construction.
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

public final class ActivityShareGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goodsBottom;

  /**
   * This field holds a nested binding rather than a plain view because goods_time is an included
   * layout; its own children are resolved by ContentStatisticFilterTimeBinding.bind inside this
   * class's bind.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding goodsTime;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityShareGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goodsBottom, @NonNull ContentStatisticFilterTimeBinding goodsTime,
      @NonNull TextView goodsTotal, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.goodsBottom = goodsBottom;
    this.goodsTime = goodsTime;
    this.goodsTotal = goodsTotal;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params,
    // and it is attached by hand below. Passing attachToParent as true therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so a break out of this labeled block leaves id
    // naming the first view that was not found. For example, if goods_bottom is present but
    // goods_time is absent, the block exits there and the message names goods_time.
    missingId: {
      id = R.id.goods_bottom;
      LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_time;
      View goodsTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_goodsTime = ContentStatisticFilterTimeBinding.bind(goodsTime);

      id = R.id.goods_total;
      TextView goodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotal == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityShareGoodsBinding((ConstraintLayout) rootView, goodsBottom,
          binding_goodsTime, goodsTotal, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
