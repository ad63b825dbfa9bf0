/*
 * Binds the shop-device layout: a ConstraintLayout root with four text views, one image view and
 * one linear container. Callers inflate through either inflate overload or pass an existing tree
 * to bind, and every path ends in bind. bind searches the six ids in a fixed order, stops at the
 * first absent one and throws with its resource name; otherwise it calls the private constructor,
 * so a returned instance always has all fields set.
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

public final class ActivityShopDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, so code that reads it gets only the TextView API, whatever
   * the layout entry is meant to do.
   */
  @NonNull
  public final TextView btBind;

  @NonNull
  public final TextView btUnbind;

  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final TextView devicePwd;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final LinearLayout layout;

  private ActivityShopDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBind,
      @NonNull TextView btUnbind, @NonNull TextView deviceCode, @NonNull TextView devicePwd,
      @NonNull ImageView ivNavBack, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.btUnbind = btUnbind;
    this.deviceCode = deviceCode;
    this.devicePwd = devicePwd;
    this.ivNavBack = ivNavBack;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater but false for attachToRoot keeps the parent's layout params
    // without attaching; the later addView does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_shop_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when the block is left by break it holds the id
    // of the first missing view. With bt_bind and bt_unbind present but device_code absent, the
    // message names device_code.
    missingId: {
      id = R.id.bt_bind;
      // The generic lookup casts the result to the variable's type, so a view with this id but an
      // unrelated class raises ClassCastException instead of breaking out.
      TextView btBind = ViewBindings.findChildViewById(rootView, id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.bt_unbind;
      TextView btUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btUnbind == null) {
        break missingId;
      }

      id = R.id.device_code;
      TextView deviceCode = ViewBindings.findChildViewById(rootView, id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.device_pwd;
      TextView devicePwd = ViewBindings.findChildViewById(rootView, id);
      if (devicePwd == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root class fails here after all six
      // children were already found.
      return new ActivityShopDeviceBinding((ConstraintLayout) rootView, btBind, btUnbind,
          deviceCode, devicePwd, ivNavBack, layout);
    }
    // This line runs only after a break. getResourceName maps the stored numeric id to its
    // qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
