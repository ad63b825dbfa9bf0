/*
 * Wraps an inflated item_water_shop layout, whose root is a LinearLayout, exposing its image and
 * four text views as final fields. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and either builds the binding or throws a NullPointerException that names
 * the first id it could not find.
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

import com.bravetec.sbl.R;

/**
 * Obtained only through bind or inflate; all five child fields are set once and never change.
 */
public final class ItemWaterShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShopAdress;

  @NonNull
  public final ImageView itemShopImg;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final TextView itemShopPhone;

  @NonNull
  public final TextView itemShopTitle;

  private ItemWaterShopBinding(@NonNull LinearLayout rootView, @NonNull TextView itemShopAdress,
      @NonNull ImageView itemShopImg, @NonNull TextView itemShopName,
      @NonNull TextView itemShopPhone, @NonNull TextView itemShopTitle) {
    this.rootView = rootView;
    this.itemShopAdress = itemShopAdress;
    this.itemShopImg = itemShopImg;
    this.itemShopName = itemShopName;
    this.itemShopPhone = itemShopPhone;
    this.itemShopTitle = itemShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it while still leaving the root
    // detached. attachToParent then decides whether it is added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterShopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after any break it holds the missing view's id.
    // The order here, address first and title last, decides which id appears in the message when
    // several are absent.
    missingId: {
      id = R.id.item_shop_adress;
      TextView itemShopAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAdress == null) {
        break missingId;
      }

      id = R.id.item_shop_img;
      ImageView itemShopImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShopImg == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.item_shop_phone;
      TextView itemShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPhone == null) {
        break missingId;
      }

      id = R.id.item_shop_title;
      TextView itemShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTitle == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new ItemWaterShopBinding((LinearLayout) rootView, itemShopAdress, itemShopImg,
          itemShopName, itemShopPhone, itemShopTitle);
    }
    // The numeric id is resolved to its resource name so the exception shows something readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
