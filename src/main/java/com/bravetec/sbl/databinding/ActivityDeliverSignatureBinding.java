/*
 * Gives typed access to the five views of activity_deliver_signature that bind requires, beneath a
 * ConstraintLayout root; one of them is a SignatureView from an outside library. inflate builds
 * the layout and hands it to bind, which checks the ids in order and throws NullPointerException
 * naming the first missing one, so no returned binding holds a null view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.signatureview.SignatureView;

public final class ActivityDeliverSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signCancel;

  @NonNull
  public final SignatureView signCanvas;

  @NonNull
  public final TextView signReset;

  @NonNull
  public final TextView signSave;

  /**
   * Declared as plain View, so any view class with the id sign_top is accepted; only its presence
   * is checked.
   */
  @NonNull
  public final View signTop;

  private ActivityDeliverSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signCancel, @NonNull SignatureView signCanvas, @NonNull TextView signReset,
      @NonNull TextView signSave, @NonNull View signTop) {
    this.rootView = rootView;
    this.signCancel = signCancel;
    this.signCanvas = signCanvas;
    this.signReset = signReset;
    this.signSave = signSave;
    this.signTop = signTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; when attaching is requested, root is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_deliver_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sign_cancel;
      TextView signCancel = ViewBindings.findChildViewById(rootView, id);
      if (signCancel == null) {
        break missingId;
      }

      id = R.id.sign_canvas;
      // The view with id sign_canvas must be a SignatureView or a subclass; a view of another
      // class throws ClassCastException here instead of reaching the missing-id error.
      SignatureView signCanvas = ViewBindings.findChildViewById(rootView, id);
      if (signCanvas == null) {
        break missingId;
      }

      id = R.id.sign_reset;
      TextView signReset = ViewBindings.findChildViewById(rootView, id);
      if (signReset == null) {
        break missingId;
      }

      id = R.id.sign_save;
      TextView signSave = ViewBindings.findChildViewById(rootView, id);
      if (signSave == null) {
        break missingId;
      }

      id = R.id.sign_top;
      View signTop = ViewBindings.findChildViewById(rootView, id);
      if (signTop == null) {
        break missingId;
      }

      // The root cast is the last step, reached only after all five lookups succeed.
      return new ActivityDeliverSignatureBinding((ConstraintLayout) rootView, signCancel,
          signCanvas, signReset, signSave, signTop);
    }
    // Looking up the resource name of the failed id from rootView's resources makes the message
    // name the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
