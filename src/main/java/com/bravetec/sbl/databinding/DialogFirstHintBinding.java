/*
 * Wraps the dialog_first_hint layout, whose root is a NestedScrollView, together with three
 * TextViews found by id beneath it. inflate builds the view tree and hands it to bind. bind fills
 * the fields in the order cancel, hint, sure and stops at the first one it cannot find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogFirstHintBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings alongside it, getRoot returns a NestedScrollView, so
   * bind's cast requires that root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView dialogSure;

  private DialogFirstHintBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogHint, @NonNull TextView dialogSure) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogHint = dialogHint;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is laid out without layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_hint, parent, false);
    if (attachToParent) {
      // Because the layout was inflated with false, the inflated root is still what gets bound
      // even when it is attached here. A null parent on this path throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_hint;
      TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      return new DialogFirstHintBinding((NestedScrollView) rootView, dialogCancel, dialogHint,
          dialogSure);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
