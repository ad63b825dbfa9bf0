/*
 * Binds the activity_report_manager_map layout: a map view, a bottom panel, and an image with
 * name, phone and role texts. bind finds the six children in order and returns a holder over the
 * constraint-layout root. The binding only stores the map view; starting and running the map is
 * left to whoever uses the binding.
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

public final class ActivityReportManagerMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout managerBottom;

  @NonNull
  public final ImageView managerImg;

  /**
   * Held only as a reference; nothing in this class calls any method on the map.
   */
  @NonNull
  public final MapView managerMap;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView managerPhone;

  @NonNull
  public final TextView managerRole;

  private ActivityReportManagerMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout managerBottom, @NonNull ImageView managerImg,
      @NonNull MapView managerMap, @NonNull TextView managerName, @NonNull TextView managerPhone,
      @NonNull TextView managerRole) {
    this.rootView = rootView;
    this.managerBottom = managerBottom;
    this.managerImg = managerImg;
    this.managerMap = managerMap;
    this.managerName = managerName;
    this.managerPhone = managerPhone;
    this.managerRole = managerRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportManagerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportManagerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_manager_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the inflated activity_report_manager_map root, since the final cast requires a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityReportManagerMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run from manager_bottom to manager_role; as a worked case, with only manager_phone
    // missing, the first four lookups succeed and the exception names manager_phone.
    missingId: {
      id = R.id.manager_bottom;
      LinearLayout managerBottom = ViewBindings.findChildViewById(rootView, id);
      if (managerBottom == null) {
        break missingId;
      }

      id = R.id.manager_img;
      ImageView managerImg = ViewBindings.findChildViewById(rootView, id);
      if (managerImg == null) {
        break missingId;
      }

      id = R.id.manager_map;
      MapView managerMap = ViewBindings.findChildViewById(rootView, id);
      if (managerMap == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.manager_phone;
      TextView managerPhone = ViewBindings.findChildViewById(rootView, id);
      if (managerPhone == null) {
        break missingId;
      }

      id = R.id.manager_role;
      TextView managerRole = ViewBindings.findChildViewById(rootView, id);
      if (managerRole == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which is why every field can be marked
      // NonNull.
      return new ActivityReportManagerMapBinding((ConstraintLayout) rootView, managerBottom,
          managerImg, managerMap, managerName, managerPhone, managerRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
