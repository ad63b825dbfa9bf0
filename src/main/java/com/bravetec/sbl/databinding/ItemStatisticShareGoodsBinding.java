/*
 * Binds the item_statistic_share_goods layout, whose root is a LinearLayout, to two TextViews.
 * inflate calls bind on the new root, and bind builds the object only after both children are
 * found. If either is absent, bind throws a NullPointerException naming the first one missing.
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
public final class ItemStatisticShareGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTotalName;

  @NonNull
  public final TextView itemTotalNum;

  /**
   * Private, so every instance has passed bind's two lookups.
   */
  private ItemStatisticShareGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTotalName, @NonNull TextView itemTotalNum) {
    this.rootView = rootView;
    this.itemTotalName = itemTotalName;
    this.itemTotalNum = itemTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; it must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemStatisticShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout and both children to TextView, so a view of another type
   * throws ClassCastException even when its id is present.
   */
  @NonNull
  public static ItemStatisticShareGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // When item_total_name is absent, the lookup for item_total_num never runs and the exception
    // names item_total_name.
    missingId: {
      id = R.id.item_total_name;
      TextView itemTotalName = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalName == null) {
        break missingId;
      }

      id = R.id.item_total_num;
      TextView itemTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalNum == null) {
        break missingId;
      }

      return new ItemStatisticShareGoodsBinding((LinearLayout) rootView, itemTotalName,
          itemTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
