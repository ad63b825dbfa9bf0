/*
 * Wraps the item_report_promote layout, whose root is a ConstraintLayout, in an object that
 * exposes seven of its descendants as fields, among them an EditText for input and a ShadowView.
 * The layout can be inflated through either inflate method, both of which end in bind, or bind can
 * be called on a tree inflated elsewhere. bind finds each child by id and fails on the first one
 * that is absent. The public fields are final, so one binding always refers to the same views.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemReportPromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPromoteAdd;

  @NonNull
  public final TextView itemPromoteHint;

  @NonNull
  public final ImageView itemPromoteImg;

  @NonNull
  public final EditText itemPromoteInput;

  @NonNull
  public final TextView itemPromoteName;

  @NonNull
  public final TextView itemPromotePrice;

  /**
   * Found by the plain id layout; if the tree holds more than one view with that id, the first one
   * met depth-first in child-index order is taken.
   */
  @NonNull
  public final ShadowView layout;

  private ItemReportPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPromoteAdd, @NonNull TextView itemPromoteHint,
      @NonNull ImageView itemPromoteImg, @NonNull EditText itemPromoteInput,
      @NonNull TextView itemPromoteName, @NonNull TextView itemPromotePrice,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemPromoteAdd = itemPromoteAdd;
    this.itemPromoteHint = itemPromoteHint;
    this.itemPromoteImg = itemPromoteImg;
    this.itemPromoteInput = itemPromoteInput;
    this.itemPromoteName = itemPromoteName;
    this.itemPromotePrice = itemPromotePrice;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is left unattached and its root layout
    // params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_promote, parent, false);
    // An attach request with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPromoteBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.item_promote_add;
      TextView itemPromoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoteAdd == null) {
        break missingId;
      }

      id = R.id.item_promote_hint;
      TextView itemPromoteHint = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoteHint == null) {
        break missingId;
      }

      id = R.id.item_promote_img;
      ImageView itemPromoteImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoteImg == null) {
        break missingId;
      }

      id = R.id.item_promote_input;
      // The generic lookup casts to the variable's type, so a view with this id that is not an
      // EditText throws ClassCastException instead of being reported as missing.
      EditText itemPromoteInput = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoteInput == null) {
        break missingId;
      }

      id = R.id.item_promote_name;
      TextView itemPromoteName = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoteName == null) {
        break missingId;
      }

      id = R.id.item_promote_price;
      TextView itemPromotePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotePrice == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemReportPromoteBinding((ConstraintLayout) rootView, itemPromoteAdd,
          itemPromoteHint, itemPromoteImg, itemPromoteInput, itemPromoteName, itemPromotePrice,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
