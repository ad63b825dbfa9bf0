/*
 * Wraps an inflated item_pickup_cupboard layout with a ConstraintLayout root and exposes thirteen
 * child views: one image view, nine text views, a LabelView and two LinearLayouts. inflate creates
 * the layout and passes the root to bind, which searches for each child id in the order the fields
 * are declared. bind calls the private constructor only once all thirteen are found. The first
 * absent id stops the search and is reported by name in a NullPointerException, so callers never
 * receive a binding with an unset field.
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

import com.bravetec.sbl.R;
import com.zenmevel.labelview.LabelView;

public final class ItemPickupCupboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCupboardCode;

  @NonNull
  public final TextView itemCupboardCount;

  @NonNull
  public final TextView itemCupboardEdit;

  /**
   * Typed as the imported LabelView class, so the layout must use that class for
   * item_cupboard_fill. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LabelView itemCupboardFill;

  @NonNull
  public final TextView itemCupboardGoods;

  @NonNull
  public final TextView itemCupboardLogout;

  @NonNull
  public final TextView itemCupboardName;

  @NonNull
  public final TextView itemCupboardNum;

  @NonNull
  public final TextView itemCupboardScreen;

  @NonNull
  public final LinearLayout itemCupboardScreenLl;

  @NonNull
  public final TextView itemCupboardStatus;

  @NonNull
  public final TextView itemCupboardType;

  /**
   * Bound from the id named layout, a single app-wide constant that the cupboard code item binding
   * also looks up. The search here only covers this root's descendants.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Parameter order must match the argument order at the end of bind. Several consecutive
   * parameters share the TextView type, so a swap would still compile.
   */
  private ItemPickupCupboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCupboardCode, @NonNull TextView itemCupboardCount,
      @NonNull TextView itemCupboardEdit, @NonNull LabelView itemCupboardFill,
      @NonNull TextView itemCupboardGoods, @NonNull TextView itemCupboardLogout,
      @NonNull TextView itemCupboardName, @NonNull TextView itemCupboardNum,
      @NonNull TextView itemCupboardScreen, @NonNull LinearLayout itemCupboardScreenLl,
      @NonNull TextView itemCupboardStatus, @NonNull TextView itemCupboardType,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemCupboardCode = itemCupboardCode;
    this.itemCupboardCount = itemCupboardCount;
    this.itemCupboardEdit = itemCupboardEdit;
    this.itemCupboardFill = itemCupboardFill;
    this.itemCupboardGoods = itemCupboardGoods;
    this.itemCupboardLogout = itemCupboardLogout;
    this.itemCupboardName = itemCupboardName;
    this.itemCupboardNum = itemCupboardNum;
    this.itemCupboardScreen = itemCupboardScreen;
    this.itemCupboardScreenLl = itemCupboardScreenLl;
    this.itemCupboardStatus = itemCupboardStatus;
    this.itemCupboardType = itemCupboardType;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupCupboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, not the parent.
    // Attaching, when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_cupboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupCupboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Thirteen lookups run in field order. For example, if only item_cupboard_status and layout
    // were missing, the error would name item_cupboard_status, the eleventh id tried.
    missingId: {
      id = R.id.item_cupboard_code;
      ImageView itemCupboardCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardCode == null) {
        break missingId;
      }

      id = R.id.item_cupboard_count;
      TextView itemCupboardCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardCount == null) {
        break missingId;
      }

      id = R.id.item_cupboard_edit;
      TextView itemCupboardEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardEdit == null) {
        break missingId;
      }

      id = R.id.item_cupboard_fill;
      LabelView itemCupboardFill = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardFill == null) {
        break missingId;
      }

      id = R.id.item_cupboard_goods;
      TextView itemCupboardGoods = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardGoods == null) {
        break missingId;
      }

      id = R.id.item_cupboard_logout;
      TextView itemCupboardLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardLogout == null) {
        break missingId;
      }

      id = R.id.item_cupboard_name;
      TextView itemCupboardName = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardName == null) {
        break missingId;
      }

      id = R.id.item_cupboard_num;
      TextView itemCupboardNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardNum == null) {
        break missingId;
      }

      id = R.id.item_cupboard_screen;
      TextView itemCupboardScreen = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardScreen == null) {
        break missingId;
      }

      id = R.id.item_cupboard_screen_ll;
      LinearLayout itemCupboardScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardScreenLl == null) {
        break missingId;
      }

      id = R.id.item_cupboard_status;
      TextView itemCupboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardStatus == null) {
        break missingId;
      }

      id = R.id.item_cupboard_type;
      TextView itemCupboardType = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardType == null) {
        break missingId;
      }

      id = R.id.layout;
      // If more than one descendant carried this id, the search would return the first one it
      // reaches.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root type. Any other root would throw
      // ClassCastException here, even after all children were found.
      return new ItemPickupCupboardBinding((ConstraintLayout) rootView, itemCupboardCode,
          itemCupboardCount, itemCupboardEdit, itemCupboardFill, itemCupboardGoods,
          itemCupboardLogout, itemCupboardName, itemCupboardNum, itemCupboardScreen,
          itemCupboardScreenLl, itemCupboardStatus, itemCupboardType, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
