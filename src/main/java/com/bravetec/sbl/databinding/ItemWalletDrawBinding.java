/*
 * Binds the item_wallet_draw layout to a holder for its ConstraintLayout root, five content views
 * and one nested LinearLayout. inflate creates the tree from the resource and passes its root to
 * bind, which looks up six ids in the order amount, img, status, time, title, layout1. It builds
 * the holder only when all of them exist. Any absent id ends in a NullPointerException naming that
 * id, and a root of another type ends in ClassCastException at construction.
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

public final class ItemWalletDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDrawAmount;

  @NonNull
  public final ImageView itemDrawImg;

  @NonNull
  public final TextView itemDrawStatus;

  @NonNull
  public final TextView itemDrawTime;

  @NonNull
  public final TextView itemDrawTitle;

  /**
   * A container view rather than content; it is required like the others, so a layout without
   * layout1 cannot be bound even if every item_draw view is present.
   */
  @NonNull
  public final LinearLayout layout1;

  private ItemWalletDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDrawAmount, @NonNull ImageView itemDrawImg,
      @NonNull TextView itemDrawStatus, @NonNull TextView itemDrawTime,
      @NonNull TextView itemDrawTitle, @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.itemDrawAmount = itemDrawAmount;
    this.itemDrawImg = itemDrawImg;
    this.itemDrawStatus = itemDrawStatus;
    this.itemDrawTime = itemDrawTime;
    this.itemDrawTitle = itemDrawTitle;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params; attachment is
    // done by the following addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_wallet_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_draw_amount;
      TextView itemDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawAmount == null) {
        break missingId;
      }

      id = R.id.item_draw_img;
      ImageView itemDrawImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawImg == null) {
        break missingId;
      }

      id = R.id.item_draw_status;
      TextView itemDrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawStatus == null) {
        break missingId;
      }

      id = R.id.item_draw_time;
      TextView itemDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawTime == null) {
        break missingId;
      }

      id = R.id.item_draw_title;
      TextView itemDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all five item_draw views were found; a layout
      // missing both item_draw_time and layout1 reports item_draw_time.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      return new ItemWalletDrawBinding((ConstraintLayout) rootView, itemDrawAmount, itemDrawImg,
          itemDrawStatus, itemDrawTime, itemDrawTitle, layout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
