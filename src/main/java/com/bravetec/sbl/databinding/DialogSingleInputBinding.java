/*
 * Binds the dialog_single_input layout, made of a LinearLayout root holding three TextViews and
 * one EditText, to final fields. inflate builds the tree and defers to bind, which checks each
 * required id in turn. bind either constructs the binding or throws a NullPointerException naming
 * the missing id. The binding exposes the views and does nothing else with them.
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

public final class DialogSingleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field refers to a child of rootView found by bind under the matching id and is never null
   * after construction.
   */
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private DialogSingleInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull EditText dialogInput, @NonNull TextView dialogSure,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogInput = dialogInput;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView does that, so attachToParent true
    // with a null parent throws there instead of returning a binding.
    View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the code after the block always knows which required
    // view caused the break.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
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

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogSingleInputBinding((LinearLayout) rootView, dialogCancel, dialogInput,
          dialogSure, dialogTitle);
    }
    // getResourceName gives the full package:id/name form for the message. An id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
