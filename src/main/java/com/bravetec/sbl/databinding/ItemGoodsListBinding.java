/*
 * Binds the item_goods_list layout to typed references for nine views of a goods row under a
 * LinearLayout root: two ImageViews, six TextViews and a ShadowView from a third-party library.
 * Both inflate overloads create the tree and end in bind, and bind can also be called on an
 * existing tree. It resolves ids in a fixed order, leaves its labeled block on the first miss and
 * throws a NullPointerException carrying that id's resource name. As a result, a binding exists
 * only when all nine views are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGoodsCheck;

  @NonNull
  public final TextView itemGoodsHas;

  @NonNull
  public final ImageView itemGoodsLogo;

  @NonNull
  public final TextView itemGoodsMonth;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsStock;

  @NonNull
  public final TextView itemGoodsTag;

  @NonNull
  public final ShadowView layout;

  /**
   * Private, so every instance comes from bind with all nine views already resolved.
   */
  private ItemGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGoodsCheck, @NonNull TextView itemGoodsHas,
      @NonNull ImageView itemGoodsLogo, @NonNull TextView itemGoodsMonth,
      @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
      @NonNull TextView itemGoodsStock, @NonNull TextView itemGoodsTag,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemGoodsCheck = itemGoodsCheck;
    this.itemGoodsHas = itemGoodsHas;
    this.itemGoodsLogo = itemGoodsLogo;
    this.itemGoodsMonth = itemGoodsMonth;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsStock = itemGoodsStock;
    this.itemGoodsTag = itemGoodsTag;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row and not the parent. Any attach
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view in the list is the one reported, even
      // if later ones are missing too.
      id = R.id.item_goods_check;
      ImageView itemGoodsCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsCheck == null) {
        break missingId;
      }

      id = R.id.item_goods_has;
      TextView itemGoodsHas = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsHas == null) {
        break missingId;
      }

      id = R.id.item_goods_logo;
      ImageView itemGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsLogo == null) {
        break missingId;
      }

      id = R.id.item_goods_month;
      TextView itemGoodsMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsMonth == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_stock;
      TextView itemGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStock == null) {
        break missingId;
      }

      id = R.id.item_goods_tag;
      TextView itemGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTag == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById is generic, so assigning its result here casts it to ShadowView. A view
      // of another type under this id throws ClassCastException instead of the missing-view error.
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemGoodsListBinding((LinearLayout) rootView, itemGoodsCheck, itemGoodsHas,
          itemGoodsLogo, itemGoodsMonth, itemGoodsName, itemGoodsPrice, itemGoodsStock, itemGoodsTag,
          layout);
    }
    // id still names the lookup that returned null, and getResourceName expands it into the full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
