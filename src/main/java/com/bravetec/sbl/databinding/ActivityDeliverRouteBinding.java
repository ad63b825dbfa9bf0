/*
 * Gives typed access to the three views of activity_deliver_route that bind requires: a MapView, a
 * LinearLayout and a TextView under a ConstraintLayout root. inflate builds the layout and passes
 * it to bind, which looks up each id in order and throws on the first one missing, so a returned
 * binding never holds a null view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bravetec.sbl.R;

public final class ActivityDeliverRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView routeMap;

  @NonNull
  public final LinearLayout routeTotal;

  @NonNull
  public final TextView routeTotalHint;

  private ActivityDeliverRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView routeMap, @NonNull LinearLayout routeTotal, @NonNull TextView routeTotalHint) {
    this.rootView = rootView;
    this.routeMap = routeMap;
    this.routeTotal = routeTotal;
    this.routeTotalHint = routeTotalHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done below so that root stays the
    // inflated layout rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_deliver_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a missing view, id keeps that view's id. For example, without route_total the map lookup
    // succeeds, the break leaves id at R.id.route_total, and route_total_hint is never checked.
    missingId: {
      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.route_total;
      LinearLayout routeTotal = ViewBindings.findChildViewById(rootView, id);
      if (routeTotal == null) {
        break missingId;
      }

      id = R.id.route_total_hint;
      TextView routeTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (routeTotalHint == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast is reached only once all three views are
      // found.
      return new ActivityDeliverRouteBinding((ConstraintLayout) rootView, routeMap, routeTotal,
          routeTotalHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
