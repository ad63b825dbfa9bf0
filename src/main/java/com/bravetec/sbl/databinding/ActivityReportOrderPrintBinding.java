/*
 * Holds typed references to the views of the activity_report_order_print layout: an included list
 * layout, wrapped in its own binding, and a bottom bar with a select-all check box and two text
 * actions. inflate builds the tree and passes its root to bind. bind finds the five children in
 * order and throws on the first missing one, so a returned instance always has every field set.
 * getRoot returns the LinearLayout at the top.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportOrderPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list, built from the view at R.id.list_layout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final CheckBox printAll;

  @NonNull
  public final LinearLayout printBottom;

  @NonNull
  public final TextView printClear;

  @NonNull
  public final TextView printSure;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ActivityReportOrderPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull CheckBox printAll,
      @NonNull LinearLayout printBottom, @NonNull TextView printClear,
      @NonNull TextView printSure) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.printAll = printAll;
    this.printBottom = printBottom;
    this.printClear = printClear;
    this.printSure = printSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOrderPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOrderPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_order_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOrderPrintBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id records the ID being looked up, so a break carries the failed ID to the message below.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.print_all;
      CheckBox printAll = ViewBindings.findChildViewById(rootView, id);
      if (printAll == null) {
        break missingId;
      }

      id = R.id.print_bottom;
      LinearLayout printBottom = ViewBindings.findChildViewById(rootView, id);
      if (printBottom == null) {
        break missingId;
      }

      id = R.id.print_clear;
      TextView printClear = ViewBindings.findChildViewById(rootView, id);
      if (printClear == null) {
        break missingId;
      }

      id = R.id.print_sure;
      TextView printSure = ViewBindings.findChildViewById(rootView, id);
      if (printSure == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityReportOrderPrintBinding((LinearLayout) rootView, binding_listLayout,
          printAll, printBottom, printClear, printSure);
    }
    // Turns the failed ID into a readable resource name, such as package:id/print_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
