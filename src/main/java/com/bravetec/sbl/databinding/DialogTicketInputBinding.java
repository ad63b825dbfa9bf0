/*
 * Gives typed access to the views of the dialog_ticket_input layout so callers need no id lookups
 * of their own. Both inflate methods create the layout and pass its root to bind, which can also
 * take a root inflated elsewhere. bind finds nine child views by id and hands them to the private
 * constructor. An instance holds only these final view references, and getRoot returns the
 * LinearLayout at the top of the tree.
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

public final class DialogTicketInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAllprice;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final EditText dialogNum;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final LinearLayout dialogSelect;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so every instance comes from bind after all nine views were found.
   */
  private DialogTicketInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAllprice, @NonNull TextView dialogCancel,
      @NonNull EditText dialogMemo, @NonNull TextView dialogName, @NonNull EditText dialogNum,
      @NonNull TextView dialogPrice, @NonNull LinearLayout dialogSelect,
      @NonNull TextView dialogSure, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAllprice = dialogAllprice;
    this.dialogCancel = dialogCancel;
    this.dialogMemo = dialogMemo;
    this.dialogName = dialogName;
    this.dialogNum = dialogNum;
    this.dialogPrice = dialogPrice;
    this.dialogSelect = dialogSelect;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogTicketInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the root is added by hand afterwards, so the parent
   * only lends layout params during inflation. A true flag needs a non-null parent, since addView
   * is then called on it.
   */
  @NonNull
  public static DialogTicketInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first missing one, so when several are absent
   * only the earliest, starting with dialog_allprice, is named.
   */
  @NonNull
  public static DialogTicketInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_allprice;
      TextView dialogAllprice = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllprice == null) {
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

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new DialogTicketInputBinding((LinearLayout) rootView, dialogAllprice, dialogCancel,
          dialogMemo, dialogName, dialogNum, dialogPrice, dialogSelect, dialogSure, dialogTitle);
    }
    // Reached only by a break, with id still holding the id that was not found; its resource name,
    // ending for example in id/dialog_memo, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
