/*
 * Binds the dialog_order_detail_log layout, pairing an ImageView and a RecyclerView found by id
 * with their LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two ids in order and throws if either is missing, so a binding is
 * returned only when both views exist.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogOrderDetailLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLogClose;

  @NonNull
  public final RecyclerView dialogLogList;

  private DialogOrderDetailLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogLogClose, @NonNull RecyclerView dialogLogList) {
    this.rootView = rootView;
    this.dialogLogClose = dialogLogClose;
    this.dialogLogList = dialogLogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root itself comes back. It is then added to the
    // parent only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_log_close;
      ImageView dialogLogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogClose == null) {
        break missingId;
      }

      id = R.id.dialog_log_list;
      RecyclerView dialogLogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogList == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogOrderDetailLogBinding((LinearLayout) rootView, dialogLogClose, dialogLogList);
    }
    // If dialog_log_close is missing, the list is never looked up and the message names
    // dialog_log_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
