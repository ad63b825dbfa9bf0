/*
 * Binds the content_report_depot_station_title layout, a LinearLayout root with one TextView,
 * conentTitle. Inflation goes through bind, which returns a binding only when conent_title is
 * found under the root and otherwise throws naming that id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * getRoot returns the LinearLayout itself, so callers add that view, not the TextView, to a
 * container.
 */
public final class ContentReportDepotStationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentTitle;

  private ContentReportDepotStationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportDepotStationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDepotStationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it for the root's layout params while still returning
    // the root, not the parent.
    View root = inflater.inflate(R.layout.content_report_depot_station_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportDepotStationTitleBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // With a single lookup, any failure here reports conent_title.
    missingId: {
      id = R.id.conent_title;
      TextView conentTitle = ViewBindings.findChildViewById(rootView, id);
      if (conentTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ContentReportDepotStationTitleBinding((LinearLayout) rootView, conentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
