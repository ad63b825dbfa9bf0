/*
 * Binds the dialog_supply_barrel_input layout to typed fields. Under its LinearLayout root it
 * holds five TextViews, two EditTexts and a LinearLayout named dialogSelect. inflate turns the
 * layout resource into a view tree and passes it to bind. bind resolves each of the eight required
 * ids in turn and either constructs the binding or throws a NullPointerException naming the first
 * missing id. Nothing beyond storing the references happens here; listeners and text are set by
 * callers.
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

public final class DialogSupplyBarrelInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialogBarrel is a TextView found under dialog_barrel. Like every public field here, it is
   * final and non-null once bind succeeds.
   */
  @NonNull
  public final TextView dialogBarrel;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final EditText dialogNum;

  /**
   * A LinearLayout container bound by id; the binding attaches no behaviour to it.
   */
  @NonNull
  public final LinearLayout dialogSelect;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private DialogSupplyBarrelInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBarrel, @NonNull TextView dialogCancel,
      @NonNull EditText dialogMemo, @NonNull TextView dialogName, @NonNull EditText dialogNum,
      @NonNull LinearLayout dialogSelect, @NonNull TextView dialogSure,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBarrel = dialogBarrel;
    this.dialogCancel = dialogCancel;
    this.dialogMemo = dialogMemo;
    this.dialogName = dialogName;
    this.dialogNum = dialogNum;
    this.dialogSelect = dialogSelect;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplyBarrelInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplyBarrelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. attachToParent true
    // therefore depends on a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_supply_barrel_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplyBarrelInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is barrel, cancel, memo, name, num, select, sure, title. Because id is assigned
    // before each search, a break always leaves it naming the first view that could not be found.
    missingId: {
      id = R.id.dialog_barrel;
      TextView dialogBarrel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBarrel == null) {
        break missingId;
      }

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

      id = R.id.dialog_select;
      LinearLayout dialogSelect = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelect == null) {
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

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogSupplyBarrelInputBinding((LinearLayout) rootView, dialogBarrel, dialogCancel,
          dialogMemo, dialogName, dialogNum, dialogSelect, dialogSure, dialogTitle);
    }
    // getResourceName yields the package:id/entry form, such as a name ending in :id/dialog_barrel
    // when that view is absent. It throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
