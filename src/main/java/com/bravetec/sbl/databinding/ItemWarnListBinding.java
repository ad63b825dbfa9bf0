/*
 * Exposes the item_warn_list layout as a holder with a LinearLayout root and nine child views:
 * five text views, three image views and a nested LinearLayout. Both inflate overloads build the
 * tree and funnel into bind, which resolves the nine ids one after another and constructs the
 * holder only once all are found. The first absent id, in field declaration order, is named in a
 * NullPointerException. A layout change that drops or renames one of these ids therefore surfaces
 * at bind time rather than at first use of the field.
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

public final class ItemWarnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWarnAdress;

  @NonNull
  public final ImageView itemWarnCall;

  @NonNull
  public final ImageView itemWarnCheck;

  @NonNull
  public final TextView itemWarnCount;

  /**
   * Held as a LinearLayout separate from the itemWarnCount text view; the element with this id
   * must be a LinearLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemWarnCountLl;

  @NonNull
  public final ImageView itemWarnImg;

  @NonNull
  public final TextView itemWarnName;

  @NonNull
  public final TextView itemWarnNum;

  @NonNull
  public final TextView itemWarnVisit;

  private ItemWarnListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemWarnAdress,
      @NonNull ImageView itemWarnCall, @NonNull ImageView itemWarnCheck,
      @NonNull TextView itemWarnCount, @NonNull LinearLayout itemWarnCountLl,
      @NonNull ImageView itemWarnImg, @NonNull TextView itemWarnName,
      @NonNull TextView itemWarnNum, @NonNull TextView itemWarnVisit) {
    this.rootView = rootView;
    this.itemWarnAdress = itemWarnAdress;
    this.itemWarnCall = itemWarnCall;
    this.itemWarnCheck = itemWarnCheck;
    this.itemWarnCount = itemWarnCount;
    this.itemWarnCountLl = itemWarnCountLl;
    this.itemWarnImg = itemWarnImg;
    this.itemWarnName = itemWarnName;
    this.itemWarnNum = itemWarnNum;
    this.itemWarnVisit = itemWarnVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: the row is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent is required, since addView is called on it; the inflater
    // itself is always told not to attach.
    View root = inflater.inflate(R.layout.item_warn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Nine sequential checks: for example, a layout missing only item_warn_visit passes eight
    // lookups, then leaves with id set to item_warn_visit.
    missingId: {
      id = R.id.item_warn_adress;
      TextView itemWarnAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnAdress == null) {
        break missingId;
      }

      id = R.id.item_warn_call;
      ImageView itemWarnCall = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnCall == null) {
        break missingId;
      }

      id = R.id.item_warn_check;
      ImageView itemWarnCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnCheck == null) {
        break missingId;
      }

      id = R.id.item_warn_count;
      TextView itemWarnCount = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnCount == null) {
        break missingId;
      }

      id = R.id.item_warn_count_ll;
      LinearLayout itemWarnCountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnCountLl == null) {
        break missingId;
      }

      id = R.id.item_warn_img;
      ImageView itemWarnImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnImg == null) {
        break missingId;
      }

      id = R.id.item_warn_name;
      TextView itemWarnName = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnName == null) {
        break missingId;
      }

      id = R.id.item_warn_num;
      TextView itemWarnNum = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnNum == null) {
        break missingId;
      }

      id = R.id.item_warn_visit;
      TextView itemWarnVisit = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnVisit == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last check, and the argument order here must
      // match the constructor's parameter order.
      return new ItemWarnListBinding((LinearLayout) rootView, itemWarnAdress, itemWarnCall,
          itemWarnCheck, itemWarnCount, itemWarnCountLl, itemWarnImg, itemWarnName, itemWarnNum,
          itemWarnVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
