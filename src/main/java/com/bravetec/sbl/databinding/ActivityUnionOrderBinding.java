/*
 * Inflates or wraps the activity_union_order layout and exposes its root ConstraintLayout and
 * eighteen required children as typed fields. Seventeen of them are plain views: three unnamed
 * LinearLayouts plus the order text views, arrow images, row containers and top and bottom bars.
 * The eighteenth is an included list layout that is wrapped in a LayoutListBinding. Both inflate
 * overloads end in bind, and bind is the only code that calls the private constructor. A returned
 * binding therefore always has all eighteen fields set, and a layout missing any one of them makes
 * bind throw.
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

/**
 * Fields are public and final and are set once, so an instance is a fixed snapshot of one inflated
 * view tree.
 */
public final class ActivityUnionOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * This field holds the nested binding for the include, not the included View itself.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout orderBottom;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final ImageView orderTimeArrow;

  /**
   * orderTimeLl and orderZhanLl are ConstraintLayouts, while orderTypeLl is a LinearLayout. These
   * types must match the layout XML, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout orderTimeLl;

  @NonNull
  public final LinearLayout orderTop;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView orderTypeArrow;

  @NonNull
  public final LinearLayout orderTypeLl;

  @NonNull
  public final TextView orderZhan;

  @NonNull
  public final ImageView orderZhanArrow;

  @NonNull
  public final ConstraintLayout orderZhanLl;

  /**
   * Arguments are positional. Swapping two of the same type at the call in bind, such as
   * orderCount and orderNum (both TextView), still compiles but attaches each field to the wrong
   * view.
   */
  private ActivityUnionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout orderBottom,
      @NonNull TextView orderCount, @NonNull TextView orderNum, @NonNull TextView orderPrice,
      @NonNull TextView orderTime, @NonNull ImageView orderTimeArrow,
      @NonNull ConstraintLayout orderTimeLl, @NonNull LinearLayout orderTop,
      @NonNull TextView orderType, @NonNull ImageView orderTypeArrow,
      @NonNull LinearLayout orderTypeLl, @NonNull TextView orderZhan,
      @NonNull ImageView orderZhanArrow, @NonNull ConstraintLayout orderZhanLl) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.listLayout = listLayout;
    this.orderBottom = orderBottom;
    this.orderCount = orderCount;
    this.orderNum = orderNum;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.orderTimeArrow = orderTimeArrow;
    this.orderTimeLl = orderTimeLl;
    this.orderTop = orderTop;
    this.orderType = orderType;
    this.orderTypeArrow = orderTypeArrow;
    this.orderTypeLl = orderTypeLl;
    this.orderZhan = orderZhan;
    this.orderZhanArrow = orderZhanArrow;
    this.orderZhanLl = orderZhanLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is left to addView, so attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_union_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the first child, in the
    // order written, that was not found. For example, if order_price and order_zhan_ll are both
    // absent, only order_price is reported.
    missingId: {
      id = R.id.layout1;
      // The generic lookup result is cast on assignment. A layout1 view that is not a LinearLayout
      // throws ClassCastException rather than giving null.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs before order_bottom and the later ids are checked. Anything it throws
      // passes out first, before any later child is checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.order_bottom;
      LinearLayout orderBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderBottom == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time_arrow;
      ImageView orderTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeArrow == null) {
        break missingId;
      }

      id = R.id.order_time_ll;
      ConstraintLayout orderTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLl == null) {
        break missingId;
      }

      id = R.id.order_top;
      LinearLayout orderTop = ViewBindings.findChildViewById(rootView, id);
      if (orderTop == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_arrow;
      ImageView orderTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeArrow == null) {
        break missingId;
      }

      id = R.id.order_type_ll;
      LinearLayout orderTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLl == null) {
        break missingId;
      }

      id = R.id.order_zhan;
      TextView orderZhan = ViewBindings.findChildViewById(rootView, id);
      if (orderZhan == null) {
        break missingId;
      }

      id = R.id.order_zhan_arrow;
      ImageView orderZhanArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderZhanArrow == null) {
        break missingId;
      }

      id = R.id.order_zhan_ll;
      ConstraintLayout orderZhanLl = ViewBindings.findChildViewById(rootView, id);
      if (orderZhanLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityUnionOrderBinding((ConstraintLayout) rootView, layout1, layout2, layout3,
          binding_listLayout, orderBottom, orderCount, orderNum, orderPrice, orderTime,
          orderTimeArrow, orderTimeLl, orderTop, orderType, orderTypeArrow, orderTypeLl, orderZhan,
          orderZhanArrow, orderZhanLl);
    }
    // getResourceName yields the package:type/entry form, so a missing order_num gives a message
    // ending in id/order_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
