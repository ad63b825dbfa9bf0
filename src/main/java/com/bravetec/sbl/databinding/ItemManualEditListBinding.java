/*
 * Wraps one inflated item_manual_edit_list view tree as a ViewBinding, keeping final references to
 * its root and six required child views so callers reach them without repeated lookups. Both
 * inflate overloads create the tree and pass it to bind. bind finds each child by id and either
 * returns a fully filled instance or throws naming the first id it could not find. An instance
 * holds no other state and stays tied to the one tree it was built from.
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

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemManualEditListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout only after all six children
   * are found, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemManualEdit;

  @NonNull
  public final ImageView itemManualImg;

  @NonNull
  public final TextView itemManualName;

  @NonNull
  public final TextView itemManualNum;

  @NonNull
  public final TextView itemManualPrice;

  /**
   * Must be a ShadowView or a subclass: the typed lookup in bind is checked against the declared
   * type on assignment, so any other view with this id raises ClassCastException.
   */
  @NonNull
  public final ShadowView layout;

  private ItemManualEditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemManualEdit, @NonNull ImageView itemManualImg,
      @NonNull TextView itemManualName, @NonNull TextView itemManualNum,
      @NonNull TextView itemManualPrice, @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemManualEdit = itemManualEdit;
    this.itemManualImg = itemManualImg;
    this.itemManualName = itemManualName;
    this.itemManualNum = itemManualNum;
    this.itemManualPrice = itemManualPrice;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manual_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualEditListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_manual_edit;
      TextView itemManualEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemManualEdit == null) {
        break missingId;
      }

      id = R.id.item_manual_img;
      ImageView itemManualImg = ViewBindings.findChildViewById(rootView, id);
      if (itemManualImg == null) {
        break missingId;
      }

      id = R.id.item_manual_name;
      TextView itemManualName = ViewBindings.findChildViewById(rootView, id);
      if (itemManualName == null) {
        break missingId;
      }

      id = R.id.item_manual_num;
      TextView itemManualNum = ViewBindings.findChildViewById(rootView, id);
      if (itemManualNum == null) {
        break missingId;
      }

      id = R.id.item_manual_price;
      TextView itemManualPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemManualPrice == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemManualEditListBinding((ConstraintLayout) rootView, itemManualEdit,
          itemManualImg, itemManualName, itemManualNum, itemManualPrice, layout);
    }
    // id still holds the id that was just tried and found missing, and getResourceName turns it
    // into a package:id/item_manual_num style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
