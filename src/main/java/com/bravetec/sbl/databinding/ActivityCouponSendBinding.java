/*
 * Binds the activity_coupon_send layout to typed fields: a send button, two EditText inputs,
 * TextViews, LinearLayout rows and an InterceptLinearLayout, all under a LinearLayout root.
 * Callers inflate through one of the two inflate overloads or hand an existing root to bind, and
 * every path reaches bind. bind finds all eight children in order before it calls the private
 * constructor. The first missing child becomes a NullPointerException that names its id. Only
 * final view references are stored.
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
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityCouponSendBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast that bind applies to the supplied root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final LinearLayout llmember;

  @NonNull
  public final LinearLayout lltypeMember;

  @NonNull
  public final TextView mbMember;

  @NonNull
  public final EditText memberphone;

  @NonNull
  public final TextView membertype;

  /**
   * InterceptLinearLayout comes from the common_ui library. bind needs the view under
   * pickup_bottom to be of that class.
   */
  @NonNull
  public final InterceptLinearLayout pickupBottom;

  @NonNull
  public final EditText zdNum;

  /**
   * Only bind calls this, after all eight lookups have returned views.
   */
  private ActivityCouponSendBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull LinearLayout llmember, @NonNull LinearLayout lltypeMember,
      @NonNull TextView mbMember, @NonNull EditText memberphone, @NonNull TextView membertype,
      @NonNull InterceptLinearLayout pickupBottom, @NonNull EditText zdNum) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.llmember = llmember;
    this.lltypeMember = lltypeMember;
    this.mbMember = mbMember;
    this.memberphone = memberphone;
    this.membertype = membertype;
    this.pickupBottom = pickupBottom;
    this.zdNum = zdNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView when requested, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_coupon_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSendBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so that the throw can report which lookup failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup. Because the sequence is fixed, with several views
      // missing the earliest in this order is the one reported.
      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.llmember;
      LinearLayout llmember = ViewBindings.findChildViewById(rootView, id);
      if (llmember == null) {
        break missingId;
      }

      id = R.id.lltype_member;
      LinearLayout lltypeMember = ViewBindings.findChildViewById(rootView, id);
      if (lltypeMember == null) {
        break missingId;
      }

      id = R.id.mb_member;
      TextView mbMember = ViewBindings.findChildViewById(rootView, id);
      if (mbMember == null) {
        break missingId;
      }

      id = R.id.memberphone;
      EditText memberphone = ViewBindings.findChildViewById(rootView, id);
      if (memberphone == null) {
        break missingId;
      }

      id = R.id.membertype;
      TextView membertype = ViewBindings.findChildViewById(rootView, id);
      if (membertype == null) {
        break missingId;
      }

      id = R.id.pickup_bottom;
      InterceptLinearLayout pickupBottom = ViewBindings.findChildViewById(rootView, id);
      if (pickupBottom == null) {
        break missingId;
      }

      id = R.id.zd_num;
      EditText zdNum = ViewBindings.findChildViewById(rootView, id);
      if (zdNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when all eight
      // children were found.
      return new ActivityCouponSendBinding((LinearLayout) rootView, btSend, llmember, lltypeMember,
          mbMember, memberphone, membertype, pickupBottom, zdNum);
    }
    // Example: if zd_num alone is absent, the seven earlier lookups pass, id is left at
    // R.id.zd_num, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
