/*
 * Binds item_manual_call, a LinearLayout row with two ImageViews, itemManualFrom and
 * itemManualNew, and three TextViews, itemManualNext, itemManualTel and itemManualTime. bind is
 * the only place that creates instances: inflate produces the tree and forwards it to bind, which
 * returns only when all five ids resolve. ItemManualCallLargeBinding looks up the same id
 * constants, so both bindings expose the same field names even though their root types differ.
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

public final class ItemManualCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemManualFrom;

  @NonNull
  public final ImageView itemManualNew;

  @NonNull
  public final TextView itemManualNext;

  @NonNull
  public final TextView itemManualTel;

  @NonNull
  public final TextView itemManualTime;

  /**
   * Private; bind passes the views in the order it looked them up.
   */
  private ItemManualCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemManualFrom,
      @NonNull ImageView itemManualNew, @NonNull TextView itemManualNext,
      @NonNull TextView itemManualTel, @NonNull TextView itemManualTime) {
    this.rootView = rootView;
    this.itemManualFrom = itemManualFrom;
    this.itemManualNew = itemManualNew;
    this.itemManualNext = itemManualNext;
    this.itemManualTel = itemManualTel;
    this.itemManualTime = itemManualTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemManualCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manual_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // From, new, next, tel and time are resolved in that order. If item_manual_tel is missing
    // after three successes, id is left at item_manual_tel and time is not looked up.
    missingId: {
      id = R.id.item_manual_from;
      ImageView itemManualFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemManualFrom == null) {
        break missingId;
      }

      id = R.id.item_manual_new;
      ImageView itemManualNew = ViewBindings.findChildViewById(rootView, id);
      if (itemManualNew == null) {
        break missingId;
      }

      id = R.id.item_manual_next;
      TextView itemManualNext = ViewBindings.findChildViewById(rootView, id);
      if (itemManualNext == null) {
        break missingId;
      }

      id = R.id.item_manual_tel;
      TextView itemManualTel = ViewBindings.findChildViewById(rootView, id);
      if (itemManualTel == null) {
        break missingId;
      }

      id = R.id.item_manual_time;
      TextView itemManualTime = ViewBindings.findChildViewById(rootView, id);
      if (itemManualTime == null) {
        break missingId;
      }

      return new ItemManualCallBinding((LinearLayout) rootView, itemManualFrom, itemManualNew,
          itemManualNext, itemManualTel, itemManualTime);
    }
    // The resource name of the id goes into the message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
