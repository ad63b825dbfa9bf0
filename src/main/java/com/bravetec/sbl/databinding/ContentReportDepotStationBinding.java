/*
 * Caches the conentStatus and conentTitle TextViews of a content_report_depot_station layout,
 * whose root is a LinearLayout. Both inflate overloads funnel into bind, which resolves each id in
 * turn and constructs the binding only when both exist, so its fields are never null.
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
 * Holds view references only; it keeps neither the inflater nor the parent used to create the
 * tree.
 */
public final class ContentReportDepotStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentStatus;

  @NonNull
  public final TextView conentTitle;

  private ContentReportDepotStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conentStatus, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentStatus = conentStatus;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportDepotStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDepotStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; attaching is a separate step just below.
    View root = inflater.inflate(R.layout.content_report_depot_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Status is looked up before title, so with both missing the error names conent_status.
   */
  @NonNull
  public static ContentReportDepotStationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.conent_status;
      TextView conentStatus = ViewBindings.findChildViewById(rootView, id);
      if (conentStatus == null) {
        break missingId;
      }

      id = R.id.conent_title;
      TextView conentTitle = ViewBindings.findChildViewById(rootView, id);
      if (conentTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; anything else throws ClassCastException.
      return new ContentReportDepotStationBinding((LinearLayout) rootView, conentStatus,
          conentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
