/*
 * Holds typed references to the views of the dialog_cupboard_input layout, so callers don't repeat
 * lookups. Either inflate method builds the view tree and hands its root to bind. A caller can
 * also call bind directly on a view it already has. bind checks six ids under a LinearLayout root
 * in a fixed order and builds the object only when all six are found; otherwise it throws. The
 * fields are final and set once, so a binding stays tied to the one tree it was built from.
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

public final class DialogCupboardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final EditText dialogPeriod;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final LinearLayout dialogSelect;

  @NonNull
  public final TextView dialogSure;

  private DialogCupboardInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogName,
      @NonNull EditText dialogPeriod, @NonNull TextView dialogPrice,
      @NonNull LinearLayout dialogSelect, @NonNull TextView dialogSure) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogName = dialogName;
    this.dialogPeriod = dialogPeriod;
    this.dialogPrice = dialogPrice;
    this.dialogSelect = dialogSelect;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCupboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false keeps the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCupboardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the root itself rather than the
    // parent. A given parent only supplies layout parameters, and attaching happens by hand below.
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cupboard_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCupboardInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_period;
      EditText dialogPeriod = ViewBindings.findChildViewById(rootView, id);
      if (dialogPeriod == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCupboardInputBinding((LinearLayout) rootView, dialogCancel, dialogName,
          dialogPeriod, dialogPrice, dialogSelect, dialogSure);
    }
    // Example: if dialog_cancel and dialog_name are found but dialog_period is not, id still holds
    // R.id.dialog_period. The message then names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
