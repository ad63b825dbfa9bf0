/*
 * Binds the activity_fund_manual layout to typed fields. The layout has a ConstraintLayout root, a
 * goods_total TextView, an included list layout, top and bottom LinearLayouts, and two groups that
 * each hold a container, a TextView and an ImageView. inflate loads the layout and passes its root
 * to bind. bind checks the children one after another and builds the binding only when all ten are
 * present. Because the include is bound second, its inner views are validated before any of the
 * manual_* views are searched.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityFundManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsTotal;

  /**
   * This is a nested binding, not a View. The included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout manualBottom;

  @NonNull
  public final TextView manualTime;

  @NonNull
  public final ImageView manualTimeArrow;

  @NonNull
  public final ConstraintLayout manualTimeLl;

  @NonNull
  public final LinearLayout manualTop;

  @NonNull
  public final TextView manualType;

  @NonNull
  public final ImageView manualTypeArrow;

  @NonNull
  public final LinearLayout manualTypeLl;

  private ActivityFundManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsTotal, @NonNull LayoutListBinding listLayout,
      @NonNull LinearLayout manualBottom, @NonNull TextView manualTime,
      @NonNull ImageView manualTimeArrow, @NonNull ConstraintLayout manualTimeLl,
      @NonNull LinearLayout manualTop, @NonNull TextView manualType,
      @NonNull ImageView manualTypeArrow, @NonNull LinearLayout manualTypeLl) {
    this.rootView = rootView;
    this.goodsTotal = goodsTotal;
    this.listLayout = listLayout;
    this.manualBottom = manualBottom;
    this.manualTime = manualTime;
    this.manualTimeArrow = manualTimeArrow;
    this.manualTimeLl = manualTimeLl;
    this.manualTop = manualTop;
    this.manualType = manualType;
    this.manualTypeArrow = manualTypeArrow;
    this.manualTypeLl = manualTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with params taken from parent when one is given. It is added
    // afterwards only on request, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fund_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundManualBinding bind(@NonNull View rootView) {
    // id always carries the ID currently being searched, so the break out of the labeled block
    // reports the view that was missing.
    int id;
    missingId: {
      id = R.id.goods_total;
      // The search stops at the first null in this order. For example, if both list_layout and
      // manual_top are absent, the message names list_layout, because it is checked second and the
      // manual_* lookups never run.
      TextView goodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotal == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // This call validates the included layout's own children. A failure there throws from
      // LayoutListBinding with its own message and ends this method before manual_bottom is looked
      // up.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.manual_bottom;
      LinearLayout manualBottom = ViewBindings.findChildViewById(rootView, id);
      if (manualBottom == null) {
        break missingId;
      }

      id = R.id.manual_time;
      TextView manualTime = ViewBindings.findChildViewById(rootView, id);
      if (manualTime == null) {
        break missingId;
      }

      id = R.id.manual_time_arrow;
      ImageView manualTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (manualTimeArrow == null) {
        break missingId;
      }

      id = R.id.manual_time_ll;
      ConstraintLayout manualTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (manualTimeLl == null) {
        break missingId;
      }

      id = R.id.manual_top;
      LinearLayout manualTop = ViewBindings.findChildViewById(rootView, id);
      if (manualTop == null) {
        break missingId;
      }

      id = R.id.manual_type;
      TextView manualType = ViewBindings.findChildViewById(rootView, id);
      if (manualType == null) {
        break missingId;
      }

      id = R.id.manual_type_arrow;
      ImageView manualTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (manualTypeArrow == null) {
        break missingId;
      }

      id = R.id.manual_type_ll;
      LinearLayout manualTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (manualTypeLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type raises a
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityFundManualBinding((ConstraintLayout) rootView, goodsTotal,
          binding_listLayout, manualBottom, manualTime, manualTimeArrow, manualTimeLl, manualTop,
          manualType, manualTypeArrow, manualTypeLl);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. For example,
    // a missing manual_type yields a message ending in id/manual_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
