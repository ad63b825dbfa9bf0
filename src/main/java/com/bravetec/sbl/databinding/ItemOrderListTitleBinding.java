/*
 * Wraps an inflated item_order_list_title layout, whose root must be a LinearLayout, and keeps
 * typed references to its divider and its status and time text views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id and either calls
 * the private constructor or throws, naming the first id it could not find. bind can also be
 * called directly on a view that was already inflated.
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

public final class ItemOrderListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemOrderDivider;

  @NonNull
  public final TextView itemOrderStatus;

  @NonNull
  public final TextView itemOrderTime;

  private ItemOrderListTitleBinding(@NonNull LinearLayout rootView,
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
  public static ItemOrderListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and bind then works on the right view. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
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

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ItemOrderListTitleBinding((LinearLayout) rootView, itemOrderDivider,
          itemOrderStatus, itemOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
