/*
 * Binds the views of the item_order_list_content layout to final fields so an order row can be
 * filled in without repeated id lookups. The inflate overloads create the layout, add it to a
 * parent when asked, and then delegate to bind. bind collects each required child in a fixed
 * sequence and throws a NullPointerException naming the first absent id. Otherwise it calls the
 * private constructor once with all of them. The root is cast to ConstraintLayout and returned
 * unchanged by getRoot.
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
import com.zenmevel.labelview.LabelView;

/**
 * Shares many ids with the detail-list binding but has fewer children, and its layout id maps to a
 * different class, so instances of the two bindings are not interchangeable even for their common
 * fields.
 */
public final class ItemOrderListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOrderImg;

  @NonNull
  public final ImageView itemOrderImgGift;

  /**
   * Typed as LabelView, so bind throws ClassCastException if the view at this id has any other
   * class.
   */
  @NonNull
  public final LabelView itemOrderImgLabel;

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
  public final TextView itemOrderType;

  /**
   * Typed FrameLayout here; a view of another class at R.id.layout makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * Only bind calls this, after every lookup has returned non-null; the argument order in bind
   * must stay aligned with these parameters.
   */
  private ItemOrderListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOrderImg, @NonNull ImageView itemOrderImgGift,
      @NonNull LabelView itemOrderImgLabel, @NonNull ImageView itemOrderImgStatus,
      @NonNull ImageView itemOrderImgType, @NonNull TextView itemOrderName,
      @NonNull TextView itemOrderNum, @NonNull TextView itemOrderPrice,
      @NonNull TextView itemOrderType, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.itemOrderImg = itemOrderImg;
    this.itemOrderImgGift = itemOrderImgGift;
    this.itemOrderImgLabel = itemOrderImgLabel;
    this.itemOrderImgStatus = itemOrderImgStatus;
    this.itemOrderImgType = itemOrderImgType;
    this.itemOrderName = itemOrderName;
    this.itemOrderNum = itemOrderNum;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderType = itemOrderType;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_order_list_content, parent, false);
    // Attaching with a null parent throws NullPointerException here, so callers must pass a parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListContentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the resource that was not
    // found.
    missingId: {
      id = R.id.item_order_img;
      ImageView itemOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImg == null) {
        break missingId;
      }

      id = R.id.item_order_img_gift;
      ImageView itemOrderImgGift = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImgGift == null) {
        break missingId;
      }

      id = R.id.item_order_img_label;
      LabelView itemOrderImgLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImgLabel == null) {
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

      id = R.id.item_order_type;
      TextView itemOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderType == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view whose root is not a
      // ConstraintLayout.
      return new ItemOrderListContentBinding((ConstraintLayout) rootView, itemOrderImg,
          itemOrderImgGift, itemOrderImgLabel, itemOrderImgStatus, itemOrderImgType, itemOrderName,
          itemOrderNum, itemOrderPrice, itemOrderType, layout);
    }
    // Only reached by break. For example, if only item_order_type is missing, eight lookups
    // succeed, the ninth breaks, R.id.layout is never searched, and the message names
    // item_order_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
