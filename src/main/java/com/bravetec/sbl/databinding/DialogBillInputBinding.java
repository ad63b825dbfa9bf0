/*
 * Wraps the dialog_bill_input layout, a ConstraintLayout root with a close image, a text input, a
 * Button, a title text view and a LinearLayout with id layout, in an object with typed fields.
 * inflate creates the tree and delegates to bind, which resolves the five children by id, throws
 * if any is missing, and otherwise builds the binding; getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogBillInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText dialogInput;

  /**
   * Typed as Button here, whereas DialogBatchSendBinding and DialogBucketInputBinding hold
   * dialogSure as a TextView, so the dialog_sure view in this layout must be a Button.
   */
  @NonNull
  public final Button dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layout;

  private DialogBillInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull EditText dialogInput, @NonNull Button dialogSure,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogInput = dialogInput;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false the inflater only borrows the parent's layout parameters; a true
    // attachToParent then adds the view, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_bill_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of the block the
    // message built after it names exactly the view not found, e.g. layout when only it is
    // missing.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      Button dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new DialogBillInputBinding((ConstraintLayout) rootView, dialogClose, dialogInput,
          dialogSure, dialogTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
