/*
 * Exposes the five TextViews of the item_shop_list layout as typed final fields under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind requires every id
 * and throws a NullPointerException naming the first missing one, so a partially matching layout
 * never produces an instance.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * Instances come only from bind or the inflate methods, since the constructor is private.
 */
public final class ItemShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names follow the layout ids exactly, spelling included, because bind looks each view
   * up by the matching R.id entry.
   */
  @NonNull
  public final TextView itemShopAdress;

  @NonNull
  public final TextView itemShopModify;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final TextView itemShopPrint;

  @NonNull
  public final TextView itemShopTitle;

  /**
   * Assigns the five views without checks. bind has already confirmed that each one is non-null.
   */
  private ItemShopListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemShopAdress,
      @NonNull TextView itemShopModify, @NonNull TextView itemShopName,
      @NonNull TextView itemShopPrint, @NonNull TextView itemShopTitle) {
    this.rootView = rootView;
    this.itemShopAdress = itemShopAdress;
    this.itemShopModify = itemShopModify;
    this.itemShopName = itemShopName;
    this.itemShopPrint = itemShopPrint;
    this.itemShopTitle = itemShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that the parent only supplies layout params. When
    // attachToParent is true, the next step adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing id before each search means a break leaves id naming the view that was not found.
    // For example, if item_shop_print is absent, the error names item_shop_print even if
    // item_shop_title is missing too.
    missingId: {
      id = R.id.item_shop_adress;
      TextView itemShopAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAdress == null) {
        break missingId;
      }

      id = R.id.item_shop_modify;
      TextView itemShopModify = ViewBindings.findChildViewById(rootView, id);
      if (itemShopModify == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.item_shop_print;
      TextView itemShopPrint = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPrint == null) {
        break missingId;
      }

      id = R.id.item_shop_title;
      TextView itemShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemShopListBinding((LinearLayout) rootView, itemShopAdress, itemShopModify,
          itemShopName, itemShopPrint, itemShopTitle);
    }
    // Turns the failing id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
