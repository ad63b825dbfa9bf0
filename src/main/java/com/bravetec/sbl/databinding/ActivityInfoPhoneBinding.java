/*
 * Binds the activity_info_phone layout, resolving seven required children of a LinearLayout root:
 * a Button, three TextViews and three EditTexts. inflate builds and optionally attaches the tree,
 * then bind checks each ID in turn. The immutable binding is built only after all seven are found,
 * and the first absent ID aborts with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityInfoPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView btYzm;

  @NonNull
  public final TextView btYzm2;

  @NonNull
  public final EditText phoneNew;

  @NonNull
  public final TextView phoneOld;

  @NonNull
  public final EditText phoneYzm;

  @NonNull
  public final EditText phoneYzm2;

  /**
   * Private; arguments arrive from bind in field order, already checked for null.
   */
  private ActivityInfoPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull TextView btYzm, @NonNull TextView btYzm2, @NonNull EditText phoneNew,
      @NonNull TextView phoneOld, @NonNull EditText phoneYzm, @NonNull EditText phoneYzm2) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btYzm = btYzm;
    this.btYzm2 = btYzm2;
    this.phoneNew = phoneNew;
    this.phoneOld = phoneOld;
    this.phoneYzm = phoneYzm;
    this.phoneYzm2 = phoneYzm2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so it happens only when requested; parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.activity_info_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPhoneBinding bind(@NonNull View rootView) {
    int id;
    // For example, if phone_old is absent, the lookups for bt_save, bt_yzm, bt_yzm2 and phone_new
    // succeed. id is then set to R.id.phone_old, the null check breaks, and phone_yzm and
    // phone_yzm2 are never searched.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_yzm;
      TextView btYzm = ViewBindings.findChildViewById(rootView, id);
      if (btYzm == null) {
        break missingId;
      }

      id = R.id.bt_yzm2;
      TextView btYzm2 = ViewBindings.findChildViewById(rootView, id);
      if (btYzm2 == null) {
        break missingId;
      }

      id = R.id.phone_new;
      EditText phoneNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneNew == null) {
        break missingId;
      }

      id = R.id.phone_old;
      // phoneOld is bound as a TextView while phoneNew, phoneYzm and phoneYzm2 are EditText. The
      // assignment casts the found view, so a type mismatch throws ClassCastException.
      TextView phoneOld = ViewBindings.findChildViewById(rootView, id);
      if (phoneOld == null) {
        break missingId;
      }

      id = R.id.phone_yzm;
      EditText phoneYzm = ViewBindings.findChildViewById(rootView, id);
      if (phoneYzm == null) {
        break missingId;
      }

      id = R.id.phone_yzm2;
      EditText phoneYzm2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneYzm2 == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout matches the declared return type of getRoot.
      return new ActivityInfoPhoneBinding((LinearLayout) rootView, btSave, btYzm, btYzm2, phoneNew,
          phoneOld, phoneYzm, phoneYzm2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
