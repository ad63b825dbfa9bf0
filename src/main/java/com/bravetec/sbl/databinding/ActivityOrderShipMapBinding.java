/*
 * Binds the activity_order_ship_map layout, whose only required child is a map view. Either
 * inflate method builds the tree from the layout resource and passes it to bind, which looks up
 * order_map and either wraps it together with the root or throws naming that id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bravetec.sbl.R;

public final class ActivityOrderShipMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView orderMap;

  private ActivityOrderShipMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView orderMap) {
    this.rootView = rootView;
    this.orderMap = orderMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderShipMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderShipMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_order_ship_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderShipMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.order_map;
      MapView orderMap = ViewBindings.findChildViewById(rootView, id);
      if (orderMap == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityOrderShipMapBinding((ConstraintLayout) rootView, orderMap);
    }
    // Only order_map can be missing here, so the message always ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
