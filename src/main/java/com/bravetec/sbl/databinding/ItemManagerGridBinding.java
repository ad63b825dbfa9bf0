/*
 * Wraps the item_manager_grid layout, a LinearLayout with a hint TextView, an ImageView and a
 * BadgeTextView. inflate creates the views and calls bind. bind fetches the three children by id
 * and returns the binding, or throws on the first one missing.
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
import com.zenmevel.common_ui.view.BadgeTextView;

public final class ItemManagerGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView managerHint;

  @NonNull
  public final ImageView managerImage;

  /**
   * A view with the manager_num id that is not a BadgeTextView makes bind throw
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final BadgeTextView managerNum;

  private ItemManagerGridBinding(@NonNull LinearLayout rootView, @NonNull TextView managerHint,
      @NonNull ImageView managerImage, @NonNull BadgeTextView managerNum) {
    this.rootView = rootView;
    this.managerHint = managerHint;
    this.managerImage = managerImage;
    this.managerNum = managerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is returned unattached.
   */
  @NonNull
  public static ItemManagerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manager_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is hint, image, num. With manager_hint absent, id still holds R.id.manager_hint
    // when the block is left, and neither other lookup runs.
    missingId: {
      id = R.id.manager_hint;
      TextView managerHint = ViewBindings.findChildViewById(rootView, id);
      if (managerHint == null) {
        break missingId;
      }

      id = R.id.manager_image;
      ImageView managerImage = ViewBindings.findChildViewById(rootView, id);
      if (managerImage == null) {
        break missingId;
      }

      id = R.id.manager_num;
      BadgeTextView managerNum = ViewBindings.findChildViewById(rootView, id);
      if (managerNum == null) {
        break missingId;
      }

      return new ItemManagerGridBinding((LinearLayout) rootView, managerHint, managerImage,
          managerNum);
    }
    // A NullPointerException carrying the resource name is thrown instead of returning a binding
    // with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
