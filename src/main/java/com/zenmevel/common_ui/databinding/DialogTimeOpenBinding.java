/*
 * Binds the dialog_time_open layout: four LoopView widgets (lvDialogLHour, lvDialogLMinute,
 * lvDialogRHour, lvDialogRMinute) plus tvDialogCancle, tvDialogEnd, tvDialogOk and tvDialogStart
 * TextViews under a LinearLayout root. inflate builds the tree from that layout and passes it to
 * bind. bind checks all eight child IDs in order and either returns a binding or throws
 * NullPointerException with the name of the first missing one. No field changes after
 * construction.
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

public final class DialogTimeOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Hour and minute LoopViews come in two sets, one with l and one with r in the ID; each field
   * maps to exactly one of lv_dialog_l_hour, lv_dialog_l_minute, lv_dialog_r_hour,
   * lv_dialog_r_minute.
   */
  @NonNull
  public final LoopView lvDialogLHour;

  @NonNull
  public final LoopView lvDialogLMinute;

  @NonNull
  public final LoopView lvDialogRHour;

  @NonNull
  public final LoopView lvDialogRMinute;

  @NonNull
  public final TextView tvDialogCancle;

  @NonNull
  public final TextView tvDialogEnd;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogStart;

  private DialogTimeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView lvDialogLHour, @NonNull LoopView lvDialogLMinute,
      @NonNull LoopView lvDialogRHour, @NonNull LoopView lvDialogRMinute,
      @NonNull TextView tvDialogCancle, @NonNull TextView tvDialogEnd,
      @NonNull TextView tvDialogOk, @NonNull TextView tvDialogStart) {
    this.rootView = rootView;
    this.lvDialogLHour = lvDialogLHour;
    this.lvDialogLMinute = lvDialogLMinute;
    this.lvDialogRHour = lvDialogRHour;
    this.lvDialogRMinute = lvDialogRMinute;
    this.tvDialogCancle = tvDialogCancle;
    this.tvDialogEnd = tvDialogEnd;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogStart = tvDialogStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root view is
    // returned inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_open, parent, false);
    // parent is marked Nullable but is dereferenced here, so a caller passing true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOpenBinding bind(@NonNull View rootView) {
    int id;
    // Eight guarded lookups follow, in the order l_hour, l_minute, r_hour, r_minute, then the four
    // tv_dialog IDs; a layout that lacks, say, tv_dialog_end and tv_dialog_ok reports
    // tv_dialog_end because it is checked first.
    missingId: {
      id = R.id.lv_dialog_l_hour;
      LoopView lvDialogLHour = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogLHour == null) {
        break missingId;
      }

      id = R.id.lv_dialog_l_minute;
      LoopView lvDialogLMinute = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogLMinute == null) {
        break missingId;
      }

      id = R.id.lv_dialog_r_hour;
      LoopView lvDialogRHour = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogRHour == null) {
        break missingId;
      }

      id = R.id.lv_dialog_r_minute;
      LoopView lvDialogRMinute = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogRMinute == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancle;
      TextView tvDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_end;
      TextView tvDialogEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEnd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_start;
      TextView tvDialogStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStart == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: the four LoopViews before the four TextViews, each
      // group in lookup order.
      return new DialogTimeOpenBinding((LinearLayout) rootView, lvDialogLHour, lvDialogLMinute,
          lvDialogRHour, lvDialogRMinute, tvDialogCancle, tvDialogEnd, tvDialogOk, tvDialogStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
