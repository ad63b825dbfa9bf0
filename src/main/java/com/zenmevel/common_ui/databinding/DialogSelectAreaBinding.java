/*
 * Binds the dialog_select_area layout, which holds three LoopView widgets for province, city and
 * area plus dialogCancle, dialogSure and dialogTitle TextViews inside a LinearLayout root. Either
 * inflate overload inflates that layout and calls bind. bind resolves six child IDs in a fixed
 * order and returns a binding whose fields all point at found views, or else throws
 * NullPointerException naming the first missing ID. The binding holds the views only and keeps no
 * other state.
 */
package com.zenmevel.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevel.common_ui.R;
import com.zenmevel.loopview.LoopView;

public final class DialogSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name matches the resource ID dialog_cancle as spelled there; renaming the field alone
   * would not change the lookup.
   */
  @NonNull
  public final TextView dialogCancle;

  /**
   * The three LoopView fields are found by ID, not by position, so reordering them in the layout
   * does not change which field gets which widget.
   */
  @NonNull
  public final LoopView dialogLvArea;

  @NonNull
  public final LoopView dialogLvCity;

  @NonNull
  public final LoopView dialogLvProvince;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  private DialogSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancle,
      @NonNull LoopView dialogLvArea, @NonNull LoopView dialogLvCity,
      @NonNull LoopView dialogLvProvince, @NonNull TextView dialogSure,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogLvArea = dialogLvArea;
    this.dialogLvCity = dialogLvCity;
    this.dialogLvProvince = dialogLvProvince;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_lv_area;
      LoopView dialogLvArea = ViewBindings.findChildViewById(rootView, id);
      if (dialogLvArea == null) {
        break missingId;
      }

      id = R.id.dialog_lv_city;
      LoopView dialogLvCity = ViewBindings.findChildViewById(rootView, id);
      if (dialogLvCity == null) {
        break missingId;
      }

      id = R.id.dialog_lv_province;
      LoopView dialogLvProvince = ViewBindings.findChildViewById(rootView, id);
      if (dialogLvProvince == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root cast to LinearLayout throws ClassCastException if
      // the layout's top view is another type.
      return new DialogSelectAreaBinding((LinearLayout) rootView, dialogCancle, dialogLvArea,
          dialogLvCity, dialogLvProvince, dialogSure, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
