/*
 * Wraps the activity_master_map layout so callers reach its three texts, image, bottom bar and map
 * view as typed fields instead of repeated id lookups. Both inflate methods end in bind, which can
 * also take a tree inflated elsewhere. bind looks up each required child once and stops at the
 * first absent id with a NullPointerException naming it, so a half-filled binding is never
 * returned.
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

import com.amap.api.maps.MapView;
import com.bravetec.sbl.R;

public final class ActivityMasterMapBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView masterAdress;

  @NonNull
  public final LinearLayout masterBottom;

  @NonNull
  public final ImageView masterImg;

  @NonNull
  public final MapView masterMap;

  @NonNull
  public final TextView masterPhone;

  @NonNull
  public final TextView masterTitle;

  private ActivityMasterMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView masterAdress, @NonNull LinearLayout masterBottom,
      @NonNull ImageView masterImg, @NonNull MapView masterMap, @NonNull TextView masterPhone,
      @NonNull TextView masterTitle) {
    this.rootView = rootView;
    this.masterAdress = masterAdress;
    this.masterBottom = masterBottom;
    this.masterImg = masterImg;
    this.masterMap = masterMap;
    this.masterPhone = masterPhone;
    this.masterTitle = masterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params while still returning the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_master_map, parent, false);
    // With true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the view that
      // was not found.
      id = R.id.master_adress;
      TextView masterAdress = ViewBindings.findChildViewById(rootView, id);
      if (masterAdress == null) {
        break missingId;
      }

      id = R.id.master_bottom;
      LinearLayout masterBottom = ViewBindings.findChildViewById(rootView, id);
      if (masterBottom == null) {
        break missingId;
      }

      id = R.id.master_img;
      ImageView masterImg = ViewBindings.findChildViewById(rootView, id);
      if (masterImg == null) {
        break missingId;
      }

      id = R.id.master_map;
      MapView masterMap = ViewBindings.findChildViewById(rootView, id);
      if (masterMap == null) {
        break missingId;
      }

      id = R.id.master_phone;
      TextView masterPhone = ViewBindings.findChildViewById(rootView, id);
      if (masterPhone == null) {
        break missingId;
      }

      id = R.id.master_title;
      TextView masterTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMasterMapBinding((ConstraintLayout) rootView, masterAdress, masterBottom,
          masterImg, masterMap, masterPhone, masterTitle);
    }
    // Example: if master_img were missing, id holds R.id.master_img and getResourceName gives a
    // name of the form package:id/master_img, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
