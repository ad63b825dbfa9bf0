/*
 * Wraps the item_master_barrel layout so callers get typed references to its twenty child views
 * instead of looking each one up by id. A binding comes from inflate, which inflates the layout
 * and hands the root to bind, or from bind alone when the view tree already exists. bind resolves
 * every child before the private constructor runs, so an instance never holds a missing view. If
 * any id is absent, bind throws and no instance is created.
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

public final class ItemMasterBarrelBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null for the life of the binding, because bind throws before
   * construction if any of them is not found.
   */
  @NonNull
  public final TextView itemBarrelAddr;

  @NonNull
  public final TextView itemBarrelBtn1;

  @NonNull
  public final TextView itemBarrelBtn2;

  @NonNull
  public final TextView itemBarrelBtn3;

  @NonNull
  public final TextView itemBarrelBtn4;

  @NonNull
  public final ImageView itemBarrelCall;

  @NonNull
  public final TextView itemBarrelCount;

  @NonNull
  public final ImageView itemBarrelImg;

  /**
   * Found among the root's descendants by the item_barrel_layout id, so it is a different view
   * from rootView.
   */
  @NonNull
  public final LinearLayout itemBarrelLayout;

  @NonNull
  public final TextView itemBarrelMemo;

  @NonNull
  public final TextView itemBarrelMemo2;

  @NonNull
  public final TextView itemBarrelName;

  @NonNull
  public final TextView itemBarrelNum;

  @NonNull
  public final TextView itemBarrelPei;

  @NonNull
  public final TextView itemBarrelPhone;

  @NonNull
  public final TextView itemBarrelPrice;

  @NonNull
  public final TextView itemBarrelStatus;

  @NonNull
  public final TextView itemBarrelTime;

  @NonNull
  public final TextView itemBarrelTitle;

  @NonNull
  public final TextView itemBarrelTotal;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all twenty
   * lookups succeed. The argument order must match the order bind passes them.
   */
  private ItemMasterBarrelBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBarrelAddr,
      @NonNull TextView itemBarrelBtn1, @NonNull TextView itemBarrelBtn2,
      @NonNull TextView itemBarrelBtn3, @NonNull TextView itemBarrelBtn4,
      @NonNull ImageView itemBarrelCall, @NonNull TextView itemBarrelCount,
      @NonNull ImageView itemBarrelImg, @NonNull LinearLayout itemBarrelLayout,
      @NonNull TextView itemBarrelMemo, @NonNull TextView itemBarrelMemo2,
      @NonNull TextView itemBarrelName, @NonNull TextView itemBarrelNum,
      @NonNull TextView itemBarrelPei, @NonNull TextView itemBarrelPhone,
      @NonNull TextView itemBarrelPrice, @NonNull TextView itemBarrelStatus,
      @NonNull TextView itemBarrelTime, @NonNull TextView itemBarrelTitle,
      @NonNull TextView itemBarrelTotal) {
    this.rootView = rootView;
    this.itemBarrelAddr = itemBarrelAddr;
    this.itemBarrelBtn1 = itemBarrelBtn1;
    this.itemBarrelBtn2 = itemBarrelBtn2;
    this.itemBarrelBtn3 = itemBarrelBtn3;
    this.itemBarrelBtn4 = itemBarrelBtn4;
    this.itemBarrelCall = itemBarrelCall;
    this.itemBarrelCount = itemBarrelCount;
    this.itemBarrelImg = itemBarrelImg;
    this.itemBarrelLayout = itemBarrelLayout;
    this.itemBarrelMemo = itemBarrelMemo;
    this.itemBarrelMemo2 = itemBarrelMemo2;
    this.itemBarrelName = itemBarrelName;
    this.itemBarrelNum = itemBarrelNum;
    this.itemBarrelPei = itemBarrelPei;
    this.itemBarrelPhone = itemBarrelPhone;
    this.itemBarrelPrice = itemBarrelPrice;
    this.itemBarrelStatus = itemBarrelStatus;
    this.itemBarrelTime = itemBarrelTime;
    this.itemBarrelTitle = itemBarrelTitle;
    this.itemBarrelTotal = itemBarrelTotal;
  }

  /**
   * Returns the same root that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMasterBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is fixed at false so that attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.item_master_barrel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach. A missing child still throws here even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be an item_master_barrel tree whose root is a LinearLayout. A
   * different root class fails the cast with ClassCastException, and a missing child fails with
   * NullPointerException.
   */
  @NonNull
  public static ItemMasterBarrelBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, in the constructor's parameter order. If both btn1 and btn3
      // are missing, the exception names item_barrel_btn1, the first one checked.
      id = R.id.item_barrel_addr;
      TextView itemBarrelAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelAddr == null) {
        break missingId;
      }

      id = R.id.item_barrel_btn1;
      TextView itemBarrelBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelBtn1 == null) {
        break missingId;
      }

      id = R.id.item_barrel_btn2;
      TextView itemBarrelBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelBtn2 == null) {
        break missingId;
      }

      id = R.id.item_barrel_btn3;
      TextView itemBarrelBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelBtn3 == null) {
        break missingId;
      }

      id = R.id.item_barrel_btn4;
      TextView itemBarrelBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelBtn4 == null) {
        break missingId;
      }

      id = R.id.item_barrel_call;
      ImageView itemBarrelCall = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelCall == null) {
        break missingId;
      }

      id = R.id.item_barrel_count;
      TextView itemBarrelCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelCount == null) {
        break missingId;
      }

      id = R.id.item_barrel_img;
      ImageView itemBarrelImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelImg == null) {
        break missingId;
      }

      id = R.id.item_barrel_layout;
      LinearLayout itemBarrelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelLayout == null) {
        break missingId;
      }

      id = R.id.item_barrel_memo;
      TextView itemBarrelMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelMemo == null) {
        break missingId;
      }

      id = R.id.item_barrel_memo2;
      TextView itemBarrelMemo2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelMemo2 == null) {
        break missingId;
      }

      id = R.id.item_barrel_name;
      TextView itemBarrelName = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelName == null) {
        break missingId;
      }

      id = R.id.item_barrel_num;
      TextView itemBarrelNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelNum == null) {
        break missingId;
      }

      id = R.id.item_barrel_pei;
      TextView itemBarrelPei = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelPei == null) {
        break missingId;
      }

      id = R.id.item_barrel_phone;
      TextView itemBarrelPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelPhone == null) {
        break missingId;
      }

      id = R.id.item_barrel_price;
      TextView itemBarrelPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelPrice == null) {
        break missingId;
      }

      id = R.id.item_barrel_status;
      TextView itemBarrelStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelStatus == null) {
        break missingId;
      }

      id = R.id.item_barrel_time;
      TextView itemBarrelTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelTime == null) {
        break missingId;
      }

      id = R.id.item_barrel_title;
      TextView itemBarrelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelTitle == null) {
        break missingId;
      }

      id = R.id.item_barrel_total;
      TextView itemBarrelTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrelTotal == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast is the last check,
      // and it is outside the missing-id handling.
      return new ItemMasterBarrelBinding((LinearLayout) rootView, itemBarrelAddr, itemBarrelBtn1,
          itemBarrelBtn2, itemBarrelBtn3, itemBarrelBtn4, itemBarrelCall, itemBarrelCount,
          itemBarrelImg, itemBarrelLayout, itemBarrelMemo, itemBarrelMemo2, itemBarrelName,
          itemBarrelNum, itemBarrelPei, itemBarrelPhone, itemBarrelPrice, itemBarrelStatus,
          itemBarrelTime, itemBarrelTitle, itemBarrelTotal);
    }
    // Example: if item_barrel_time is absent, id equals R.id.item_barrel_time here, and
    // getResourceName gives its full name in the form package:id/item_barrel_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
