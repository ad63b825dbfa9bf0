/*
 * Binds the item_statistic_order_foot layout, whose root is a LinearLayout, to three TextViews and
 * one nested LinearLayout. Both inflate overloads end by calling bind on the inflated root. bind
 * finds each child in a fixed order, and the private constructor runs only after every lookup has
 * succeeded, so every public field of a returned binding is set. A missing child stops the build
 * with a NullPointerException that names the first absent resource.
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
public final class ItemStatisticOrderFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderCount;

  @NonNull
  public final LinearLayout itemOrderLayout;

  @NonNull
  public final TextView itemOrderTotal;

  @NonNull
  public final TextView itemOrderTotalHint;

  /**
   * Only bind calls this, and only once all four children have been found, so no field is left
   * unassigned.
   */
  private ItemStatisticOrderFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderCount, @NonNull LinearLayout itemOrderLayout,
      @NonNull TextView itemOrderTotal, @NonNull TextView itemOrderTotalHint) {
    this.rootView = rootView;
    this.itemOrderCount = itemOrderCount;
    this.itemOrderLayout = itemOrderLayout;
    this.itemOrderTotal = itemOrderTotal;
    this.itemOrderTotalHint = itemOrderTotalHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticOrderFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only; attachToParent true with a null parent fails at
   * addView before binding starts.
   */
  @NonNull
  public static ItemStatisticOrderFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_order_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and item_order_layout must also be a LinearLayout; a view of
   * another type fails its cast with ClassCastException instead of the NullPointerException used
   * for absent views.
   */
  @NonNull
  public static ItemStatisticOrderFootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run count, layout, total, total_hint; if several are absent, only the first in that
    // order is reported.
    missingId: {
      id = R.id.item_order_count;
      TextView itemOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCount == null) {
        break missingId;
      }

      id = R.id.item_order_layout;
      LinearLayout itemOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLayout == null) {
        break missingId;
      }

      id = R.id.item_order_total;
      TextView itemOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotal == null) {
        break missingId;
      }

      id = R.id.item_order_total_hint;
      TextView itemOrderTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotalHint == null) {
        break missingId;
      }

      return new ItemStatisticOrderFootBinding((LinearLayout) rootView, itemOrderCount,
          itemOrderLayout, itemOrderTotal, itemOrderTotalHint);
    }
    // getResourceName turns the numeric id saved before the break back into its package:type/entry
    // name, for example one ending in id/item_order_total when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
