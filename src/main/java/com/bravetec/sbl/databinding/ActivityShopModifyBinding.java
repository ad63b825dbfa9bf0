/*
 * Binds the shop-edit layout: a LinearLayout root with ten required children, six EditText inputs,
 * three TextView fields and one ImageView. The inflate overloads create the tree and defer to
 * bind, which finds each child by id in a fixed order and either builds the binding with all ten
 * or throws naming the first absent view. Because the constructor is private and only bind calls
 * it, a binding never holds a null field.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityShopModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneOld;

  @NonNull
  public final TextView shopArea;

  @NonNull
  public final ImageView shopAreaMap;

  /**
   * This field is typed EditText, so the layout entry with this id must be an EditText or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EditText shopCount;

  @NonNull
  public final EditText shopDetail;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final EditText shopPhone;

  /**
   * shop_save is typed as TextView, so callers get only the TextView API from this field.
   */
  @NonNull
  public final TextView shopSave;

  @NonNull
  public final EditText shopSpace;

  @NonNull
  public final EditText shopTitle;

  /**
   * The constructor takes the root plus the ten children in the same order that bind looks them up
   * and passes them.
   */
  private ActivityShopModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneOld,
      @NonNull TextView shopArea, @NonNull ImageView shopAreaMap, @NonNull EditText shopCount,
      @NonNull EditText shopDetail, @NonNull EditText shopName, @NonNull EditText shopPhone,
      @NonNull TextView shopSave, @NonNull EditText shopSpace, @NonNull EditText shopTitle) {
    this.rootView = rootView;
    this.phoneOld = phoneOld;
    this.shopArea = shopArea;
    this.shopAreaMap = shopAreaMap;
    this.shopCount = shopCount;
    this.shopDetail = shopDetail;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.shopSave = shopSave;
    this.shopSpace = shopSpace;
    this.shopTitle = shopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so that the parent supplies layout params only;
    // attachToParent true then relies on addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopModifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the ten lookups one shared failure exit. Each step writes id first,
    // so a break leaves it naming the view just searched. For example, with phone_old through
    // shop_detail found but shop_name missing, the exception names shop_name.
    missingId: {
      id = R.id.phone_old;
      // The generic lookup returns whatever type is assigned, so a view with this id that is not a
      // TextView fails with ClassCastException rather than taking the missing-view path.
      TextView phoneOld = ViewBindings.findChildViewById(rootView, id);
      if (phoneOld == null) {
        break missingId;
      }

      id = R.id.shop_area;
      TextView shopArea = ViewBindings.findChildViewById(rootView, id);
      if (shopArea == null) {
        break missingId;
      }

      id = R.id.shop_area_map;
      ImageView shopAreaMap = ViewBindings.findChildViewById(rootView, id);
      if (shopAreaMap == null) {
        break missingId;
      }

      id = R.id.shop_count;
      EditText shopCount = ViewBindings.findChildViewById(rootView, id);
      if (shopCount == null) {
        break missingId;
      }

      id = R.id.shop_detail;
      EditText shopDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_name;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      EditText shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.shop_save;
      TextView shopSave = ViewBindings.findChildViewById(rootView, id);
      if (shopSave == null) {
        break missingId;
      }

      id = R.id.shop_space;
      EditText shopSpace = ViewBindings.findChildViewById(rootView, id);
      if (shopSpace == null) {
        break missingId;
      }

      id = R.id.shop_title;
      EditText shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; it is the type that getRoot
      // returns.
      return new ActivityShopModifyBinding((LinearLayout) rootView, phoneOld, shopArea,
          shopAreaMap, shopCount, shopDetail, shopName, shopPhone, shopSave, shopSpace, shopTitle);
    }
    // Reached only through break. The numeric id is turned into its resource name so that the
    // message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
