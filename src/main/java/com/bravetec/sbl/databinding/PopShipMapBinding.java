/*
 * Binds the pop_ship_map layout: a FrameLayout root holding nine required children, seven
 * TextViews and two LinearLayouts, kept as final public fields. Callers either inflate through one
 * of the two inflate overloads or pass an already inflated view to bind. Both paths run the same
 * ordered lookups, so a layout missing any of the nine ids fails at binding time rather than later
 * on first use. The holder stores references only and has no other state.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class PopShipMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView popDetail;

  @NonNull
  public final TextView popName;

  @NonNull
  public final LinearLayout popOrderLl;

  @NonNull
  public final TextView popPhone;

  @NonNull
  public final TextView popSend;

  @NonNull
  public final TextView popShop;

  @NonNull
  public final LinearLayout popShopLl;

  @NonNull
  public final TextView popTime1;

  @NonNull
  public final TextView popTime2;

  /**
   * Only bind calls this constructor, and only after all nine lookups returned non-null views,
   * which is why every field can be marked NonNull.
   */
  private PopShipMapBinding(@NonNull FrameLayout rootView, @NonNull TextView popDetail,
      @NonNull TextView popName, @NonNull LinearLayout popOrderLl, @NonNull TextView popPhone,
      @NonNull TextView popSend, @NonNull TextView popShop, @NonNull LinearLayout popShopLl,
      @NonNull TextView popTime1, @NonNull TextView popTime2) {
    this.rootView = rootView;
    this.popDetail = popDetail;
    this.popName = popName;
    this.popOrderLl = popOrderLl;
    this.popPhone = popPhone;
    this.popSend = popSend;
    this.popShop = popShop;
    this.popShopLl = popShopLl;
    this.popTime1 = popTime1;
    this.popTime2 = popTime2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShipMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShipMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The view is added manually below, so the
    // returned root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.pop_ship_map, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShipMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view. With all nine found, control returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.pop_detail;
      TextView popDetail = ViewBindings.findChildViewById(rootView, id);
      if (popDetail == null) {
        break missingId;
      }

      id = R.id.pop_name;
      TextView popName = ViewBindings.findChildViewById(rootView, id);
      if (popName == null) {
        break missingId;
      }

      id = R.id.pop_order_ll;
      // The view found under pop_order_ll must actually be a LinearLayout, or this assignment
      // throws ClassCastException instead of the missing-view error.
      LinearLayout popOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (popOrderLl == null) {
        break missingId;
      }

      id = R.id.pop_phone;
      TextView popPhone = ViewBindings.findChildViewById(rootView, id);
      if (popPhone == null) {
        break missingId;
      }

      id = R.id.pop_send;
      TextView popSend = ViewBindings.findChildViewById(rootView, id);
      if (popSend == null) {
        break missingId;
      }

      id = R.id.pop_shop;
      TextView popShop = ViewBindings.findChildViewById(rootView, id);
      if (popShop == null) {
        break missingId;
      }

      id = R.id.pop_shop_ll;
      LinearLayout popShopLl = ViewBindings.findChildViewById(rootView, id);
      if (popShopLl == null) {
        break missingId;
      }

      id = R.id.pop_time1;
      TextView popTime1 = ViewBindings.findChildViewById(rootView, id);
      if (popTime1 == null) {
        break missingId;
      }

      id = R.id.pop_time2;
      TextView popTime2 = ViewBindings.findChildViewById(rootView, id);
      if (popTime2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new PopShipMapBinding((FrameLayout) rootView, popDetail, popName, popOrderLl, popPhone,
          popSend, popShop, popShopLl, popTime1, popTime2);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // identifies the layout entry readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
