/*
 * Binds the seven named children of item_home_list, which are ImageViews, TextViews and a
 * ShadowView, held under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind resolves the ids one after another and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so a binding stays tied to the one view tree it was made from.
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

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final TextView itemHomeName;

  @NonNull
  public final TextView itemHomeNum;

  @NonNull
  public final TextView itemHomePrice;

  @NonNull
  public final ImageView itemHomeRank;

  @NonNull
  public final TextView itemHomeType;

  /**
   * R.id.layout also names a LinearLayout in item_manual_call_large; in this layout the view under
   * that id must be a ShadowView.
   */
  @NonNull
  public final ShadowView layout;

  private ItemHomeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemHomeImg,
      @NonNull TextView itemHomeName, @NonNull TextView itemHomeNum, @NonNull TextView itemHomePrice,
      @NonNull ImageView itemHomeRank, @NonNull TextView itemHomeType,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeName = itemHomeName;
    this.itemHomeNum = itemHomeNum;
    this.itemHomePrice = itemHomePrice;
    this.itemHomeRank = itemHomeRank;
    this.itemHomeType = itemHomeType;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and gets no layout
   * parameters from one; the caller must add it.
   */
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in a fixed order. With img, name and num present but price absent, the
    // break leaves id at item_home_price, and rank, type and layout are skipped.
    missingId: {
      id = R.id.item_home_img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home_name;
      TextView itemHomeName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeName == null) {
        break missingId;
      }

      id = R.id.item_home_num;
      TextView itemHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNum == null) {
        break missingId;
      }

      id = R.id.item_home_price;
      TextView itemHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePrice == null) {
        break missingId;
      }

      id = R.id.item_home_rank;
      ImageView itemHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRank == null) {
        break missingId;
      }

      id = R.id.item_home_type;
      TextView itemHomeType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById returns the view as the assigned type, so a view with this id that is
      // not a ShadowView raises ClassCastException rather than taking the missing-id path.
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemHomeListBinding((ConstraintLayout) rootView, itemHomeImg, itemHomeName,
          itemHomeNum, itemHomePrice, itemHomeRank, itemHomeType, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
