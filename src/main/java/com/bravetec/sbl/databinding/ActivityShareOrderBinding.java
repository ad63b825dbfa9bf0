/*
 * Binds the share-order layout, a ConstraintLayout root holding two included sub-layouts, each
 * exposed through its own binding class. The inflate overloads create the tree and hand it to
 * bind, which resolves both includes in a fixed order and throws if either is absent.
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

public final class ActivityShareOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding orderTime;

  private ActivityShareOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull ContentStatisticFilterTimeBinding orderTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent by itself; attaching happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOrderBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so after a break it still names the include that was
    // missing. list_layout is checked first, so it is reported even when order_time is also
    // absent.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Binding the include right after it is found means that a required view missing inside
      // LayoutListBinding's own tree throws from that nested bind before order_time is looked at.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.order_time;
      View orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_orderTime = ContentStatisticFilterTimeBinding.bind(orderTime);

      return new ActivityShareOrderBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_orderTime);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception reads as a layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
