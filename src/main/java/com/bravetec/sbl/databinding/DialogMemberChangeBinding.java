/*
 * Maps the dialog_member_change layout under a LinearLayout root into typed fields: title, origin
 * and name labels, an EditText for the new value, two LinearLayout containers, and cancel and sure
 * labels. inflate creates the tree and passes it to bind. bind checks eight ids in a fixed order
 * and constructs the binding only after every check passes. bind stops at the first missing id and
 * never reports later ones, so the error message identifies exactly one id.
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

public final class DialogMemberChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogName;

  /**
   * dialogNameLl and dialogType are LinearLayout containers. Their ids must resolve to
   * LinearLayout, or bind fails with ClassCastException when it assigns them.
   */
  @NonNull
  public final LinearLayout dialogNameLl;

  @NonNull
  public final EditText dialogNew;

  @NonNull
  public final TextView dialogOrigin;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogType;

  private DialogMemberChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogName,
      @NonNull LinearLayout dialogNameLl, @NonNull EditText dialogNew,
      @NonNull TextView dialogOrigin, @NonNull TextView dialogSure, @NonNull TextView dialogTitle,
      @NonNull LinearLayout dialogType) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogName = dialogName;
    this.dialogNameLl = dialogNameLl;
    this.dialogNew = dialogNew;
    this.dialogOrigin = dialogOrigin;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.dialogType = dialogType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps inflate's return value the root. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_member_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberChangeBinding bind(@NonNull View rootView) {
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

      id = R.id.dialog_name_ll;
      LinearLayout dialogNameLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameLl == null) {
        break missingId;
      }

      id = R.id.dialog_new;
      EditText dialogNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogNew == null) {
        break missingId;
      }

      id = R.id.dialog_origin;
      TextView dialogOrigin = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrigin == null) {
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

      id = R.id.dialog_type;
      LinearLayout dialogType = ViewBindings.findChildViewById(rootView, id);
      if (dialogType == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. All eight views are non-null
      // here, because each null case broke out earlier.
      return new DialogMemberChangeBinding((LinearLayout) rootView, dialogCancel, dialogName,
          dialogNameLl, dialogNew, dialogOrigin, dialogSure, dialogTitle, dialogType);
    }
    // Example: if dialog_new and dialog_type are both absent, only dialog_new is reported. Its
    // check comes fourth and breaks out before the eighth check for dialog_type runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
