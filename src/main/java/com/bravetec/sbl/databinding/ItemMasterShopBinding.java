/*
 * Wraps the item_master_shop layout, giving typed references to three TextViews and one ImageView.
 * inflate inflates and optionally attaches the root, then passes it to bind. bind finds each
 * child, throws on the first missing id, and otherwise builds the binding around the LinearLayout
 * root.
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

public final class ItemMasterShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShopAdress;

  @NonNull
  public final TextView itemShopLeader;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final ImageView itemShopRight;

  /**
   * Private, so bind is the only caller, and it calls this only when all four views were found.
   */
  private ItemMasterShopBinding(@NonNull LinearLayout rootView, @NonNull TextView itemShopAdress,
      @NonNull TextView itemShopLeader, @NonNull TextView itemShopName,
      @NonNull ImageView itemShopRight) {
    this.rootView = rootView;
    this.itemShopAdress = itemShopAdress;
    this.itemShopLeader = itemShopLeader;
    this.itemShopName = itemShopName;
    this.itemShopRight = itemShopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is left to the following
    // check.
    View root = inflater.inflate(R.layout.item_master_shop, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all four ids, or bind throws.
   */
  @NonNull
  public static ItemMasterShopBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if item_shop_leader and item_shop_right are both absent, the lookups stop at
      // item_shop_leader, so that is the id reported.
      id = R.id.item_shop_adress;
      TextView itemShopAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAdress == null) {
        break missingId;
      }

      id = R.id.item_shop_leader;
      TextView itemShopLeader = ViewBindings.findChildViewById(rootView, id);
      if (itemShopLeader == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.item_shop_right;
      ImageView itemShopRight = ViewBindings.findChildViewById(rootView, id);
      if (itemShopRight == null) {
        break missingId;
      }

      return new ItemMasterShopBinding((LinearLayout) rootView, itemShopAdress, itemShopLeader,
          itemShopName, itemShopRight);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
