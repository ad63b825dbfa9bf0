/*
 * Binds the views of the activity_order_confirm layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from the layout resource
 * and passes it to bind. bind can also be called directly on a tree that already exists. bind
 * finds each required child by id in a fixed order, then either builds the binding or throws
 * naming the first id it could not find. The constructor is private and only bind calls it, so
 * every field of a returned instance holds a view that was found.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the object getRoot returns; bind fills it by casting the
   * passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final SuperTextView confirmNum;

  @NonNull
  public final SuperTextView confirmPay;

  @NonNull
  public final EditText confirmProof;

  @NonNull
  public final EditText confirmReal;

  @NonNull
  public final LinearLayout confirmRealLl;

  @NonNull
  public final SuperTextView confirmTime;

  @NonNull
  public final TextView confirmTotal;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView view1;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull SuperTextView confirmNum, @NonNull SuperTextView confirmPay,
      @NonNull EditText confirmProof, @NonNull EditText confirmReal,
      @NonNull LinearLayout confirmRealLl, @NonNull SuperTextView confirmTime,
      @NonNull TextView confirmTotal, @NonNull ConstraintLayout layout, @NonNull TextView view1) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.confirmNum = confirmNum;
    this.confirmPay = confirmPay;
    this.confirmProof = confirmProof;
    this.confirmReal = confirmReal;
    this.confirmRealLl = confirmRealLl;
    this.confirmTime = confirmTime;
    this.confirmTotal = confirmTotal;
    this.layout = layout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the inflater still returns the layout's own root rather than parent; attaching is done
    // by the next lines instead.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in this order, so when several ids are absent the error names the earliest
      // one; if both bt_confirm and view1 are missing, the message names bt_confirm.
      id = R.id.bt_confirm;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; a view of another type fails with ClassCastException at this assignment.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_num;
      SuperTextView confirmNum = ViewBindings.findChildViewById(rootView, id);
      if (confirmNum == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      SuperTextView confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.confirm_proof;
      EditText confirmProof = ViewBindings.findChildViewById(rootView, id);
      if (confirmProof == null) {
        break missingId;
      }

      id = R.id.confirm_real;
      EditText confirmReal = ViewBindings.findChildViewById(rootView, id);
      if (confirmReal == null) {
        break missingId;
      }

      id = R.id.confirm_real_ll;
      LinearLayout confirmRealLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRealLl == null) {
        break missingId;
      }

      id = R.id.confirm_time;
      SuperTextView confirmTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmTime == null) {
        break missingId;
      }

      id = R.id.confirm_total;
      TextView confirmTotal = ViewBindings.findChildViewById(rootView, id);
      if (confirmTotal == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the passed root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, btConfirm, confirmNum,
          confirmPay, confirmProof, confirmReal, confirmRealLl, confirmTime, confirmTotal, layout,
          view1);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into a
    // package:type/entry name; a missing confirm_time gives a message ending in confirm_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
