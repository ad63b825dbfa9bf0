/*
 * Holds the views of one item_newgoods_list layout, each kept in a final field: three ImageViews,
 * five TextViews and a ShadowView under a LinearLayout root. Both inflate overloads load the
 * layout and hand the root to bind, which resolves every child by id before building the instance,
 * so callers never see a half-filled binding. Any absent child stops bind with an exception naming
 * that id.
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

public final class ItemNewgoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGoodsCheck;

  @NonNull
  public final TextView itemGoodsHas;

  @NonNull
  public final ImageView itemGoodsLogo;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsTag;

  @NonNull
  public final TextView itemGoodsType;

  /**
   * Found under the id item_type_sync, the one image field whose id lacks the item_goods prefix
   * used by its neighbours.
   */
  @NonNull
  public final ImageView itemTypeSync;

  /**
   * A ShadowView found under the plain id layout; that id is checked last, so a missing shadow
   * container is reported only after all goods views were found.
   */
  @NonNull
  public final ShadowView layout;

  private ItemNewgoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemGoodsCheck,
      @NonNull TextView itemGoodsHas, @NonNull ImageView itemGoodsLogo,
      @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
      @NonNull TextView itemGoodsTag, @NonNull TextView itemGoodsType,
      @NonNull ImageView itemTypeSync, @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemGoodsCheck = itemGoodsCheck;
    this.itemGoodsHas = itemGoodsHas;
    this.itemGoodsLogo = itemGoodsLogo;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsTag = itemGoodsTag;
    this.itemGoodsType = itemGoodsType;
    this.itemTypeSync = itemTypeSync;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewgoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewgoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here in every case, so inflate returns the new root;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_newgoods_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewgoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each first records its id. For example, if item_goods_tag is
    // missing, the checks for item_goods_check through item_goods_price pass, id is left as
    // item_goods_tag, and the break skips the constructor.
    missingId: {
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

      id = R.id.item_goods_tag;
      TextView itemGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTag == null) {
        break missingId;
      }

      id = R.id.item_goods_type;
      TextView itemGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsType == null) {
        break missingId;
      }

      id = R.id.item_type_sync;
      ImageView itemTypeSync = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeSync == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Casting the root requires item_newgoods_list to have a LinearLayout at its top.
      return new ItemNewgoodsListBinding((LinearLayout) rootView, itemGoodsCheck, itemGoodsHas,
          itemGoodsLogo, itemGoodsName, itemGoodsPrice, itemGoodsTag, itemGoodsType, itemTypeSync,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
