/*
 * Wraps one inflated item_map_list view tree as a ViewBinding exposing its two required TextViews.
 * inflate builds the tree, and bind looks up both children, returning an instance only when both
 * exist and throwing NullPointerException otherwise.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemMapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMapHint;

  @NonNull
  public final TextView itemMapName;

  private ItemMapListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemMapHint,
      @NonNull TextView itemMapName) {
    this.rootView = rootView;
    this.itemMapHint = itemMapHint;
    this.itemMapName = itemMapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to and no parent to derive the root's layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, not the
    // parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // item_map_hint is checked first, so when both children are missing the message names
      // item_map_hint.
      id = R.id.item_map_hint;
      TextView itemMapHint = ViewBindings.findChildViewById(rootView, id);
      if (itemMapHint == null) {
        break missingId;
      }

      id = R.id.item_map_name;
      TextView itemMapName = ViewBindings.findChildViewById(rootView, id);
      if (itemMapName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemMapListBinding((ConstraintLayout) rootView, itemMapHint, itemMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
