/*
 * Holds typed references to the three required children of the activity_master_area layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass the result to
 * bind, which is the only place an instance is built.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bravetec.sbl.R;

public final class ActivityMasterAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaBottom;

  /**
   * The map view. Like the other fields, it is set once by the constructor and is non-null in any
   * built binding.
   */
  @NonNull
  public final MapView areaMap;

  @NonNull
  public final Button areaNew;

  private ActivityMasterAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaBottom, @NonNull MapView areaMap, @NonNull Button areaNew) {
    this.rootView = rootView;
    this.areaBottom = areaBottom;
    this.areaMap = areaMap;
    this.areaNew = areaNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView with a
   * NullPointerException. Otherwise the parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static ActivityMasterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterAreaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run area_bottom, area_map, area_new. A null result breaks out with id holding
    // the failing view's id.
    missingId: {
      id = R.id.area_bottom;
      LinearLayout areaBottom = ViewBindings.findChildViewById(rootView, id);
      if (areaBottom == null) {
        break missingId;
      }

      id = R.id.area_map;
      MapView areaMap = ViewBindings.findChildViewById(rootView, id);
      if (areaMap == null) {
        break missingId;
      }

      id = R.id.area_new;
      Button areaNew = ViewBindings.findChildViewById(rootView, id);
      if (areaNew == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityMasterAreaBinding((ConstraintLayout) rootView, areaBottom, areaMap,
          areaNew);
    }
    // getResourceName gives a readable name such as package:id/area_map for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
