/*
 * Holds typed references to the views of the item_order_detail_list layout so callers reach them
 * as fields instead of looking each one up by id. Either inflate overload creates the layout and
 * hands its root to bind. bind finds every required child by id, stops at the first one that is
 * absent and reports it by resource name in a NullPointerException. Otherwise bind builds one
 * instance through the private constructor. The root must be a ConstraintLayout because bind casts
 * it, and getRoot returns that same object, so a binding belongs to exactly one inflated view
 * tree.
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

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;
import com.zenmevel.labelview.LabelView;

/**
 * Instances come only from bind, and every field is final and set once, so a binding always
 * describes the tree it was built from and must be rebuilt for each new inflation.
 */
public final class ItemOrderDetailListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the concrete ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderHint;

  @NonNull
  public final TextView itemOrderHuo;

  @NonNull
  public final ImageView itemOrderImg;

  @NonNull
  public final ImageView itemOrderImgGift;

  /**
   * A LabelView from the com.zenmevel.labelview library, bound the same way as the platform
   * widgets; if the view at this id has another class, the assignment in bind throws
   * ClassCastException.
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

  @NonNull
  public final LinearLayout itemOrderTypeLl;

  /**
   * Here the view at R.id.layout is a ShadowView, while the list-content binding binds the same id
   * as a FrameLayout, so the two classes cannot share code that touches this field.
   */
  @NonNull
  public final ShadowView layout;

  /**
   * Private so that every instance passes through bind's null checks; the parameter order must
   * match the argument order in bind's return statement.
   */
  private ItemOrderDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderHint, @NonNull TextView itemOrderHuo,
      @NonNull ImageView itemOrderImg, @NonNull ImageView itemOrderImgGift,
      @NonNull LabelView itemOrderImgLabel, @NonNull ImageView itemOrderImgStatus,
      @NonNull ImageView itemOrderImgType, @NonNull TextView itemOrderName,
      @NonNull TextView itemOrderNum, @NonNull TextView itemOrderPrice,
      @NonNull TextView itemOrderType, @NonNull LinearLayout itemOrderTypeLl,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemOrderHint = itemOrderHint;
    this.itemOrderHuo = itemOrderHuo;
    this.itemOrderImg = itemOrderImg;
    this.itemOrderImgGift = itemOrderImgGift;
    this.itemOrderImgLabel = itemOrderImgLabel;
    this.itemOrderImgStatus = itemOrderImgStatus;
    this.itemOrderImgType = itemOrderImgType;
    this.itemOrderName = itemOrderName;
    this.itemOrderNum = itemOrderNum;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderType = itemOrderType;
    this.itemOrderTypeLl = itemOrderTypeLl;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns this layout's own root rather
    // than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_order_detail_list, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any lookup jump straight to the error path with id still holding the
    // failing resource; the block ends in a return, so control leaves it normally only on success.
    missingId: {
      id = R.id.item_order_hint;
      TextView itemOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHint == null) {
        break missingId;
      }

      id = R.id.item_order_huo;
      TextView itemOrderHuo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHuo == null) {
        break missingId;
      }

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

      id = R.id.item_order_type_ll;
      LinearLayout itemOrderTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeLl == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all children were found; the cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      return new ItemOrderDetailListBinding((ConstraintLayout) rootView, itemOrderHint,
          itemOrderHuo, itemOrderImg, itemOrderImgGift, itemOrderImgLabel, itemOrderImgStatus,
          itemOrderImgType, itemOrderName, itemOrderNum, itemOrderPrice, itemOrderType,
          itemOrderTypeLl, layout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. For example, if item_order_img_gift is absent, the
    // lookups for the hint, huo and img views succeed, the fourth lookup breaks, and the message
    // names item_order_img_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
