/*
 * Wraps one inflated item_market_group_edit view tree as a ViewBinding with final references to
 * seven required children under a ConstraintLayout root. The inflate overloads create the tree and
 * pass its root to bind. bind resolves each child by id in declaration order and stops at the
 * first one absent, throwing NullPointerException with that id's resource name. The instance adds
 * no behaviour beyond holding these references.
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

public final class ItemMarketGroupEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemGroupClose;

  /**
   * Declared as a plain View, so any view type with this id satisfies bind. The ImageView and
   * TextView lookups instead throw ClassCastException when the found view has another type.
   */
  @NonNull
  public final View itemGroupDivider;

  @NonNull
  public final ImageView itemGroupImg;

  @NonNull
  public final TextView itemGroupNum;

  @NonNull
  public final TextView itemGroupPrice;

  @NonNull
  public final TextView itemGroupTitle;

  @NonNull
  public final TextView itemGroupType;

  private ItemMarketGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemGroupClose, @NonNull View itemGroupDivider,
      @NonNull ImageView itemGroupImg, @NonNull TextView itemGroupNum,
      @NonNull TextView itemGroupPrice, @NonNull TextView itemGroupTitle,
      @NonNull TextView itemGroupType) {
    this.rootView = rootView;
    this.itemGroupClose = itemGroupClose;
    this.itemGroupDivider = itemGroupDivider;
    this.itemGroupImg = itemGroupImg;
    this.itemGroupNum = itemGroupNum;
    this.itemGroupPrice = itemGroupPrice;
    this.itemGroupTitle = itemGroupTitle;
    this.itemGroupType = itemGroupType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root, and the result is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately, so the returned root is
    // the layout's own root and bind can search beneath it.
    View root = inflater.inflate(R.layout.item_market_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGroupEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a break leaves the block, id names
      // exactly the child that failed, e.g. item_group_img if close and divider were found.
      id = R.id.item_group_close;
      ImageView itemGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupClose == null) {
        break missingId;
      }

      id = R.id.item_group_divider;
      View itemGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDivider == null) {
        break missingId;
      }

      id = R.id.item_group_img;
      ImageView itemGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupImg == null) {
        break missingId;
      }

      id = R.id.item_group_num;
      TextView itemGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNum == null) {
        break missingId;
      }

      id = R.id.item_group_price;
      TextView itemGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupPrice == null) {
        break missingId;
      }

      id = R.id.item_group_title;
      TextView itemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTitle == null) {
        break missingId;
      }

      id = R.id.item_group_type;
      TextView itemGroupType = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupType == null) {
        break missingId;
      }

      return new ItemMarketGroupEditBinding((ConstraintLayout) rootView, itemGroupClose,
          itemGroupDivider, itemGroupImg, itemGroupNum, itemGroupPrice, itemGroupTitle,
          itemGroupType);
    }
    // getResourceName turns the failed id into a package:id/entry style name, so the message shows
    // the layout id and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
