/*
 * Wraps an inflated item_pickup_category layout with a ConstraintLayout root, giving direct access
 * to its image view and its name text view. The inflate overloads create the view tree and call
 * bind, which finds both children by id before construction, so every field of a returned binding
 * is non-null. A missing child ends in a NullPointerException naming its id.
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

public final class ItemPickupCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCategoryFlag;

  @NonNull
  public final TextView itemCategoryName;

  private ItemPickupCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCategoryFlag, @NonNull TextView itemCategoryName) {
    this.rootView = rootView;
    this.itemCategoryFlag = itemCategoryFlag;
    this.itemCategoryName = itemCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The flag image is looked up before the name text, which decides which id a missing-view
      // error reports when both are absent.
      id = R.id.item_category_flag;
      ImageView itemCategoryFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryFlag == null) {
        break missingId;
      }

      id = R.id.item_category_name;
      TextView itemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryName == null) {
        break missingId;
      }

      return new ItemPickupCategoryBinding((ConstraintLayout) rootView, itemCategoryFlag,
          itemCategoryName);
    }
    // id still holds the id of the lookup that failed, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
