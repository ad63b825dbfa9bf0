/*
 * Binds content_report_driver_station: a LinearLayout root with a plain View, conentHint, and two
 * TextViews, conentNum and conentTitle. Inflation ends in bind, which requires all three children
 * before building a holder whose fields are final.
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

public final class ContentReportDriverStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under conent_hint; callers needing a
   * subtype must cast it.
   */
  @NonNull
  public final View conentHint;

  @NonNull
  public final TextView conentNum;

  @NonNull
  public final TextView conentTitle;

  private ContentReportDriverStationBinding(@NonNull LinearLayout rootView,
      @NonNull View conentHint, @NonNull TextView conentNum, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentHint = conentHint;
    this.conentNum = conentNum;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportDriverStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDriverStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.content_report_driver_station, parent, false);
    // Adding to a null parent throws NullPointerException, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run hint, num, title; the first null sets id and leaves the block.
   */
  @NonNull
  public static ContentReportDriverStationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.conent_hint;
      View conentHint = ViewBindings.findChildViewById(rootView, id);
      if (conentHint == null) {
        break missingId;
      }

      id = R.id.conent_num;
      TextView conentNum = ViewBindings.findChildViewById(rootView, id);
      if (conentNum == null) {
        break missingId;
      }

      id = R.id.conent_title;
      TextView conentTitle = ViewBindings.findChildViewById(rootView, id);
      if (conentTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new ContentReportDriverStationBinding((LinearLayout) rootView, conentHint, conentNum,
          conentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
