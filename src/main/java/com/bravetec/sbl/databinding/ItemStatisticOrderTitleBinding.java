/*
 * Binds the item_statistic_order_title layout, whose root is a LinearLayout, to a plain View and
 * two TextViews. inflate always goes through bind, and bind looks up all three children before it
 * calls the private constructor, so a returned binding never holds a null reference. The first
 * child that cannot be found ends the build with a NullPointerException naming that resource.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views within them.
 */
public final class ItemStatisticOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemOrderDivider;

  @NonNull
  public final TextView itemOrderStatus;

  @NonNull
  public final TextView itemOrderTime;

  /**
   * Stores views that bind has already checked; bind is the only caller.
   */
  private ItemStatisticOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View itemOrderDivider, @NonNull TextView itemOrderStatus,
      @NonNull TextView itemOrderTime) {
    this.rootView = rootView;
    this.itemOrderDivider = itemOrderDivider;
    this.itemOrderStatus = itemOrderStatus;
    this.itemOrderTime = itemOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, then added by hand only when attachToParent is true,
   * and parent must not be null in that case.
   */
  @NonNull
  public static ItemStatisticOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * item_order_divider is typed as View, so it accepts a view of any class, while the two text
   * children and the LinearLayout root must have exactly the types they are cast to.
   */
  @NonNull
  public static ItemStatisticOrderTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both item_order_status and item_order_time are absent, the break at the status check
    // leaves id on item_order_status, and only that name appears in the exception.
    missingId: {
      id = R.id.item_order_divider;
      View itemOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDivider == null) {
        break missingId;
      }

      id = R.id.item_order_status;
      TextView itemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatus == null) {
        break missingId;
      }

      id = R.id.item_order_time;
      TextView itemOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTime == null) {
        break missingId;
      }

      return new ItemStatisticOrderTitleBinding((LinearLayout) rootView, itemOrderDivider,
          itemOrderStatus, itemOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
