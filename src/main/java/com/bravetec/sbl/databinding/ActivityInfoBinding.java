/*
 * Binds the activity_info layout, a LinearLayout root holding a TextView, an ImageView, a
 * LinearLayout and five SuperTextView children from the com.allen.library package. inflate builds
 * the tree, and bind resolves the eight children in a fixed order. The binding is constructed only
 * once every lookup has succeeded. Callers then read the public final fields instead of searching
 * the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoCancel;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final LinearLayout infoImgLl;

  @NonNull
  public final SuperTextView infoLogin;

  @NonNull
  public final SuperTextView infoName;

  @NonNull
  public final SuperTextView infoPhone;

  @NonNull
  public final SuperTextView infoPwd;

  @NonNull
  public final SuperTextView infoQrcode;

  /**
   * Private constructor: bind is the only caller, and it passes the root plus all eight children
   * after confirming each is non-null.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoCancel,
      @NonNull ImageView infoImg, @NonNull LinearLayout infoImgLl,
      @NonNull SuperTextView infoLogin, @NonNull SuperTextView infoName,
      @NonNull SuperTextView infoPhone, @NonNull SuperTextView infoPwd,
      @NonNull SuperTextView infoQrcode) {
    this.rootView = rootView;
    this.infoCancel = infoCancel;
    this.infoImg = infoImg;
    this.infoImgLl = infoImgLl;
    this.infoLogin = infoLogin;
    this.infoName = infoName;
    this.infoPhone = infoPhone;
    this.infoPwd = infoPwd;
    this.infoQrcode = infoQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView step. The parent is still passed to inflate so the
    // root gets its layout params, and a true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then searches. On a null result, the break leaves id pointing
    // at the child that was not found.
    missingId: {
      id = R.id.info_cancel;
      TextView infoCancel = ViewBindings.findChildViewById(rootView, id);
      if (infoCancel == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.info_img_ll;
      LinearLayout infoImgLl = ViewBindings.findChildViewById(rootView, id);
      if (infoImgLl == null) {
        break missingId;
      }

      id = R.id.info_login;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but of another class would throw ClassCastException rather than break.
      SuperTextView infoLogin = ViewBindings.findChildViewById(rootView, id);
      if (infoLogin == null) {
        break missingId;
      }

      id = R.id.info_name;
      SuperTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_phone;
      SuperTextView infoPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_pwd;
      SuperTextView infoPwd = ViewBindings.findChildViewById(rootView, id);
      if (infoPwd == null) {
        break missingId;
      }

      id = R.id.info_qrcode;
      SuperTextView infoQrcode = ViewBindings.findChildViewById(rootView, id);
      if (infoQrcode == null) {
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, infoCancel, infoImg, infoImgLl,
          infoLogin, infoName, infoPhone, infoPwd, infoQrcode);
    }
    // Reached only through a break. The exception names the resource, so a layout missing
    // info_qrcode reports that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
