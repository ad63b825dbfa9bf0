/*
 * Wraps an inflated item_where_list layout with a LinearLayout root, exposing two image views and
 * five text views as final fields. Either inflate overload builds the tree, attaching it to a
 * parent only when asked, and then calls bind. bind resolves the seven children by id in a fixed
 * order. It returns the binding when all are present and otherwise throws a NullPointerException
 * naming the first id it could not find.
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

/**
 * Only bind creates instances, so every public field is non-null and fixed for the binding's life.
 */
public final class ItemWhereListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWhereAddr;

  @NonNull
  public final ImageView itemWhereCall;

  @NonNull
  public final TextView itemWhereDistance;

  @NonNull
  public final ImageView itemWhereLogo;

  @NonNull
  public final TextView itemWhereName;

  @NonNull
  public final TextView itemWhereTel;

  @NonNull
  public final TextView itemWhereTitle;

  /**
   * Reached only after bind has found all seven children.
   */
  private ItemWhereListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemWhereAddr,
      @NonNull ImageView itemWhereCall, @NonNull TextView itemWhereDistance,
      @NonNull ImageView itemWhereLogo, @NonNull TextView itemWhereName,
      @NonNull TextView itemWhereTel, @NonNull TextView itemWhereTitle) {
    this.rootView = rootView;
    this.itemWhereAddr = itemWhereAddr;
    this.itemWhereCall = itemWhereCall;
    this.itemWhereDistance = itemWhereDistance;
    this.itemWhereLogo = itemWhereLogo;
    this.itemWhereName = itemWhereName;
    this.itemWhereTel = itemWhereTel;
    this.itemWhereTitle = itemWhereTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhereListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhereListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater always leaves the root detached. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_where_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhereListBinding bind(@NonNull View rootView) {
    int id;
    // id records the id about to be searched, so after a break it names the missing view. The
    // lookup order runs from addr through title, and that order decides which absent view is
    // reported first.
    missingId: {
      id = R.id.item_where_addr;
      TextView itemWhereAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereAddr == null) {
        break missingId;
      }

      id = R.id.item_where_call;
      ImageView itemWhereCall = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereCall == null) {
        break missingId;
      }

      id = R.id.item_where_distance;
      TextView itemWhereDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereDistance == null) {
        break missingId;
      }

      id = R.id.item_where_logo;
      ImageView itemWhereLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereLogo == null) {
        break missingId;
      }

      id = R.id.item_where_name;
      TextView itemWhereName = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereName == null) {
        break missingId;
      }

      id = R.id.item_where_tel;
      TextView itemWhereTel = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereTel == null) {
        break missingId;
      }

      id = R.id.item_where_title;
      TextView itemWhereTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new ItemWhereListBinding((LinearLayout) rootView, itemWhereAddr, itemWhereCall,
          itemWhereDistance, itemWhereLogo, itemWhereName, itemWhereTel, itemWhereTitle);
    }
    // Runs only after a break out of the labelled block; getResourceName gives the
    // package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
