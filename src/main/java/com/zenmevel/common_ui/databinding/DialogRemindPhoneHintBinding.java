/*
 * Gives typed access to the views of the dialog_remind_phone_hint layout: a LinearLayout named
 * dialogCall and three TextViews for cancel, copy and hint, all under a LinearLayout root. Callers
 * inflate through either inflate overload or pass an existing tree to bind. bind looks each child
 * up by ID, stops at the first absent one, and otherwise hands all four to the private
 * constructor.
 */
package com.zenmevel.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevel.common_ui.R;

public final class DialogRemindPhoneHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as LinearLayout; the generic lookup at dialog_call casts to that type on
   * assignment, so a different view type under that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogCall;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogCopy;

  @NonNull
  public final TextView dialogHint;

  private DialogRemindPhoneHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCall, @NonNull TextView dialogCancel,
      @NonNull TextView dialogCopy, @NonNull TextView dialogHint) {
    this.rootView = rootView;
    this.dialogCall = dialogCall;
    this.dialogCancel = dialogCancel;
    this.dialogCopy = dialogCopy;
    this.dialogHint = dialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindPhoneHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindPhoneHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remind_phone_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindPhoneHintBinding bind(@NonNull View rootView) {
    int id;
    // Searching stops at the first null, so with several views absent only the earliest in the
    // order call, cancel, copy, hint is reported.
    missingId: {
      id = R.id.dialog_call;
      LinearLayout dialogCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogCall == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_copy;
      TextView dialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopy == null) {
        break missingId;
      }

      id = R.id.dialog_hint;
      TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      return new DialogRemindPhoneHintBinding((LinearLayout) rootView, dialogCall, dialogCancel,
          dialogCopy, dialogHint);
    }
    // id still holds the ID that failed, because every break happens right after it is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
