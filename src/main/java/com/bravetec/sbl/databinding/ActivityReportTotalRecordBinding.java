/*
 * Binds activity_report_total_record, a ConstraintLayout holding an included list section, a
 * bottom LinearLayout, an included time filter and a total text view. inflate builds the tree and
 * forwards its root to bind. bind resolves the four children in order, binding each include
 * through its own binding class. It constructs the object only if none are missing, otherwise
 * throwing a NullPointerException that names the failing ID.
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

import com.bravetec.sbl.R;

public final class ActivityReportTotalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout recordBottom;

  /**
   * Binding for the included time filter; its inner views are reached through it, not looked up
   * here.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding recordTime;

  @NonNull
  public final TextView recordTotal;

  private ActivityReportTotalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout recordBottom,
      @NonNull ContentStatisticFilterTimeBinding recordTime, @NonNull TextView recordTotal) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.recordBottom = recordBottom;
    this.recordTime = recordTime;
    this.recordTotal = recordTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTotalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout root so bind receives it; parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.activity_report_total_record, parent, false);
    // Requesting attachment requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTotalRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // LayoutListBinding.bind may throw for a view missing inside the list include, ahead of
      // every later lookup.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.record_bottom;
      LinearLayout recordBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordBottom == null) {
        break missingId;
      }

      id = R.id.record_time;
      View recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }
      // The time filter is bound before record_total is checked, so a fault inside the filter
      // include is reported first.
      ContentStatisticFilterTimeBinding binding_recordTime = ContentStatisticFilterTimeBinding.bind(recordTime);

      id = R.id.record_total;
      TextView recordTotal = ViewBindings.findChildViewById(rootView, id);
      if (recordTotal == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast after all children were
      // found.
      return new ActivityReportTotalRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          recordBottom, binding_recordTime, recordTotal);
    }
    // Converts the failing ID to its resource name, for example record_total, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
