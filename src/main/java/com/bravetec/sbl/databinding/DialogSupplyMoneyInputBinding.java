/*
 * Gives typed access to the dialog_supply_money_input layout: four TextViews and two EditTexts
 * under a LinearLayout root. Each inflate overload inflates the layout resource and calls bind.
 * bind looks up the six children by id in a fixed order and builds the binding only if all are
 * present. Otherwise it throws, naming the first missing id. Callers use the fields to read input
 * and set text; the binding itself only stores them.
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

public final class DialogSupplyMoneyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from bind's lookups and stays non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final EditText dialogNum;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Called only from bind, which has already rejected any null child.
   */
  private DialogSupplyMoneyInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull EditText dialogMemo, @NonNull TextView dialogName,
      @NonNull EditText dialogNum, @NonNull TextView dialogSure, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogMemo = dialogMemo;
    this.dialogName = dialogName;
    this.dialogNum = dialogNum;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplyMoneyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplyMoneyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the layout params. The explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_supply_money_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplyMoneyInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel, memo, name, num, sure, title. id is set before each one, so after a break
    // it names the first view not found.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_memo;
      EditText dialogMemo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemo == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_num;
      EditText dialogNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogNum == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSupplyMoneyInputBinding((LinearLayout) rootView, dialogCancel, dialogMemo,
          dialogName, dialogNum, dialogSure, dialogTitle);
    }
    // Converts the int id to its package:id/entry name for the message; for example, a missing
    // number field gives a name ending in :id/dialog_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
