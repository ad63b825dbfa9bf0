/*
 * Gives typed access to a ConstraintLayout holding a bottom LinearLayout, a total TextView and two
 * included subtrees: a time filter and a list. Both inflate overloads build the tree and pass its
 * root to bind. bind finds the four children by id in a fixed order, wraps the two includes in
 * their own binding classes, and throws on the first missing view. The include bindings are
 * created inside bind, so they share the same view tree as getRoot.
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

public final class ActivitySendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goodsBottom;

  /**
   * Binding over the included time-filter subtree rather than the raw included view.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding goodsTime;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivitySendGoodsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The order is goods_bottom, goods_time, goods_total, then list_layout. A break leaves id at
    // the first lookup that returned null.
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
      // The include is wrapped before goods_total is looked up; its inner views are resolved
      // inside ContentStatisticFilterTimeBinding.bind.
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

      // Reached only if all four lookups succeeded; the cast needs a ConstraintLayout root.
      return new ActivitySendGoodsBinding((ConstraintLayout) rootView, goodsBottom,
          binding_goodsTime, goodsTotal, binding_listLayout);
    }
    // Example: if only list_layout is absent, the first three lookups pass and the message ends
    // with a name such as com.bravetec.sbl:id/list_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
