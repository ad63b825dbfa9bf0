/*
 * Binds the shop screen, a LinearLayout root with nine directly typed children: a button, two
 * linear containers, an expandable container, a RecyclerView, three Switch widgets and a text
 * view. No includes are involved, so bind only looks up each view by id, in alphabetical id order,
 * and passes all nine to the private constructor. Both inflate overloads funnel into that bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final LinearLayout maparea;

  /**
   * The field type is ExpandableLayout from an external library, so the view with id shop_expand
   * in the layout must be of that class.
   */
  @NonNull
  public final ExpandableLayout shopExpand;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final Switch shopMobile;

  @NonNull
  public final Switch shopSecret;

  @NonNull
  public final TextView shopTime;

  @NonNull
  public final LinearLayout shopTimeLl;

  @NonNull
  public final Switch shopWitch;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * field is non-null.
   */
  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull LinearLayout maparea, @NonNull ExpandableLayout shopExpand,
      @NonNull RecyclerView shopList, @NonNull Switch shopMobile, @NonNull Switch shopSecret,
      @NonNull TextView shopTime, @NonNull LinearLayout shopTimeLl, @NonNull Switch shopWitch) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.maparea = maparea;
    this.shopExpand = shopExpand;
    this.shopList = shopList;
    this.shopMobile = shopMobile;
    this.shopSecret = shopSecret;
    this.shopTime = shopTime;
    this.shopTimeLl = shopTimeLl;
    this.shopWitch = shopWitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but not attached; attaching is
    // left to the explicit addView call, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each of the nine searches. If, say, the first three are
    // found but shop_list is not, the break leaves id equal to R.id.shop_list and the exception
    // names that view.
    missingId: {
      id = R.id.bt_add;
      // findChildViewById is generic, so the result is cast to the declared variable type. A view
      // with this id but another class fails with ClassCastException, not with the missing-view
      // error.
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.maparea;
      LinearLayout maparea = ViewBindings.findChildViewById(rootView, id);
      if (maparea == null) {
        break missingId;
      }

      id = R.id.shop_expand;
      ExpandableLayout shopExpand = ViewBindings.findChildViewById(rootView, id);
      if (shopExpand == null) {
        break missingId;
      }

      id = R.id.shop_list;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.shop_mobile;
      Switch shopMobile = ViewBindings.findChildViewById(rootView, id);
      if (shopMobile == null) {
        break missingId;
      }

      id = R.id.shop_secret;
      Switch shopSecret = ViewBindings.findChildViewById(rootView, id);
      if (shopSecret == null) {
        break missingId;
      }

      id = R.id.shop_time;
      TextView shopTime = ViewBindings.findChildViewById(rootView, id);
      if (shopTime == null) {
        break missingId;
      }

      id = R.id.shop_time_ll;
      LinearLayout shopTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (shopTimeLl == null) {
        break missingId;
      }

      id = R.id.shop_witch;
      Switch shopWitch = ViewBindings.findChildViewById(rootView, id);
      if (shopWitch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type that getRoot
      // returns.
      return new ActivityShopBinding((LinearLayout) rootView, btAdd, maparea, shopExpand, shopList,
          shopMobile, shopSecret, shopTime, shopTimeLl, shopWitch);
    }
    // This line is reached only through a break, when id holds the view that was not found; the
    // name is resolved from resources so the message shows the layout entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
