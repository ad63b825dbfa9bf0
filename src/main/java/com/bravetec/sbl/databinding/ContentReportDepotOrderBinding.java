/*
 * Gives typed access to two TextViews, conentNum and conentTitle, inside the LinearLayout root of
 * content_report_depot_order. Inflation produces the tree, bind resolves both ids under the root,
 * and the private constructor just stores what bind found, so a returned binding never holds a
 * null view.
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

public final class ContentReportDepotOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentNum;

  @NonNull
  public final TextView conentTitle;

  private ContentReportDepotOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conentNum, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentNum = conentNum;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and must be added by
   * the caller.
   */
  @NonNull
  public static ContentReportDepotOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDepotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_report_depot_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * conent_num is checked first; a missing conent_title is reported only once conent_num was
   * found.
   */
  @NonNull
  public static ContentReportDepotOrderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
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

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ContentReportDepotOrderBinding((LinearLayout) rootView, conentNum, conentTitle);
    }
    // Builds the exception text from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
