/*
 * Gives typed access to the eleven child views of the item_barrel_handle layout, whose root is a
 * ConstraintLayout: eight text views, an image view and two LinearLayout containers. A caller
 * either inflates through one of the two overloads, both of which finish in bind, or passes an
 * existing root to bind. bind looks up the ids in field order and builds the binding only when
 * every one is found. The first missing id stops the lookups and is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemBarrelHandleBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so item_barrel_handle must have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHandleAdmin;

  /**
   * Declared as LinearLayout, so the view with this id must be one. Otherwise the typed assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout itemHandleAdminLl;

  @NonNull
  public final TextView itemHandleCount;

  @NonNull
  public final TextView itemHandleHint;

  @NonNull
  public final ImageView itemHandleImg;

  @NonNull
  public final TextView itemHandleName;

  @NonNull
  public final TextView itemHandlePrice;

  @NonNull
  public final TextView itemHandleTime;

  @NonNull
  public final TextView itemHandleTitle;

  @NonNull
  public final TextView itemHandleType;

  /**
   * Also a LinearLayout, with the same type requirement as itemHandleAdminLl.
   */
  @NonNull
  public final LinearLayout layout01;

  /**
   * Private, so instances exist only after bind has found all eleven children.
   */
  private ItemBarrelHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHandleAdmin, @NonNull LinearLayout itemHandleAdminLl,
      @NonNull TextView itemHandleCount, @NonNull TextView itemHandleHint,
      @NonNull ImageView itemHandleImg, @NonNull TextView itemHandleName,
      @NonNull TextView itemHandlePrice, @NonNull TextView itemHandleTime,
      @NonNull TextView itemHandleTitle, @NonNull TextView itemHandleType,
      @NonNull LinearLayout layout01) {
    this.rootView = rootView;
    this.itemHandleAdmin = itemHandleAdmin;
    this.itemHandleAdminLl = itemHandleAdminLl;
    this.itemHandleCount = itemHandleCount;
    this.itemHandleHint = itemHandleHint;
    this.itemHandleImg = itemHandleImg;
    this.itemHandleName = itemHandleName;
    this.itemHandlePrice = itemHandlePrice;
    this.itemHandleTime = itemHandleTime;
    this.itemHandleTitle = itemHandleTitle;
    this.itemHandleType = itemHandleType;
    this.layout01 = layout01;
  }

  /**
   * Returns the view that was handed to bind, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no LayoutParams from the layout
   * until it is added somewhere.
   */
  @NonNull
  public static ItemBarrelHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and attaches afterwards, so that the
   * new root and not the parent reaches bind. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemBarrelHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_barrel_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched for below rootView only, and rootView must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ItemBarrelHandleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // For example, if item_handle_price and layout01 were both missing, the six ids before
    // item_handle_price would resolve, the block would exit there, and the message would name only
    // item_handle_price.
    missingId: {
      id = R.id.item_handle_admin;
      TextView itemHandleAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleAdmin == null) {
        break missingId;
      }

      id = R.id.item_handle_admin_ll;
      LinearLayout itemHandleAdminLl = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleAdminLl == null) {
        break missingId;
      }

      id = R.id.item_handle_count;
      TextView itemHandleCount = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleCount == null) {
        break missingId;
      }

      id = R.id.item_handle_hint;
      TextView itemHandleHint = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleHint == null) {
        break missingId;
      }

      id = R.id.item_handle_img;
      ImageView itemHandleImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleImg == null) {
        break missingId;
      }

      id = R.id.item_handle_name;
      TextView itemHandleName = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleName == null) {
        break missingId;
      }

      id = R.id.item_handle_price;
      TextView itemHandlePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemHandlePrice == null) {
        break missingId;
      }

      id = R.id.item_handle_time;
      TextView itemHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleTime == null) {
        break missingId;
      }

      id = R.id.item_handle_title;
      TextView itemHandleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleTitle == null) {
        break missingId;
      }

      id = R.id.item_handle_type;
      TextView itemHandleType = ViewBindings.findChildViewById(rootView, id);
      if (itemHandleType == null) {
        break missingId;
      }

      // The last lookup; reaching it means all ten children before it were found.
      id = R.id.layout01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each NonNull field really holds a
      // view.
      return new ItemBarrelHandleBinding((ConstraintLayout) rootView, itemHandleAdmin,
          itemHandleAdminLl, itemHandleCount, itemHandleHint, itemHandleImg, itemHandleName,
          itemHandlePrice, itemHandleTime, itemHandleTitle, itemHandleType, layout01);
    }
    // getResourceName gives the package:type/entry name of the stored id, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches callers of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
