/*
 * Wraps an inflated item_pickup_cupboard_code layout with a LinearLayout root and exposes thirteen
 * child views: eight text views, two image views, a LabelView, a LinearLayout and a ShadowView.
 * inflate creates the layout and hands the root to bind, which resolves each id in declaration
 * order. bind constructs the binding only when every child is present; otherwise it throws a
 * NullPointerException naming the first missing id. The views are held in final fields set only by
 * the private constructor, so each binding stays tied to one inflated tree.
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
import com.zenmevel.labelview.LabelView;

public final class ItemPickupCupboardCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCodeBack;

  @NonNull
  public final TextView itemCodeChange;

  @NonNull
  public final ImageView itemCodeCheck;

  /**
   * item_code_fill is a TextView here, whereas item_cupboard_fill in the cupboard item binding is
   * a LabelView. Each binding casts according to its own layout.
   */
  @NonNull
  public final TextView itemCodeFill;

  @NonNull
  public final ImageView itemCodeImg;

  @NonNull
  public final TextView itemCodeName;

  @NonNull
  public final TextView itemCodeNum;

  @NonNull
  public final TextView itemCodeOpen;

  @NonNull
  public final TextView itemCodePeriod;

  /**
   * Declared as the imported LabelView class, so item_code_status must be that class in the
   * layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelView itemCodeStatus;

  @NonNull
  public final TextView itemCodeTime;

  @NonNull
  public final LinearLayout layout;

  /**
   * Declared as the imported ShadowView class, so the element with id layout1 must be of that type
   * for bind to succeed.
   */
  @NonNull
  public final ShadowView layout1;

  private ItemPickupCupboardCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCodeBack, @NonNull TextView itemCodeChange,
      @NonNull ImageView itemCodeCheck, @NonNull TextView itemCodeFill,
      @NonNull ImageView itemCodeImg, @NonNull TextView itemCodeName, @NonNull TextView itemCodeNum,
      @NonNull TextView itemCodeOpen, @NonNull TextView itemCodePeriod,
      @NonNull LabelView itemCodeStatus, @NonNull TextView itemCodeTime,
      @NonNull LinearLayout layout, @NonNull ShadowView layout1) {
    this.rootView = rootView;
    this.itemCodeBack = itemCodeBack;
    this.itemCodeChange = itemCodeChange;
    this.itemCodeCheck = itemCodeCheck;
    this.itemCodeFill = itemCodeFill;
    this.itemCodeImg = itemCodeImg;
    this.itemCodeName = itemCodeName;
    this.itemCodeNum = itemCodeNum;
    this.itemCodeOpen = itemCodeOpen;
    this.itemCodePeriod = itemCodePeriod;
    this.itemCodeStatus = itemCodeStatus;
    this.itemCodeTime = itemCodeTime;
    this.layout = layout;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupCupboardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupCupboardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs. A requested
    // attach is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_cupboard_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupCupboardCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow field order over thirteen ids. For example, with item_code_time and layout1
    // both absent, the error names item_code_time, the eleventh id, and layout1 is never searched.
    missingId: {
      id = R.id.item_code_back;
      TextView itemCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeBack == null) {
        break missingId;
      }

      id = R.id.item_code_change;
      TextView itemCodeChange = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeChange == null) {
        break missingId;
      }

      id = R.id.item_code_check;
      ImageView itemCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeCheck == null) {
        break missingId;
      }

      id = R.id.item_code_fill;
      TextView itemCodeFill = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeFill == null) {
        break missingId;
      }

      id = R.id.item_code_img;
      ImageView itemCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeImg == null) {
        break missingId;
      }

      id = R.id.item_code_name;
      TextView itemCodeName = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeName == null) {
        break missingId;
      }

      id = R.id.item_code_num;
      TextView itemCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeNum == null) {
        break missingId;
      }

      id = R.id.item_code_open;
      TextView itemCodeOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeOpen == null) {
        break missingId;
      }

      id = R.id.item_code_period;
      TextView itemCodePeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemCodePeriod == null) {
        break missingId;
      }

      id = R.id.item_code_status;
      LabelView itemCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeStatus == null) {
        break missingId;
      }

      id = R.id.item_code_time;
      TextView itemCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeTime == null) {
        break missingId;
      }

      id = R.id.layout;
      // The id named layout is the same constant the cupboard item binding uses. Only descendants
      // of this root are searched, so the two layouts do not interfere.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShadowView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, and the thirteen children must follow the
      // constructor's parameter order.
      return new ItemPickupCupboardCodeBinding((LinearLayout) rootView, itemCodeBack,
          itemCodeChange, itemCodeCheck, itemCodeFill, itemCodeImg, itemCodeName, itemCodeNum,
          itemCodeOpen, itemCodePeriod, itemCodeStatus, itemCodeTime, layout, layout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
