/*
 * Binds the activity_order_ship_where layout, whose two required children are included layouts
 * exposed as nested bindings rather than plain views. bind finds each included root by id and
 * passes it to that layout's own binding class, which gives typed access to the views inside the
 * include. Either inflate method builds the tree from the layout resource and passes it to bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityOrderShipWhereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding whereSearch;

  private ActivityOrderShipWhereBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding whereSearch) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.whereSearch = whereSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderShipWhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderShipWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_order_ship_where, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderShipWhereBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_layout;
      // Found as a plain View because the field holds the nested binding, not the view itself.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Any exception from LayoutListBinding.bind propagates before where_search is looked up, so
      // a failure inside the list include hides a missing where_search.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.where_search;
      View whereSearch = ViewBindings.findChildViewById(rootView, id);
      if (whereSearch == null) {
        break missingId;
      }
      // The search include is bound the same way, by its own binding class.
      LayoutTitleSearchBinding binding_whereSearch = LayoutTitleSearchBinding.bind(whereSearch);

      // The cast requires the passed root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityOrderShipWhereBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_whereSearch);
    }
    // Only ids checked in this method reach this message; ids missing inside an include are
    // reported by that include's own binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
