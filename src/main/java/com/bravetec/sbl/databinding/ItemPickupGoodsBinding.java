/*
 * Holds direct references to the views of the item_pickup_goods layout so callers can fill them
 * without repeated lookups. A binding comes either from one of the inflate overloads, both of
 * which end in bind, or from calling bind on a view already inflated from that layout. bind checks
 * the ten required child ids one after another. It builds the binding only when all ten are
 * present, and otherwise throws an exception naming the first id it could not find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemPickupGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPickChange;

  @NonNull
  public final TextView itemPickCheck;

  @NonNull
  public final TextView itemPickHas;

  @NonNull
  public final ImageView itemPickImg;

  @NonNull
  public final TextView itemPickJia;

  @NonNull
  public final TextView itemPickJian;

  @NonNull
  public final TextView itemPickName;

  @NonNull
  public final TextView itemPickPrice;

  @NonNull
  public final TextView itemPickStock;

  @NonNull
  public final ShadowView layout1;

  private ItemPickupGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemPickChange,
      @NonNull TextView itemPickCheck, @NonNull TextView itemPickHas, @NonNull ImageView itemPickImg,
      @NonNull TextView itemPickJia, @NonNull TextView itemPickJian, @NonNull TextView itemPickName,
      @NonNull TextView itemPickPrice, @NonNull TextView itemPickStock,
      @NonNull ShadowView layout1) {
    this.rootView = rootView;
    this.itemPickChange = itemPickChange;
    this.itemPickCheck = itemPickCheck;
    this.itemPickHas = itemPickHas;
    this.itemPickImg = itemPickImg;
    this.itemPickJia = itemPickJia;
    this.itemPickJian = itemPickJian;
    this.itemPickName = itemPickName;
    this.itemPickPrice = itemPickPrice;
    this.itemPickStock = itemPickStock;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so
   * layout attributes that need a parent are not applied to it.
   */
  @NonNull
  public static ItemPickupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root; the parent only supplies layout params here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_pickup_goods, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. After a break out of the labelled block, id
    // therefore still names the view that was missing. Views are checked in declaration order, and
    // only the first gap is reported.
    int id;
    missingId: {
      id = R.id.item_pick_change;
      TextView itemPickChange = ViewBindings.findChildViewById(rootView, id);
      if (itemPickChange == null) {
        break missingId;
      }

      id = R.id.item_pick_check;
      TextView itemPickCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPickCheck == null) {
        break missingId;
      }

      id = R.id.item_pick_has;
      TextView itemPickHas = ViewBindings.findChildViewById(rootView, id);
      if (itemPickHas == null) {
        break missingId;
      }

      id = R.id.item_pick_img;
      ImageView itemPickImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPickImg == null) {
        break missingId;
      }

      id = R.id.item_pick_jia;
      TextView itemPickJia = ViewBindings.findChildViewById(rootView, id);
      if (itemPickJia == null) {
        break missingId;
      }

      id = R.id.item_pick_jian;
      TextView itemPickJian = ViewBindings.findChildViewById(rootView, id);
      if (itemPickJian == null) {
        break missingId;
      }

      id = R.id.item_pick_name;
      TextView itemPickName = ViewBindings.findChildViewById(rootView, id);
      if (itemPickName == null) {
        break missingId;
      }

      id = R.id.item_pick_price;
      TextView itemPickPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPickPrice == null) {
        break missingId;
      }

      id = R.id.item_pick_stock;
      TextView itemPickStock = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStock == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShadowView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemPickupGoodsBinding((ConstraintLayout) rootView, itemPickChange, itemPickCheck,
          itemPickHas, itemPickImg, itemPickJia, itemPickJian, itemPickName, itemPickPrice,
          itemPickStock, layout1);
    }
    // Example: if item_pick_has is absent, id holds R.id.item_pick_has here, and getResourceName
    // yields its name in package:id/item_pick_has form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
