/*
 * Exposes three TextViews, conentEdit, conentStatus and conentTitle, from the LinearLayout root of
 * content_report_driver_depot. An inflate overload creates the tree and optionally attaches it,
 * then bind resolves the three ids in order. The private constructor runs only after all three
 * lookups succeed, so any instance has every view set.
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

public final class ContentReportDriverDepotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentEdit;

  @NonNull
  public final TextView conentStatus;

  @NonNull
  public final TextView conentTitle;

  private ContentReportDriverDepotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conentEdit, @NonNull TextView conentStatus, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentEdit = conentEdit;
    this.conentStatus = conentStatus;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is detached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ContentReportDriverDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDriverDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_report_driver_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is edit, status, title; for example a tree holding only conent_title fails on
   * conent_edit and never checks the other two.
   */
  @NonNull
  public static ContentReportDriverDepotBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.conent_edit;
      TextView conentEdit = ViewBindings.findChildViewById(rootView, id);
      if (conentEdit == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ContentReportDriverDepotBinding((LinearLayout) rootView, conentEdit, conentStatus,
          conentTitle);
    }
    // Turns the failing id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
