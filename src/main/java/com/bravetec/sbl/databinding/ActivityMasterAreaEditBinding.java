/*
 * Holds typed references to the six required children of the activity_master_area_edit layout,
 * which has a ConstraintLayout root. inflate loads the layout, optionally adds it to the parent,
 * and hands the root to bind. bind resolves each child by id and either returns a complete binding
 * or throws naming the first missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ActivityMasterAreaEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaBack;

  @NonNull
  public final LinearLayout areaDelete;

  @NonNull
  public final LinearLayout areaHint;

  @NonNull
  public final MapView areaMap;

  @NonNull
  public final LinearLayout areaSure;

  /**
   * A ShadowView bound under the generic id layout. Another layout in this package uses the same
   * id constant for a LinearLayout, so this type holds only for this layout.
   */
  @NonNull
  public final ShadowView layout;

  /**
   * Private, and bind is the only caller, so every field is non-null when it is set.
   */
  private ActivityMasterAreaEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaBack, @NonNull LinearLayout areaDelete,
      @NonNull LinearLayout areaHint, @NonNull MapView areaMap, @NonNull LinearLayout areaSure,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.areaBack = areaBack;
    this.areaDelete = areaDelete;
    this.areaHint = areaHint;
    this.areaMap = areaMap;
    this.areaSure = areaSure;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller must add getRoot() to a container itself. With true,
   * parent must be non-null.
   */
  @NonNull
  public static ActivityMasterAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_area_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterAreaEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the view just looked up. For example, if area_hint is missing,
    // area_back and area_delete were found and the message names area_hint.
    missingId: {
      id = R.id.area_back;
      LinearLayout areaBack = ViewBindings.findChildViewById(rootView, id);
      if (areaBack == null) {
        break missingId;
      }

      id = R.id.area_delete;
      LinearLayout areaDelete = ViewBindings.findChildViewById(rootView, id);
      if (areaDelete == null) {
        break missingId;
      }

      id = R.id.area_hint;
      LinearLayout areaHint = ViewBindings.findChildViewById(rootView, id);
      if (areaHint == null) {
        break missingId;
      }

      id = R.id.area_map;
      MapView areaMap = ViewBindings.findChildViewById(rootView, id);
      if (areaMap == null) {
        break missingId;
      }

      id = R.id.area_sure;
      LinearLayout areaSure = ViewBindings.findChildViewById(rootView, id);
      if (areaSure == null) {
        break missingId;
      }

      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityMasterAreaEditBinding((ConstraintLayout) rootView, areaBack, areaDelete,
          areaHint, areaMap, areaSure, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
