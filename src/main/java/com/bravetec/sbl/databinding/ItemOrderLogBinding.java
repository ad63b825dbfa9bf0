/*
 * Wraps an inflated item_order_log layout with a ConstraintLayout root, exposing its two dividers,
 * two text views and one image view as final public fields. inflate builds the layout and hands
 * the root to bind. bind looks up the five children in a fixed order and constructs the binding
 * only if all of them are found. Otherwise it throws with the name of the first absent id, so a
 * partly bound object never exists.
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

public final class ItemOrderLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemLogDivider1;

  @NonNull
  public final View itemLogDivider2;

  @NonNull
  public final TextView itemLogHint1;

  @NonNull
  public final TextView itemLogHint2;

  @NonNull
  public final ImageView itemLogOva;

  private ItemOrderLogBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLogDivider1,
      @NonNull View itemLogDivider2, @NonNull TextView itemLogHint1,
      @NonNull TextView itemLogHint2, @NonNull ImageView itemLogOva) {
    this.rootView = rootView;
    this.itemLogDivider1 = itemLogDivider1;
    this.itemLogDivider2 = itemLogDivider2;
    this.itemLogHint1 = itemLogHint1;
    this.itemLogHint2 = itemLogHint2;
    this.itemLogOva = itemLogOva;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_log, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The inflate call above never attaches, so the view
      // is added exactly once, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run divider1, divider2, hint1, hint2, then the image view. If both hint views were
    // missing, only item_log_hint1 would be reported, because the first failure stops the search.
    missingId: {
      id = R.id.item_log_divider1;
      View itemLogDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLogDivider1 == null) {
        break missingId;
      }

      id = R.id.item_log_divider2;
      View itemLogDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLogDivider2 == null) {
        break missingId;
      }

      id = R.id.item_log_hint1;
      TextView itemLogHint1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLogHint1 == null) {
        break missingId;
      }

      id = R.id.item_log_hint2;
      TextView itemLogHint2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLogHint2 == null) {
        break missingId;
      }

      id = R.id.item_log_ova;
      ImageView itemLogOva = ViewBindings.findChildViewById(rootView, id);
      if (itemLogOva == null) {
        break missingId;
      }

      // Succeeds only for a ConstraintLayout root, and the child views are passed in the
      // constructor's parameter order.
      return new ItemOrderLogBinding((ConstraintLayout) rootView, itemLogDivider1, itemLogDivider2,
          itemLogHint1, itemLogHint2, itemLogOva);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives a readable
    // message such as one ending in id/item_log_ova.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
