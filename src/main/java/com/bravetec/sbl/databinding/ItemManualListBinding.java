/*
 * Wraps one inflated item_manual_list view tree as a ViewBinding, exposing the root twice, as
 * rootView and itemManual, plus seven required children. The inflate overloads build the tree and
 * hand it to bind. bind casts the root, then resolves each child by id in a fixed order and throws
 * NullPointerException naming the first id that is absent. Nothing else is stored, so the instance
 * is valid only for the tree it was bound to.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemManualListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup, since
   * findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout itemManual;

  @NonNull
  public final TextView itemManualAdress;

  @NonNull
  public final TextView itemManualCard;

  @NonNull
  public final TextView itemManualDef;

  @NonNull
  public final ImageView itemManualLogo;

  @NonNull
  public final TextView itemManualName;

  @NonNull
  public final TextView itemManualOwe;

  @NonNull
  public final TextView itemManualPhone;

  private ItemManualListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemManual, @NonNull TextView itemManualAdress,
      @NonNull TextView itemManualCard, @NonNull TextView itemManualDef,
      @NonNull ImageView itemManualLogo, @NonNull TextView itemManualName,
      @NonNull TextView itemManualOwe, @NonNull TextView itemManualPhone) {
    this.rootView = rootView;
    this.itemManual = itemManual;
    this.itemManualAdress = itemManualAdress;
    this.itemManualCard = itemManualCard;
    this.itemManualDef = itemManualDef;
    this.itemManualLogo = itemManualLogo;
    this.itemManualName = itemManualName;
    this.itemManualOwe = itemManualOwe;
    this.itemManualPhone = itemManualPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is attached below by
    // addView, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_manual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing too.
      ConstraintLayout itemManual = (ConstraintLayout) rootView;

      // Lookups follow this order: if item_manual_card and item_manual_phone are both absent, only
      // item_manual_card is named in the error.
      id = R.id.item_manual_adress;
      TextView itemManualAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemManualAdress == null) {
        break missingId;
      }

      id = R.id.item_manual_card;
      TextView itemManualCard = ViewBindings.findChildViewById(rootView, id);
      if (itemManualCard == null) {
        break missingId;
      }

      id = R.id.item_manual_def;
      TextView itemManualDef = ViewBindings.findChildViewById(rootView, id);
      if (itemManualDef == null) {
        break missingId;
      }

      id = R.id.item_manual_logo;
      ImageView itemManualLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemManualLogo == null) {
        break missingId;
      }

      id = R.id.item_manual_name;
      TextView itemManualName = ViewBindings.findChildViewById(rootView, id);
      if (itemManualName == null) {
        break missingId;
      }

      id = R.id.item_manual_owe;
      TextView itemManualOwe = ViewBindings.findChildViewById(rootView, id);
      if (itemManualOwe == null) {
        break missingId;
      }

      id = R.id.item_manual_phone;
      TextView itemManualPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemManualPhone == null) {
        break missingId;
      }

      return new ItemManualListBinding((ConstraintLayout) rootView, itemManual, itemManualAdress,
          itemManualCard, itemManualDef, itemManualLogo, itemManualName, itemManualOwe,
          itemManualPhone);
    }
    // Reached only through a break, when id holds the first missing id; the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
