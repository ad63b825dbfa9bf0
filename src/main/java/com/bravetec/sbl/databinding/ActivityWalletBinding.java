/*
 * Builds typed references to the views of the activity_wallet layout. bind looks up ten required
 * views under a ConstraintLayout root, a mix of TextViews, LinearLayouts and SuperTextView rows,
 * and creates the binding only after all of them are found. The inflate overloads build the tree
 * from the layout resource and pass it to bind. Both therefore share its failure rule: the first
 * missing ID, in lookup order, is reported through a NullPointerException.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

/**
 * A view binding class for the layout file activity_wallet.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns the concrete root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final LinearLayout layout;

  /**
   * Kept as a plain View, so callers get only base View methods from it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final SuperTextView walletBill;

  @NonNull
  public final SuperTextView walletCard;

  @NonNull
  public final LinearLayout walletCharge;

  @NonNull
  public final TextView walletCoin;

  @NonNull
  public final LinearLayout walletDraw;

  @NonNull
  public final SuperTextView walletGold;

  /**
   * Private; instances come only from bind, after each of the ten views was found.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavBack,
      @NonNull LinearLayout layout, @NonNull View view, @NonNull TextView walletAmount,
      @NonNull SuperTextView walletBill, @NonNull SuperTextView walletCard,
      @NonNull LinearLayout walletCharge, @NonNull TextView walletCoin,
      @NonNull LinearLayout walletDraw, @NonNull SuperTextView walletGold) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.layout = layout;
    this.view = view;
    this.walletAmount = walletAmount;
    this.walletBill = walletBill;
    this.walletCard = walletCard;
    this.walletCharge = walletCharge;
    this.walletCoin = walletCoin;
    this.walletDraw = walletDraw;
    this.walletGold = walletGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the flag check below adds it to parent when
    // requested.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so a break leaves the failing ID here for the error message.
    int id;
    missingId: {
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Looked up with the base View type, so any kind of view under this ID satisfies the check.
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

      id = R.id.wallet_bill;
      // The generic lookup result is cast to SuperTextView at this assignment; a different widget
      // under wallet_bill throws ClassCastException rather than reaching the missing-ID path.
      SuperTextView walletBill = ViewBindings.findChildViewById(rootView, id);
      if (walletBill == null) {
        break missingId;
      }

      id = R.id.wallet_card;
      SuperTextView walletCard = ViewBindings.findChildViewById(rootView, id);
      if (walletCard == null) {
        break missingId;
      }

      id = R.id.wallet_charge;
      LinearLayout walletCharge = ViewBindings.findChildViewById(rootView, id);
      if (walletCharge == null) {
        break missingId;
      }

      id = R.id.wallet_coin;
      TextView walletCoin = ViewBindings.findChildViewById(rootView, id);
      if (walletCoin == null) {
        break missingId;
      }

      id = R.id.wallet_draw;
      LinearLayout walletDraw = ViewBindings.findChildViewById(rootView, id);
      if (walletDraw == null) {
        break missingId;
      }

      id = R.id.wallet_gold;
      SuperTextView walletGold = ViewBindings.findChildViewById(rootView, id);
      if (walletGold == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if bind was given a root that is
      // not a ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, ivNavBack, layout, view,
          walletAmount, walletBill, walletCard, walletCharge, walletCoin, walletDraw, walletGold);
    }
    // Converts the stored ID into its resource name, such as one ending in id/wallet_draw when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Ordering matters: if wallet_charge and wallet_gold are both missing, only wallet_charge is
    // named because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
