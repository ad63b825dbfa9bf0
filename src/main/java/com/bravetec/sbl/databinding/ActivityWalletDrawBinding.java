/*
 * Builds typed references to the views of the activity_wallet_draw layout. Unlike the other wallet
 * bindings here, its root is a LinearLayout; bind looks up eight required views beneath it in a
 * fixed order. The inflate overloads inflate the layout and pass the tree to bind. A binding is
 * created only when all eight are present; otherwise a NullPointerException reports the first
 * missing ID.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view binding class for the layout file activity_wallet_draw.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityWalletDrawBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView walletFee;

  @NonNull
  public final TextView walletHint;

  @NonNull
  public final ImageView walletImg;

  @NonNull
  public final EditText walletInput;

  @NonNull
  public final TextView walletReal;

  @NonNull
  public final TextView walletTitle;

  /**
   * A LinearLayout found under wallet_way below the root; it is a separate view from rootView,
   * even though both share the type.
   */
  @NonNull
  public final LinearLayout walletWay;

  /**
   * Private; bind is the only caller, and it calls once all eight views are found.
   */
  private ActivityWalletDrawBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull TextView walletFee, @NonNull TextView walletHint, @NonNull ImageView walletImg,
      @NonNull EditText walletInput, @NonNull TextView walletReal, @NonNull TextView walletTitle,
      @NonNull LinearLayout walletWay) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.walletFee = walletFee;
    this.walletHint = walletHint;
    this.walletImg = walletImg;
    this.walletInput = walletInput;
    this.walletReal = walletReal;
    this.walletTitle = walletTitle;
    this.walletWay = walletWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment, when requested, happens in one explicit step
    // below.
    View root = inflater.inflate(R.layout.activity_wallet_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDrawBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block can name the failing ID.
    int id;
    missingId: {
      // The first check, so a missing bt_sure is reported before anything else is examined.
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.wallet_fee;
      TextView walletFee = ViewBindings.findChildViewById(rootView, id);
      if (walletFee == null) {
        break missingId;
      }

      id = R.id.wallet_hint;
      TextView walletHint = ViewBindings.findChildViewById(rootView, id);
      if (walletHint == null) {
        break missingId;
      }

      id = R.id.wallet_img;
      ImageView walletImg = ViewBindings.findChildViewById(rootView, id);
      if (walletImg == null) {
        break missingId;
      }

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

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.wallet_way;
      LinearLayout walletWay = ViewBindings.findChildViewById(rootView, id);
      if (walletWay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ActivityWalletDrawBinding((LinearLayout) rootView, btSure, walletFee, walletHint,
          walletImg, walletInput, walletReal, walletTitle, walletWay);
    }
    // Resolves the ID to its resource name, for example one ending in id/wallet_way.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, so after fixing it a later missing ID may surface on
    // the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
