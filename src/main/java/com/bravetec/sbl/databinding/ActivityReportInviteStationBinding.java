/*
 * Binds the activity_report_invite_station layout, which has no direct widgets, only an included
 * list layout and an included title-search layout. bind looks up each include as a plain View and
 * wraps it in its own binding. Callers reach the actual controls through those two nested
 * bindings.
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

import com.bravetec.sbl.R;

public final class ActivityReportInviteStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reach the list's own children through this nested binding; this class holds no direct
   * reference to them.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  private ActivityReportInviteStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding searchLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportInviteStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInviteStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_invite_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInviteStationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Binding the include right after it is found means a missing child inside the list layout
      // fails here, before search_layout is even looked up.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      // Both nested bindings are fully built by now, so the holder is created only when the whole
      // tree, includes included, is complete.
      return new ActivityReportInviteStationBinding((ConstraintLayout) rootView,
          binding_listLayout, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
