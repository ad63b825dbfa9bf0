/*
 * Binds the activity_coupon_add layout to typed fields: a save button, four EditText inputs,
 * several TextViews and LinearLayout rows, and a FrameLayout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds all thirteen required children beneath the root
 * and only then builds an instance through the private constructor. One missing id stops the
 * lookups and becomes a NullPointerException that names that id. The class keeps no state beyond
 * the final view references.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityCouponAddBinding implements ViewBinding {
  /**
   * Private root. It is returned by getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout couponBottom;

  /**
   * The binding only holds this EditText. It never reads or writes its text.
   */
  @NonNull
  public final EditText couponCount;

  @NonNull
  public final TextView couponCountHint;

  @NonNull
  public final TextView couponEnd;

  @NonNull
  public final TextView couponRange;

  @NonNull
  public final LinearLayout couponRangeLl;

  @NonNull
  public final EditText couponRule;

  @NonNull
  public final TextView couponStart;

  @NonNull
  public final EditText couponTiao;

  @NonNull
  public final EditText couponTotal;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final LinearLayout couponTypeLl;

  /**
   * Private, so instances come only from bind, whose checks make sure every argument is non-null.
   */
  private ActivityCouponAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull FrameLayout couponBottom, @NonNull EditText couponCount,
      @NonNull TextView couponCountHint, @NonNull TextView couponEnd, @NonNull TextView couponRange,
      @NonNull LinearLayout couponRangeLl, @NonNull EditText couponRule,
      @NonNull TextView couponStart, @NonNull EditText couponTiao, @NonNull EditText couponTotal,
      @NonNull TextView couponType, @NonNull LinearLayout couponTypeLl) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.couponBottom = couponBottom;
    this.couponCount = couponCount;
    this.couponCountHint = couponCountHint;
    this.couponEnd = couponEnd;
    this.couponRange = couponRange;
    this.couponRangeLl = couponRangeLl;
    this.couponRule = couponRule;
    this.couponStart = couponStart;
    this.couponTiao = couponTiao;
    this.couponTotal = couponTotal;
    this.couponType = couponType;
    this.couponTypeLl = couponTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent leads to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      // The first missing view ends the block. Views later in this sequence are not searched.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.coupon_bottom;
      FrameLayout couponBottom = ViewBindings.findChildViewById(rootView, id);
      if (couponBottom == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      // The variable's declared type sets the cast on the looked-up view. If the view under
      // coupon_count is not an EditText, bind fails with ClassCastException instead.
      EditText couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_count_hint;
      TextView couponCountHint = ViewBindings.findChildViewById(rootView, id);
      if (couponCountHint == null) {
        break missingId;
      }

      id = R.id.coupon_end;
      TextView couponEnd = ViewBindings.findChildViewById(rootView, id);
      if (couponEnd == null) {
        break missingId;
      }

      id = R.id.coupon_range;
      TextView couponRange = ViewBindings.findChildViewById(rootView, id);
      if (couponRange == null) {
        break missingId;
      }

      id = R.id.coupon_range_ll;
      LinearLayout couponRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (couponRangeLl == null) {
        break missingId;
      }

      id = R.id.coupon_rule;
      EditText couponRule = ViewBindings.findChildViewById(rootView, id);
      if (couponRule == null) {
        break missingId;
      }

      id = R.id.coupon_start;
      TextView couponStart = ViewBindings.findChildViewById(rootView, id);
      if (couponStart == null) {
        break missingId;
      }

      id = R.id.coupon_tiao;
      EditText couponTiao = ViewBindings.findChildViewById(rootView, id);
      if (couponTiao == null) {
        break missingId;
      }

      id = R.id.coupon_total;
      EditText couponTotal = ViewBindings.findChildViewById(rootView, id);
      if (couponTotal == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.coupon_type_ll;
      LinearLayout couponTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeLl == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails here with ClassCastException, after
      // all the lookups have succeeded.
      return new ActivityCouponAddBinding((ConstraintLayout) rootView, btSave, couponBottom,
          couponCount, couponCountHint, couponEnd, couponRange, couponRangeLl, couponRule,
          couponStart, couponTiao, couponTotal, couponType, couponTypeLl);
    }
    // Example: if coupon_tiao is absent, the break leaves id at R.id.coupon_tiao, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
