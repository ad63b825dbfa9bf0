/*
 * Binds the item_coupon_list layout to typed references for the views of a coupon row. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind on a tree already inflated from that layout. bind looks up ten child views by id in a
 * fixed order and stops at the first one that is missing, turning its id into a resource name for
 * the exception message. The ConstraintLayout root is cast, not looked up, and serves as both
 * rootView and itemCoupon. Once built, the binding only holds these final references, and getRoot
 * returns the root.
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

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout itemCoupon;

  @NonNull
  public final TextView itemCouponCount;

  @NonNull
  public final ImageView itemCouponDel;

  @NonNull
  public final TextView itemCouponHint1;

  @NonNull
  public final TextView itemCouponHint2;

  @NonNull
  public final LabelView itemCouponLabel;

  @NonNull
  public final TextView itemCouponName;

  @NonNull
  public final TextView itemCouponRange;

  @NonNull
  public final TextView itemCouponTitle;

  @NonNull
  public final TextView itemCouponType;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private ItemCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCoupon, @NonNull TextView itemCouponCount,
      @NonNull ImageView itemCouponDel, @NonNull TextView itemCouponHint1,
      @NonNull TextView itemCouponHint2, @NonNull LabelView itemCouponLabel,
      @NonNull TextView itemCouponName, @NonNull TextView itemCouponRange,
      @NonNull TextView itemCouponTitle, @NonNull TextView itemCouponType,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.itemCoupon = itemCoupon;
    this.itemCouponCount = itemCouponCount;
    this.itemCouponDel = itemCouponDel;
    this.itemCouponHint1 = itemCouponHint1;
    this.itemCouponHint2 = itemCouponHint2;
    this.itemCouponLabel = itemCouponLabel;
    this.itemCouponName = itemCouponName;
    this.itemCouponRange = itemCouponRange;
    this.itemCouponTitle = itemCouponTitle;
    this.itemCouponType = itemCouponType;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated row rather than the
    // parent, and the parent only supplies layout params. Attaching is done separately below. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout itemCoupon = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first one, starting
      // with item_coupon_count, is named in the exception.
      id = R.id.item_coupon_count;
      TextView itemCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCount == null) {
        break missingId;
      }

      id = R.id.item_coupon_del;
      ImageView itemCouponDel = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponDel == null) {
        break missingId;
      }

      id = R.id.item_coupon_hint1;
      TextView itemCouponHint1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponHint1 == null) {
        break missingId;
      }

      id = R.id.item_coupon_hint2;
      TextView itemCouponHint2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponHint2 == null) {
        break missingId;
      }

      id = R.id.item_coupon_label;
      LabelView itemCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLabel == null) {
        break missingId;
      }

      id = R.id.item_coupon_name;
      TextView itemCouponName = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponName == null) {
        break missingId;
      }

      id = R.id.item_coupon_range;
      TextView itemCouponRange = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponRange == null) {
        break missingId;
      }

      id = R.id.item_coupon_title;
      TextView itemCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTitle == null) {
        break missingId;
      }

      id = R.id.item_coupon_type;
      TextView itemCouponType = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponType == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups found a view. The second cast repeats the
      // first one and gives the same object.
      return new ItemCouponListBinding((ConstraintLayout) rootView, itemCoupon, itemCouponCount,
          itemCouponDel, itemCouponHint1, itemCouponHint2, itemCouponLabel, itemCouponName,
          itemCouponRange, itemCouponTitle, itemCouponType, linearLayout2);
    }
    // This line is reached only through a break, while id still holds the lookup that returned
    // null. getResourceName turns that id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
