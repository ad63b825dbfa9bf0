/*
 * Binds item_goods_tag_flex, whose root is itself the AutoResizeTextView, so there is no id lookup
 * and no missing-view error.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetec.sbl.R;
import com.zenmevel.common.view.AutoResizeTextView;

public final class ItemGoodsTagFlexBinding implements ViewBinding {
  @NonNull
  private final AutoResizeTextView rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final AutoResizeTextView itemGoodsTag;

  private ItemGoodsTagFlexBinding(@NonNull AutoResizeTextView rootView,
      @NonNull AutoResizeTextView itemGoodsTag) {
    this.rootView = rootView;
    this.itemGoodsTag = itemGoodsTag;
  }

  @Override
  @NonNull
  public AutoResizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTagFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTagFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attachToRoot is false. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_goods_tag_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTagFlexBinding bind(@NonNull View rootView) {
    // With no lookups, this null check is one of only two failures, along with the cast below,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AutoResizeTextView itemGoodsTag = (AutoResizeTextView) rootView;

    return new ItemGoodsTagFlexBinding((AutoResizeTextView) rootView, itemGoodsTag);
  }
}
