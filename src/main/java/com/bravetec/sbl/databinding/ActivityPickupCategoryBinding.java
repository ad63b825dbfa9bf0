/*
 * Binds the activity_pickup_category layout: an add label and two RecyclerViews, one for selected
 * categories and one for all categories. Either inflate method builds the tree from the layout
 * resource and passes it to bind. bind checks category_add, category_all and category_select in
 * that order, then wraps them together with the root or throws naming the first id it could not
 * find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityPickupCategoryBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the object getRoot returns; bind fills it by casting the
   * passed view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView categoryAdd;

  @NonNull
  public final RecyclerView categoryAll;

  @NonNull
  public final RecyclerView categorySelect;

  private ActivityPickupCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView categoryAdd, @NonNull RecyclerView categoryAll,
      @NonNull RecyclerView categorySelect) {
    this.rootView = rootView;
    this.categoryAdd = categoryAdd;
    this.categoryAll = categoryAll;
    this.categorySelect = categorySelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_pickup_category, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // When several ids are absent, the earliest in this order is reported; missing category_all
      // and category_select gives a message naming category_all.
      id = R.id.category_add;
      TextView categoryAdd = ViewBindings.findChildViewById(rootView, id);
      if (categoryAdd == null) {
        break missingId;
      }

      id = R.id.category_all;
      RecyclerView categoryAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryAll == null) {
        break missingId;
      }

      id = R.id.category_select;
      RecyclerView categorySelect = ViewBindings.findChildViewById(rootView, id);
      if (categorySelect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new ActivityPickupCategoryBinding((NestedScrollView) rootView, categoryAdd, categoryAll,
          categorySelect);
    }
    // id holds the value whose lookup failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
