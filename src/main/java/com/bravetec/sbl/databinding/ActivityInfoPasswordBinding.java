/*
 * Binds the activity_info_password layout: a LinearLayout root with one Button and three EditText
 * fields. inflate creates the tree, and bind looks up bt_sure, pwd_confirm, pwd_new and pwd_now in
 * that order, so if two are missing only the first is reported.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityInfoPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText pwdConfirm;

  @NonNull
  public final EditText pwdNew;

  @NonNull
  public final EditText pwdNow;

  private ActivityInfoPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull EditText pwdConfirm, @NonNull EditText pwdNew, @NonNull EditText pwdNow) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.pwdConfirm = pwdConfirm;
    this.pwdNew = pwdNew;
    this.pwdNow = pwdNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachment is deferred; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_info_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction. id still holds the ID whose lookup returned
    // null, which the code after the block reports.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.pwd_confirm;
      EditText pwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_new;
      EditText pwdNew = ViewBindings.findChildViewById(rootView, id);
      if (pwdNew == null) {
        break missingId;
      }

      id = R.id.pwd_now;
      EditText pwdNow = ViewBindings.findChildViewById(rootView, id);
      if (pwdNow == null) {
        break missingId;
      }

      // The root cast requires the inflated layout to have a LinearLayout root.
      return new ActivityInfoPasswordBinding((LinearLayout) rootView, btSure, pwdConfirm, pwdNew,
          pwdNow);
    }
    // Converts the int ID to its resource name before throwing, so the message is readable rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
