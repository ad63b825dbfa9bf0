/*
 * Builds typed references to the views of the activity_wallet_charge layout. bind checks seven
 * required views under a ConstraintLayout root and passes them to the private constructor. The
 * inflate overloads inflate the layout resource and route the result through bind. A binding is
 * returned only when every view was found; otherwise a NullPointerException names the first ID
 * that was missing.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view binding class for the layout file activity_wallet_charge.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityWalletChargeBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivNavBack;

  /**
   * Kept as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletFee;

  @NonNull
  public final EditText walletInput;

  @NonNull
  public final TextView walletReal;

  /**
   * Private so that only bind, after finding all seven views, can create an instance.
   */
  private ActivityWalletChargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull ImageView ivNavBack, @NonNull View view, @NonNull TextView walletAmount,
      @NonNull TextView walletFee, @NonNull EditText walletInput, @NonNull TextView walletReal) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivNavBack = ivNavBack;
    this.view = view;
    this.walletAmount = walletAmount;
    this.walletFee = walletFee;
    this.walletInput = walletInput;
    this.walletReal = walletReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_wallet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletChargeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure branch reports the exact ID that was not found.
    int id;
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.wallet_fee;
      TextView walletFee = ViewBindings.findChildViewById(rootView, id);
      if (walletFee == null) {
        break missingId;
      }

      // The cast happens at this assignment, so a non-EditText view under wallet_input throws
      // ClassCastException rather than breaking out.
      id = R.id.wallet_input;
      EditText walletInput = ViewBindings.findChildViewById(rootView, id);
      if (walletInput == null) {
        break missingId;
      }

      id = R.id.wallet_real;
      TextView walletReal = ViewBindings.findChildViewById(rootView, id);
      if (walletReal == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityWalletChargeBinding((ConstraintLayout) rootView, btSure, ivNavBack, view,
          walletAmount, walletFee, walletInput, walletReal);
    }
    // Maps the numeric ID to a readable resource name, such as one ending in id/wallet_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap: if view and wallet_real are both absent, the message names
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
