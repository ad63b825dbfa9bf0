/*
 * Gives typed access to the activity_pickup_modify form under a LinearLayout root. It holds edit
 * texts for title, name, phone and detail, text views for the old phone, area, category and save,
 * an area map image and a category row. Inflation goes through inflate, which always finishes in
 * bind. bind checks ten ids in the order shown and builds the binding only when all are present.
 * The object holds nothing but final view references set once in the private constructor.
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

public final class ActivityPickupModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the widget in the layout; if phone_old is declared there
   * as anything but a TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView phoneOld;

  @NonNull
  public final TextView shopArea;

  @NonNull
  public final ImageView shopAreaMap;

  @NonNull
  public final TextView shopCategory;

  @NonNull
  public final LinearLayout shopCategoryLl;

  @NonNull
  public final EditText shopDetail;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final EditText shopPhone;

  @NonNull
  public final TextView shopSave;

  @NonNull
  public final EditText shopTitle;

  private ActivityPickupModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneOld,
      @NonNull TextView shopArea, @NonNull ImageView shopAreaMap, @NonNull TextView shopCategory,
      @NonNull LinearLayout shopCategoryLl, @NonNull EditText shopDetail, @NonNull EditText shopName,
      @NonNull EditText shopPhone, @NonNull TextView shopSave, @NonNull EditText shopTitle) {
    this.rootView = rootView;
    this.phoneOld = phoneOld;
    this.shopArea = shopArea;
    this.shopAreaMap = shopAreaMap;
    this.shopCategory = shopCategory;
    this.shopCategoryLl = shopCategoryLl;
    this.shopDetail = shopDetail;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.shopSave = shopSave;
    this.shopTitle = shopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the new root; the inflater is told not to attach, and
    // addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pickup_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupModifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.phone_old;
      // The order of these lookups only decides which id is reported when several are absent: with
      // both shop_name and shop_save gone, shop_name is named because it is checked first.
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

      id = R.id.shop_category;
      TextView shopCategory = ViewBindings.findChildViewById(rootView, id);
      if (shopCategory == null) {
        break missingId;
      }

      id = R.id.shop_category_ll;
      LinearLayout shopCategoryLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryLl == null) {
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

      id = R.id.shop_title;
      EditText shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityPickupModifyBinding((LinearLayout) rootView, phoneOld, shopArea,
          shopAreaMap, shopCategory, shopCategoryLl, shopDetail, shopName, shopPhone, shopSave,
          shopTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/shop_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
