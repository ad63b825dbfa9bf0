/*
 * Binds the two views of the item_pop_list layout, a TextView and an ImageView, beneath a
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind looks up
 * item_pop_name, then item_pop_right, and unless both exist it throws, naming the first id not
 * found.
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

public final class ItemPopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPopName;

  @NonNull
  public final ImageView itemPopRight;

  private ItemPopListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemPopName,
      @NonNull ImageView itemPopRight) {
    this.rootView = rootView;
    this.itemPopName = itemPopName;
    this.itemPopRight = itemPopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind gets the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it naming the absent view; for example, a
    // missing item_pop_right with item_pop_name present reports item_pop_right.
    int id;
    missingId: {
      id = R.id.item_pop_name;
      TextView itemPopName = ViewBindings.findChildViewById(rootView, id);
      if (itemPopName == null) {
        break missingId;
      }

      id = R.id.item_pop_right;
      ImageView itemPopRight = ViewBindings.findChildViewById(rootView, id);
      if (itemPopRight == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemPopListBinding((ConstraintLayout) rootView, itemPopName, itemPopRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
