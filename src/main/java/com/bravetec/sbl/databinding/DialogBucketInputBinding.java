/*
 * Gives typed access to the dialog_bucket_input layout, a LinearLayout root with title, name,
 * cancel and confirm text views, the memo, num and remark inputs, and the select and type linear
 * layouts. inflate builds the tree and passes it to bind; bind checks all nine children in order
 * and throws a NullPointerException naming the first absent one, so every public field of a
 * returned instance is non-null.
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

public final class DialogBucketInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final EditText dialogNum;

  @NonNull
  public final EditText dialogRemark;

  @NonNull
  public final LinearLayout dialogSelect;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogType;

  /**
   * Only bind calls this, passing views that were each already found, plus the root cast to
   * LinearLayout.
   */
  private DialogBucketInputBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull EditText dialogMemo, @NonNull TextView dialogName, @NonNull EditText dialogNum,
      @NonNull EditText dialogRemark, @NonNull LinearLayout dialogSelect,
      @NonNull TextView dialogSure, @NonNull TextView dialogTitle, @NonNull LinearLayout dialogType) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogMemo = dialogMemo;
    this.dialogName = dialogName;
    this.dialogNum = dialogNum;
    this.dialogRemark = dialogRemark;
    this.dialogSelect = dialogSelect;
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
  public static DialogBucketInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the view gets no parent-derived layout parameters
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBucketInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it controls only the addView below, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_bucket_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBucketInputBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow alphabetical id order; the first null breaks out with id still set,
    // e.g. if both dialog_num and dialog_type are missing, the search stops at dialog_num and the
    // message names it.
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

      id = R.id.dialog_remark;
      EditText dialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemark == null) {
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

      id = R.id.dialog_type;
      LinearLayout dialogType = ViewBindings.findChildViewById(rootView, id);
      if (dialogType == null) {
        break missingId;
      }

      return new DialogBucketInputBinding((LinearLayout) rootView, dialogCancel, dialogMemo,
          dialogName, dialogNum, dialogRemark, dialogSelect, dialogSure, dialogTitle, dialogType);
    }
    // getResourceName turns the failing numeric id into its qualified resource name, so the
    // NullPointerException message shows the id used in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
