/*
 * Binds the item_statistic_order_content layout, whose root is a ConstraintLayout, to typed
 * references for nine child views: three ImageViews, five TextViews and one FrameLayout. Both
 * inflate overloads inflate the layout and then pass its root to bind. bind looks up every child
 * before the private constructor runs, so a returned object holds no null reference. If any lookup
 * fails, bind throws a NullPointerException and no object is built. After construction the object
 * only holds final references and does not track later changes to the view tree.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views within them.
 */
public final class ItemStatisticOrderContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose ConstraintLayout return type narrows the
   * View type that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOrderImg;

  @NonNull
  public final TextView itemOrderImgHint;

  @NonNull
  public final ImageView itemOrderImgStatus;

  @NonNull
  public final ImageView itemOrderImgType;

  @NonNull
  public final TextView itemOrderName;

  @NonNull
  public final TextView itemOrderNum;

  @NonNull
  public final TextView itemOrderPrice;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final FrameLayout layout;

  /**
   * Private, so bind is the only way to get an instance; it just stores views that bind has
   * already found.
   */
  private ItemStatisticOrderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOrderImg, @NonNull TextView itemOrderImgHint,
      @NonNull ImageView itemOrderImgStatus, @NonNull ImageView itemOrderImgType,
      @NonNull TextView itemOrderName, @NonNull TextView itemOrderNum,
      @NonNull TextView itemOrderPrice, @NonNull TextView itemOrderTitle,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.itemOrderImg = itemOrderImg;
    this.itemOrderImgHint = itemOrderImgHint;
    this.itemOrderImgStatus = itemOrderImgStatus;
    this.itemOrderImgType = itemOrderImgType;
    this.itemOrderName = itemOrderName;
    this.itemOrderNum = itemOrderNum;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderTitle = itemOrderTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the root; the
   * three-argument overload takes a parent to resolve them.
   */
  @NonNull
  public static ItemStatisticOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout parameters and the attach is
    // done by addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_statistic_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout because it is cast when the binding is built, and
   * each child must have its field's type; otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static ItemStatisticOrderContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the resource being tried, so after a break it names the failing view; when
    // every lookup succeeds the method returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.item_order_img;
      ImageView itemOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImg == null) {
        break missingId;
      }

      id = R.id.item_order_img_hint;
      TextView itemOrderImgHint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImgHint == null) {
        break missingId;
      }

      id = R.id.item_order_img_status;
      ImageView itemOrderImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImgStatus == null) {
        break missingId;
      }

      id = R.id.item_order_img_type;
      ImageView itemOrderImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImgType == null) {
        break missingId;
      }

      id = R.id.item_order_name;
      TextView itemOrderName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderName == null) {
        break missingId;
      }

      id = R.id.item_order_num;
      TextView itemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.item_order_price;
      TextView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_order_title;
      TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemStatisticOrderContentBinding((ConstraintLayout) rootView, itemOrderImg,
          itemOrderImgHint, itemOrderImgStatus, itemOrderImgType, itemOrderName, itemOrderNum,
          itemOrderPrice, itemOrderTitle, layout);
    }
    // Example: if item_order_img is found but item_order_img_hint is not, the second check breaks
    // with id still equal to R.id.item_order_img_hint, and the message ends with a name of the
    // form package:id/item_order_img_hint; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
