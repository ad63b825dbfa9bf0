/*
 * Binds the layout_title_manager layout by inflating it and then finding three child views by id.
 * Together with the ConstraintLayout root, these become the binding's final fields. If any of the
 * three is absent, bind throws a NullPointerException naming that id instead of returning a
 * partial binding.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class LayoutTitleManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView managerMsg;

  @NonNull
  public final FrameLayout managerMsgFl;

  /**
   * Held as a plain View, so the layout may give manager_msg_hint to any view class.
   */
  @NonNull
  public final View managerMsgHint;

  private LayoutTitleManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView managerMsg, @NonNull FrameLayout managerMsgFl,
      @NonNull View managerMsgHint) {
    this.rootView = rootView;
    this.managerMsg = managerMsg;
    this.managerMsgFl = managerMsgFl;
    this.managerMsgHint = managerMsgHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. parent still supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order manager_msg, manager_msg_fl, manager_msg_hint. The first null
    // breaks out with id still set to that view's id, e.g. R.id.manager_msg_fl when only that one
    // is missing.
    missingId: {
      id = R.id.manager_msg;
      ImageView managerMsg = ViewBindings.findChildViewById(rootView, id);
      if (managerMsg == null) {
        break missingId;
      }

      id = R.id.manager_msg_fl;
      FrameLayout managerMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (managerMsgFl == null) {
        break missingId;
      }

      id = R.id.manager_msg_hint;
      View managerMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (managerMsgHint == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root class surfaces
      // as ClassCastException rather than as a missing-id error.
      return new LayoutTitleManagerBinding((ConstraintLayout) rootView, managerMsg, managerMsgFl,
          managerMsgHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
