/*
 * Binds the dialog_deliver_detail layout. The inflate methods inflate it and pass the root to
 * bind, which looks up a LinearLayout and a RecyclerView by id and wraps them with the root in one
 * object of final fields. If either id is absent under the root, bind throws instead of returning
 * a partial binding.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogDeliverDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allgoods;

  @NonNull
  public final RecyclerView dialogList;

  private DialogDeliverDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allgoods, @NonNull RecyclerView dialogList) {
    this.rootView = rootView;
    this.allgoods = allgoods;
    this.dialogList = dialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. The root is added to it below only when
    // attachToParent is true, and true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_deliver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.allgoods;
      LinearLayout allgoods = ViewBindings.findChildViewById(rootView, id);
      if (allgoods == null) {
        break missingId;
      }

      id = R.id.dialog_list;
      RecyclerView dialogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must itself be a LinearLayout for the
      // cast to hold.
      return new DialogDeliverDetailBinding((LinearLayout) rootView, allgoods, dialogList);
    }
    // If allgoods is missing, the message names allgoods and dialog_list is never looked up,
    // because the break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
