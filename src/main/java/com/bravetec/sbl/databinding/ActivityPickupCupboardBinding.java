/*
 * Wraps the activity_pickup_cupboard layout: a ConstraintLayout root holding a button, an
 * InterceptLinearLayout and an included list layout exposed as its own LayoutListBinding. inflate
 * builds the view tree and hands the root to bind. bind resolves each id under that root in a
 * fixed order and throws on the first one that is absent, so a constructed binding always holds
 * all three children.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityPickupCupboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cupboardAdd;

  @NonNull
  public final InterceptLinearLayout cupboardBottom;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityPickupCupboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cupboardAdd, @NonNull InterceptLinearLayout cupboardBottom,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.cupboardAdd = cupboardAdd;
    this.cupboardBottom = cupboardBottom;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupCupboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params generated from it, while the attach itself
    // is left to the addView call just after rather than to the inflater.
    View root = inflater.inflate(R.layout.activity_pickup_cupboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupCupboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.cupboard_add;
      Button cupboardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cupboardAdd == null) {
        break missingId;
      }

      id = R.id.cupboard_bottom;
      InterceptLinearLayout cupboardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cupboardBottom == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View because the field holds a binding, not a widget; only a non-null
      // result reaches LayoutListBinding.bind.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityPickupCupboardBinding((ConstraintLayout) rootView, cupboardAdd,
          cupboardBottom, binding_listLayout);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // so a missing cupboard_bottom gives a message ending in id/cupboard_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
