/*
 * Gives typed access to the views of the content_report_order_filter_time layout: a LinearLayout
 * root with a hint text, an arrow image and a ConstraintLayout. inflate creates the tree from that
 * layout and forwards it to bind, while bind alone can wrap a tree that already exists; either way
 * every field is non-null once an instance is returned.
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

import com.bravetec.sbl.R;

public final class ContentReportOrderFilterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final ImageView timeHintArrow;

  @NonNull
  public final ConstraintLayout timeLayout;

  private ContentReportOrderFilterTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeHint, @NonNull ImageView timeHintArrow,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.timeHint = timeHint;
    this.timeHintArrow = timeHintArrow;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportOrderFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportOrderFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view itself, so attachToParent
    // alone decides; a true value with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.content_report_order_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportOrderFilterTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order time_hint, time_hint_arrow, time_layout, and the first one
    // returning null exits the block with id left on it, so the exception reports only that first
    // missing view.
    missingId: {
      id = R.id.time_hint;
      TextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.time_hint_arrow;
      ImageView timeHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeHintArrow == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new ContentReportOrderFilterTimeBinding((LinearLayout) rootView, timeHint,
          timeHintArrow, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
