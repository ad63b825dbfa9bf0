/*
 * Gives typed access to the nine child views of the dialog_time_visit layout: three TextViews, one
 * EditText and five LoopView instances from the com.zenmevel.loopview library. The inflate methods
 * create the layout and pass its root to bind, which finds each view by id and hands them to the
 * private constructor; bind also works on a root inflated elsewhere. The instance keeps only these
 * final references, and getRoot returns the top LinearLayout.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.loopview.LoopView;

public final class DialogTimeVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  /**
   * Declared with the LoopView type, so the view under dialog_day must be a LoopView or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoopView dialogDay;

  @NonNull
  public final LoopView dialogHour;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final LoopView dialogMinute;

  @NonNull
  public final LoopView dialogMonth;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LoopView dialogYear;

  /**
   * Only bind calls this, once all nine views were found.
   */
  private DialogTimeVisitBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancle,
      @NonNull LoopView dialogDay, @NonNull LoopView dialogHour, @NonNull EditText dialogMemo,
      @NonNull LoopView dialogMinute, @NonNull LoopView dialogMonth, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitle, @NonNull LoopView dialogYear) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogDay = dialogDay;
    this.dialogHour = dialogHour;
    this.dialogMemo = dialogMemo;
    this.dialogMinute = dialogMinute;
    this.dialogMonth = dialogMonth;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.dialogYear = dialogYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params do not come from a container.
   */
  @NonNull
  public static DialogTimeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, never inside the inflater, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogTimeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order beginning with dialog_cancle; the first one missing ends the
   * block, and later ids are never looked up.
   */
  @NonNull
  public static DialogTimeVisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_day;
      LoopView dialogDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDay == null) {
        break missingId;
      }

      id = R.id.dialog_hour;
      LoopView dialogHour = ViewBindings.findChildViewById(rootView, id);
      if (dialogHour == null) {
        break missingId;
      }

      id = R.id.dialog_memo;
      EditText dialogMemo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemo == null) {
        break missingId;
      }

      id = R.id.dialog_minute;
      LoopView dialogMinute = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinute == null) {
        break missingId;
      }

      id = R.id.dialog_month;
      LoopView dialogMonth = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonth == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_year;
      LoopView dialogYear = ViewBindings.findChildViewById(rootView, id);
      if (dialogYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's top
      // view is of another type.
      return new DialogTimeVisitBinding((LinearLayout) rootView, dialogCancle, dialogDay, dialogHour,
          dialogMemo, dialogMinute, dialogMonth, dialogOk, dialogTitle, dialogYear);
    }
    // Runs only after a break; id then holds the first missing id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
