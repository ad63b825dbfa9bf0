/*
 * Binds the activity_login layout, whose ConstraintLayout root holds eighteen required children.
 * These are buttons, text views, image views, edit texts, a CheckBox, two views typed only as
 * View, and a MaskEditText from the com.santalu.maskedittext library. inflate creates the tree and
 * passes its root to bind, which searches for each child by ID in declared order and stops at the
 * first one missing. Only when all are found does it construct the binding, whose mainContent
 * field is the root itself rather than a separate child.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final TextView btYzm;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final MaskEditText loginAccount;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginDeal;

  /**
   * Typed as plain View, so only View methods are available; the lookup accepts any view class
   * with this ID.
   */
  @NonNull
  public final View loginDivider;

  @NonNull
  public final View loginDivider2;

  @NonNull
  public final ImageView loginEye;

  @NonNull
  public final TextView loginHint;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final ImageView loginIcon2;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText loginName;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginSecret;

  @NonNull
  public final TextView loginSwitch;

  @NonNull
  public final EditText loginYzm;

  /**
   * Not a separate child: bind assigns the root view here, so mainContent and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Private; bind is the only caller and supplies the root, the eighteen looked-up children, and
   * the root again as mainContent.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull TextView btYzm, @NonNull ImageView ivNavBack, @NonNull MaskEditText loginAccount,
      @NonNull CheckBox loginCheck, @NonNull TextView loginDeal, @NonNull View loginDivider,
      @NonNull View loginDivider2, @NonNull ImageView loginEye, @NonNull TextView loginHint,
      @NonNull ImageView loginIcon, @NonNull ImageView loginIcon2, @NonNull ImageView loginLogo,
      @NonNull EditText loginName, @NonNull EditText loginPwd, @NonNull TextView loginSecret,
      @NonNull TextView loginSwitch, @NonNull EditText loginYzm,
      @NonNull ConstraintLayout mainContent) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btYzm = btYzm;
    this.ivNavBack = ivNavBack;
    this.loginAccount = loginAccount;
    this.loginCheck = loginCheck;
    this.loginDeal = loginDeal;
    this.loginDivider = loginDivider;
    this.loginDivider2 = loginDivider2;
    this.loginEye = loginEye;
    this.loginHint = loginHint;
    this.loginIcon = loginIcon;
    this.loginIcon2 = loginIcon2;
    this.loginLogo = loginLogo;
    this.loginName = loginName;
    this.loginPwd = loginPwd;
    this.loginSecret = loginSecret;
    this.loginSwitch = loginSwitch;
    this.loginYzm = loginYzm;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as the tree is a ConstraintLayout
   * containing every ID below.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one labeled block, and each assigns id before searching so a
    // break carries the failing ID out. For example, a layout without login_eye stops after
    // login_divider2 with id equal to R.id.login_eye.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_yzm;
      TextView btYzm = ViewBindings.findChildViewById(rootView, id);
      if (btYzm == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.login_account;
      // The result is cast to MaskEditText on assignment; a view with this ID but of another class
      // throws ClassCastException instead of breaking out.
      MaskEditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_deal;
      TextView loginDeal = ViewBindings.findChildViewById(rootView, id);
      if (loginDeal == null) {
        break missingId;
      }

      id = R.id.login_divider;
      // Plain View lookups still require presence: a missing ID here fails the whole bind like any
      // other child.
      View loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.login_divider2;
      View loginDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider2 == null) {
        break missingId;
      }

      id = R.id.login_eye;
      ImageView loginEye = ViewBindings.findChildViewById(rootView, id);
      if (loginEye == null) {
        break missingId;
      }

      id = R.id.login_hint;
      TextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_icon2;
      ImageView loginIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon2 == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_name;
      EditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_secret;
      TextView loginSecret = ViewBindings.findChildViewById(rootView, id);
      if (loginSecret == null) {
        break missingId;
      }

      id = R.id.login_switch;
      TextView loginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loginSwitch == null) {
        break missingId;
      }

      id = R.id.login_yzm;
      EditText loginYzm = ViewBindings.findChildViewById(rootView, id);
      if (loginYzm == null) {
        break missingId;
      }

      // mainContent is never searched for. It reuses the root, which the next statement casts
      // again for rootView, so both fields refer to one ConstraintLayout.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, btYzm, ivNavBack,
          loginAccount, loginCheck, loginDeal, loginDivider, loginDivider2, loginEye, loginHint,
          loginIcon, loginIcon2, loginLogo, loginName, loginPwd, loginSecret, loginSwitch, loginYzm,
          mainContent);
    }
    // Reachable only through a break; getResourceName converts the saved ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
