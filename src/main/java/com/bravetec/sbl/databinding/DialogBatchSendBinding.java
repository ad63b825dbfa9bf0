/*
 * Gives typed access to the dialog_batch_send layout, a LinearLayout root with title, cancel and
 * confirm text views, a memo input, and the where and who text views each paired with a linear
 * layout. inflate builds the tree and calls bind; bind resolves all eight children by id in a
 * fixed order and constructs the binding only if every one is found, so callers may use any field
 * without null checks.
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

public final class DialogBatchSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogWhere;

  @NonNull
  public final LinearLayout dialogWhereLl;

  @NonNull
  public final TextView dialogWho;

  @NonNull
  public final LinearLayout dialogWhoLl;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private DialogBatchSendBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull EditText dialogMemo, @NonNull TextView dialogSure, @NonNull TextView dialogTitle,
      @NonNull TextView dialogWhere, @NonNull LinearLayout dialogWhereLl, @NonNull TextView dialogWho,
      @NonNull LinearLayout dialogWhoLl) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogMemo = dialogMemo;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.dialogWhere = dialogWhere;
    this.dialogWhereLl = dialogWhereLl;
    this.dialogWho = dialogWho;
    this.dialogWhoLl = dialogWhoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the inflater does not attach the
    // view; attachment happens only in the branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_batch_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchSendBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order; the first null result breaks out with id holding
    // that lookup's id, so e.g. a missing dialog_where stops the search before dialog_where_ll,
    // dialog_who and dialog_who_ll are checked, and the exception names dialog_where.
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

      id = R.id.dialog_where;
      TextView dialogWhere = ViewBindings.findChildViewById(rootView, id);
      if (dialogWhere == null) {
        break missingId;
      }

      id = R.id.dialog_where_ll;
      LinearLayout dialogWhereLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogWhereLl == null) {
        break missingId;
      }

      id = R.id.dialog_who;
      TextView dialogWho = ViewBindings.findChildViewById(rootView, id);
      if (dialogWho == null) {
        break missingId;
      }

      id = R.id.dialog_who_ll;
      LinearLayout dialogWhoLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogWhoLl == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned views; the root itself is only cast to
      // LinearLayout, not looked up.
      return new DialogBatchSendBinding((LinearLayout) rootView, dialogCancel, dialogMemo,
          dialogSure, dialogTitle, dialogWhere, dialogWhereLl, dialogWho, dialogWhoLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
