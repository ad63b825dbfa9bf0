/*
 * Binds the dialog_remind_hint_one layout: a LinearLayout root with hint, ok and title TextViews.
 * inflate(inflater) delegates to the three-argument inflate with no parent; that overload inflates
 * the layout and calls bind, which resolves dialog_hint, dialog_ok and dialog_title in that order
 * and constructs the instance, or throws NullPointerException naming the first ID it could not
 * find.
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

public final class DialogRemindHintOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only bind calls this constructor, so every field is set from a successful lookup and none is
   * null.
   */
  private DialogRemindHintOneBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogHint,
      @NonNull TextView dialogOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogHint = dialogHint;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindHintOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindHintOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remind_hint_one, parent, false);
    // With attachToParent true the root is added as the parent's last child; the binding still
    // wraps the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindHintOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_hint;
      TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so this layout must have a LinearLayout at its top or
      // the cast throws ClassCastException.
      return new DialogRemindHintOneBinding((LinearLayout) rootView, dialogHint, dialogOk,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
