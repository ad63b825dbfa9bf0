/*
 * Binds the activity_pickup_code layout to typed fields: a button and an image view under a
 * NestedScrollView root. Callers either inflate the layout, which then calls bind on the new root,
 * or call bind on a view that is already inflated. Either way, bind checks that both views exist
 * before it builds the object. The constructor is private, so every instance comes through bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityPickupCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final ImageView codeImg;

  private ActivityPickupCodeBinding(@NonNull NestedScrollView rootView, @NonNull Button btAdd,
      @NonNull ImageView codeImg) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.codeImg = codeImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it; attaching is
    // left false here and done by addView below when asked.
    View root = inflater.inflate(R.layout.activity_pickup_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      // The cast requires the given view to be a NestedScrollView, so binding a view from another
      // layout fails here with ClassCastException.
      return new ActivityPickupCodeBinding((NestedScrollView) rootView, btAdd, codeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
