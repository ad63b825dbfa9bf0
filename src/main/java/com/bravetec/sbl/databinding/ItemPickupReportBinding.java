/*
 * Binds the seven views of the item_pickup_report layout to final fields beneath a
 * ConstraintLayout root: an image, five text views and a ShadowView. inflate builds the layout and
 * delegates to bind. bind resolves each id in order, builds the binding once all are found, and
 * otherwise throws with the name of the first missing id.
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

public final class ItemPickupReportBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it is not a separately found child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPickImg;

  @NonNull
  public final TextView itemPickMoney;

  @NonNull
  public final TextView itemPickName;

  @NonNull
  public final TextView itemPickSale;

  @NonNull
  public final TextView itemPickSation;

  @NonNull
  public final TextView itemPickStock;

  /**
   * A ShadowView from the com.loopeer.shadow library, found under R.id.layout; the assignment in
   * bind requires that type or a subclass.
   */
  @NonNull
  public final ShadowView layout;

  private ItemPickupReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemPickImg,
      @NonNull TextView itemPickMoney, @NonNull TextView itemPickName,
      @NonNull TextView itemPickSale, @NonNull TextView itemPickSation,
      @NonNull TextView itemPickStock, @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemPickImg = itemPickImg;
    this.itemPickMoney = itemPickMoney;
    this.itemPickName = itemPickName;
    this.itemPickSale = itemPickSale;
    this.itemPickSation = itemPickSation;
    this.itemPickStock = itemPickStock;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than the parent, which is
    // what bind expects; the parent still lends layout params.
    View root = inflater.inflate(R.layout.item_pickup_report, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupReportBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the first view, in the order below,
    // that could not be found.
    int id;
    missingId: {
      id = R.id.item_pick_img;
      ImageView itemPickImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPickImg == null) {
        break missingId;
      }

      id = R.id.item_pick_money;
      TextView itemPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemPickMoney == null) {
        break missingId;
      }

      id = R.id.item_pick_name;
      TextView itemPickName = ViewBindings.findChildViewById(rootView, id);
      if (itemPickName == null) {
        break missingId;
      }

      id = R.id.item_pick_sale;
      TextView itemPickSale = ViewBindings.findChildViewById(rootView, id);
      if (itemPickSale == null) {
        break missingId;
      }

      id = R.id.item_pick_sation;
      TextView itemPickSation = ViewBindings.findChildViewById(rootView, id);
      if (itemPickSation == null) {
        break missingId;
      }

      id = R.id.item_pick_stock;
      TextView itemPickStock = ViewBindings.findChildViewById(rootView, id);
      if (itemPickStock == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // All seven views were found; the cast needs the root to be a ConstraintLayout.
      return new ItemPickupReportBinding((ConstraintLayout) rootView, itemPickImg, itemPickMoney,
          itemPickName, itemPickSale, itemPickSation, itemPickStock, layout);
    }
    // For instance, a missing item_pick_sation stops the search at that step. item_pick_stock and
    // layout are then never looked up, and only item_pick_sation's resource name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
