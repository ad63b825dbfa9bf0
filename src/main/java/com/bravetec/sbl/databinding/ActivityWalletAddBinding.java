/*
 * Builds typed references to the views of the activity_wallet_add layout. bind finds six required
 * views under a ConstraintLayout root, including a MaskEditText under card_num, and passes them to
 * the private constructor. The inflate overloads inflate the layout and give the result to bind.
 * The caller gets either a fully populated binding or an exception that names the first ID that
 * could not be found.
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
import com.santalu.maskedittext.MaskEditText;

/**
 * A view binding class for the layout file activity_wallet_add.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityWalletAddBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView cardHint;

  @NonNull
  public final TextView cardLook;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final MaskEditText cardNum;

  @NonNull
  public final ImageView ivNavBack;

  /**
   * Private; bind is the only caller, and it calls only after every view was found.
   */
  private ActivityWalletAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ImageView cardHint, @NonNull TextView cardLook, @NonNull EditText cardName,
      @NonNull MaskEditText cardNum, @NonNull ImageView ivNavBack) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cardHint = cardHint;
    this.cardLook = cardLook;
    this.cardName = cardName;
    this.cardNum = cardNum;
    this.ivNavBack = ivNavBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout parameters; attachment happens in the next step
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_wallet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAddBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.card_hint;
      ImageView cardHint = ViewBindings.findChildViewById(rootView, id);
      if (cardHint == null) {
        break missingId;
      }

      id = R.id.card_look;
      TextView cardLook = ViewBindings.findChildViewById(rootView, id);
      if (cardLook == null) {
        break missingId;
      }

      id = R.id.card_name;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_num;
      // The lookup's generic result is cast at this assignment, so a view of another type under
      // card_num throws ClassCastException instead of taking the missing-ID path.
      MaskEditText cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      // The cast requires that the root passed to bind be a ConstraintLayout.
      return new ActivityWalletAddBinding((ConstraintLayout) rootView, btSave, cardHint, cardLook,
          cardName, cardNum, ivNavBack);
    }
    // A layout without bt_save, for example, stops at the first lookup and reports that resource's
    // name, skipping the other five checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
