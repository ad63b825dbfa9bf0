/*
 * Wraps the dialog_select_more layout, whose ConstraintLayout root holds five LoopView widgets for
 * year, month, day, hour and minute, three TextViews, a LinearLayout and a plain View. Callers
 * obtain an instance from either inflate overload, which inflates the layout and forwards to bind,
 * or by calling bind on an existing tree. bind looks up ten children by ID in a fixed order and
 * builds the binding only if all are present. The first absent one ends the search, and its
 * resource name goes into a NullPointerException.
 */
package com.zenmevel.common_ui.databinding;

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

import com.zenmevel.common_ui.R;
import com.zenmevel.loopview.LoopView;

public final class DialogSelectMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field layout_2 is bound to the resource ID layout, not layout_2; search for R.id.layout when
   * tracing it to the XML.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LoopView lvDialogSelectDay;

  @NonNull
  public final LoopView lvDialogSelectHour;

  @NonNull
  public final LoopView lvDialogSelectMinute;

  @NonNull
  public final LoopView lvDialogSelectMonth;

  @NonNull
  public final LoopView lvDialogSelectYear;

  @NonNull
  public final TextView tvDialogSelectCancle;

  @NonNull
  public final TextView tvDialogSelectOk;

  @NonNull
  public final TextView tvDialogSelectTitle;

  /**
   * Typed only as View, so any widget with ID view satisfies the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Takes eleven arguments in a fixed order that bind must match; several share a type, so
   * swapping two LoopView or TextView arguments would compile yet bind the wrong widgets.
   */
  private DialogSelectMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull LoopView lvDialogSelectDay,
      @NonNull LoopView lvDialogSelectHour, @NonNull LoopView lvDialogSelectMinute,
      @NonNull LoopView lvDialogSelectMonth, @NonNull LoopView lvDialogSelectYear,
      @NonNull TextView tvDialogSelectCancle, @NonNull TextView tvDialogSelectOk,
      @NonNull TextView tvDialogSelectTitle, @NonNull View view) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.lvDialogSelectDay = lvDialogSelectDay;
    this.lvDialogSelectHour = lvDialogSelectHour;
    this.lvDialogSelectMinute = lvDialogSelectMinute;
    this.lvDialogSelectMonth = lvDialogSelectMonth;
    this.lvDialogSelectYear = lvDialogSelectYear;
    this.tvDialogSelectCancle = tvDialogSelectCancle;
    this.tvDialogSelectOk = tvDialogSelectOk;
    this.tvDialogSelectTitle = tvDialogSelectTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.dialog_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layout, the five lv_dialog_select IDs alphabetically, the three
    // tv_dialog_select IDs, then view; that order decides which ID is reported when more than one
    // is missing.
    missingId: {
      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.lv_dialog_select_day;
      LoopView lvDialogSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogSelectDay == null) {
        break missingId;
      }

      id = R.id.lv_dialog_select_hour;
      LoopView lvDialogSelectHour = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogSelectHour == null) {
        break missingId;
      }

      id = R.id.lv_dialog_select_minute;
      LoopView lvDialogSelectMinute = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogSelectMinute == null) {
        break missingId;
      }

      id = R.id.lv_dialog_select_month;
      LoopView lvDialogSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogSelectMonth == null) {
        break missingId;
      }

      id = R.id.lv_dialog_select_year;
      LoopView lvDialogSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_cancle;
      TextView tvDialogSelectCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_ok;
      TextView tvDialogSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_title;
      TextView tvDialogSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogSelectMoreBinding((ConstraintLayout) rootView, layout_2, lvDialogSelectDay,
          lvDialogSelectHour, lvDialogSelectMinute, lvDialogSelectMonth, lvDialogSelectYear,
          tvDialogSelectCancle, tvDialogSelectOk, tvDialogSelectTitle, view);
    }
    // Reached only via break, with id left at the failing lookup; for example, if only
    // tv_dialog_select_ok is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
