/*
 * Binds the dialog_master_area_edit layout, exposing its cancel, delete, hint and modify labels
 * and the dialog_change container under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind resolves the five ids in order and throws on the first one missing,
 * so no instance is ever built with an unset view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogMasterAreaEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  /**
   * dialogChange is a LinearLayout container rather than a label, so bind requires that id to
   * resolve to a LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogChange;

  @NonNull
  public final TextView dialogDelete;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView dialogModify;

  private DialogMasterAreaEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull LinearLayout dialogChange,
      @NonNull TextView dialogDelete, @NonNull TextView dialogHint, @NonNull TextView dialogModify) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogChange = dialogChange;
    this.dialogDelete = dialogDelete;
    this.dialogHint = dialogHint;
    this.dialogModify = dialogModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no parent
    // and no layout parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_master_area_edit, parent, false);
    // The root is added only when attachToParent is true. With a null parent that path throws
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterAreaEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_change;
      LinearLayout dialogChange = ViewBindings.findChildViewById(rootView, id);
      if (dialogChange == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      TextView dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      id = R.id.dialog_hint;
      TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.dialog_modify;
      TextView dialogModify = ViewBindings.findChildViewById(rootView, id);
      if (dialogModify == null) {
        break missingId;
      }

      return new DialogMasterAreaEditBinding((LinearLayout) rootView, dialogCancel, dialogChange,
          dialogDelete, dialogHint, dialogModify);
    }
    // If dialog_delete is absent, the checks for cancel and change pass, id equals
    // R.id.dialog_delete when the break happens, and the thrown NullPointerException names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
