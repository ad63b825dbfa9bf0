/*
 * Gives typed access to the dialog_manual_input layout under a LinearLayout root: a name label,
 * EditText fields for num and price, and cancel and sure labels. Either inflate method produces
 * the view tree and routes it through bind. bind resolves five ids in sequence and builds the
 * binding only if every one is present. Each field is final and public, fixed to the tree it was
 * bound from.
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

public final class DialogManualInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogName;

  /**
   * dialogNum and dialogPrice are EditText, so those ids must refer to EditText views in the
   * layout. A different view class there throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText dialogNum;

  @NonNull
  public final EditText dialogPrice;

  @NonNull
  public final TextView dialogSure;

  private DialogManualInputBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogName, @NonNull EditText dialogNum, @NonNull EditText dialogPrice,
      @NonNull TextView dialogSure) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogName = dialogName;
    this.dialogNum = dialogNum;
    this.dialogPrice = dialogPrice;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the root itself; attachment is
    // decided separately below.
    View root = inflater.inflate(R.layout.dialog_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualInputBinding bind(@NonNull View rootView) {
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

      id = R.id.dialog_num;
      EditText dialogNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogNum == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      EditText dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      // All five views were found by this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogManualInputBinding((LinearLayout) rootView, dialogCancel, dialogName,
          dialogNum, dialogPrice, dialogSure);
    }
    // For example, a layout that has dialog_cancel and dialog_name but lacks dialog_num fails at
    // the third check, and the message names dialog_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
