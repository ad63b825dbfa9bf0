/*
 * Wraps an inflated item_who_list layout with a LinearLayout root, exposing one image view and six
 * text views as final fields. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id and either returns a complete binding or throws a NullPointerException
 * naming the first id it did not find.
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
 * Constructed only inside bind, so the seven public fields are always non-null once a caller holds
 * an instance.
 */
public final class ItemWhoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWhoJob;

  @NonNull
  public final ImageView itemWhoLogo;

  @NonNull
  public final TextView itemWhoName;

  @NonNull
  public final TextView itemWhoPhone;

  @NonNull
  public final TextView itemWhoShip;

  @NonNull
  public final TextView itemWhoShop;

  @NonNull
  public final TextView itemWhoStatus;

  /**
   * Called only when bind has found all seven child views.
   */
  private ItemWhoListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemWhoJob,
      @NonNull ImageView itemWhoLogo, @NonNull TextView itemWhoName,
      @NonNull TextView itemWhoPhone, @NonNull TextView itemWhoShip, @NonNull TextView itemWhoShop,
      @NonNull TextView itemWhoStatus) {
    this.rootView = rootView;
    this.itemWhoJob = itemWhoJob;
    this.itemWhoLogo = itemWhoLogo;
    this.itemWhoName = itemWhoName;
    this.itemWhoPhone = itemWhoPhone;
    this.itemWhoShip = itemWhoShip;
    this.itemWhoShop = itemWhoShop;
    this.itemWhoStatus = itemWhoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater, so the parent only provides layout
    // params. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_who_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it naming the view not found. The checks
    // run from job through status, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.item_who_job;
      TextView itemWhoJob = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoJob == null) {
        break missingId;
      }

      id = R.id.item_who_logo;
      ImageView itemWhoLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoLogo == null) {
        break missingId;
      }

      id = R.id.item_who_name;
      TextView itemWhoName = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoName == null) {
        break missingId;
      }

      id = R.id.item_who_phone;
      TextView itemWhoPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoPhone == null) {
        break missingId;
      }

      id = R.id.item_who_ship;
      TextView itemWhoShip = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoShip == null) {
        break missingId;
      }

      id = R.id.item_who_shop;
      TextView itemWhoShop = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoShop == null) {
        break missingId;
      }

      id = R.id.item_who_status;
      TextView itemWhoStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemWhoStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWhoListBinding((LinearLayout) rootView, itemWhoJob, itemWhoLogo, itemWhoName,
          itemWhoPhone, itemWhoShip, itemWhoShop, itemWhoStatus);
    }
    // Only reached after a break; resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
