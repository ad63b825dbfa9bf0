/*
 * Wraps an inflated item_photo_grid layout, whose root must be a FrameLayout, holding two image
 * views with the ids item_photo_del and item_photo_img. inflate creates the layout and delegates
 * to bind, which resolves both ids and throws for the first one that is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemPhotoGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemPhotoDel;

  @NonNull
  public final ImageView itemPhotoImg;

  private ItemPhotoGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemPhotoDel,
      @NonNull ImageView itemPhotoImg) {
    this.rootView = rootView;
    this.itemPhotoDel = itemPhotoDel;
    this.itemPhotoImg = itemPhotoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // item_photo_del is checked first, so if both ids are missing the message names
      // item_photo_del.
      id = R.id.item_photo_del;
      ImageView itemPhotoDel = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoDel == null) {
        break missingId;
      }

      id = R.id.item_photo_img;
      ImageView itemPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoImg == null) {
        break missingId;
      }

      // The FrameLayout cast requires that root type in the layout.
      return new ItemPhotoGridBinding((FrameLayout) rootView, itemPhotoDel, itemPhotoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
