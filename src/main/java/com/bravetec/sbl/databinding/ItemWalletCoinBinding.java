/*
 * Gives code a typed handle on the item_wallet_coin layout: a ConstraintLayout root holding one
 * image view and four text views. The static inflate methods create the views and route through
 * bind, which checks that every expected id is present before building the holder. It throws on
 * the first gap. Fields are public and final, so a returned holder keeps pointing at the same
 * views for as long as it is kept.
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

public final class ItemWalletCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; if the element with this id is another widget type, the assignment in bind
   * fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ImageView itemCoinImg;

  @NonNull
  public final TextView itemCoinName;

  @NonNull
  public final TextView itemCoinNum;

  @NonNull
  public final TextView itemCoinRemain;

  @NonNull
  public final TextView itemCoinTime;

  private ItemWalletCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCoinImg,
      @NonNull TextView itemCoinName, @NonNull TextView itemCoinNum,
      @NonNull TextView itemCoinRemain, @NonNull TextView itemCoinTime) {
    this.rootView = rootView;
    this.itemCoinImg = itemCoinImg;
    this.itemCoinName = itemCoinName;
    this.itemCoinNum = itemCoinNum;
    this.itemCoinRemain = itemCoinRemain;
    this.itemCoinTime = itemCoinTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_coin_img;
      ImageView itemCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinImg == null) {
        break missingId;
      }

      id = R.id.item_coin_name;
      TextView itemCoinName = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinName == null) {
        break missingId;
      }

      id = R.id.item_coin_num;
      TextView itemCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinNum == null) {
        break missingId;
      }

      id = R.id.item_coin_remain;
      TextView itemCoinRemain = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinRemain == null) {
        break missingId;
      }

      id = R.id.item_coin_time;
      TextView itemCoinTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all five children have been
      // found by this point.
      return new ItemWalletCoinBinding((ConstraintLayout) rootView, itemCoinImg, itemCoinName,
          itemCoinNum, itemCoinRemain, itemCoinTime);
    }
    // The name comes from the id left by the last lookup, e.g. item_coin_num when img and name
    // exist but num does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
