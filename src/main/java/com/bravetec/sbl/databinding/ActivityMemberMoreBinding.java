/*
 * Holds typed references to the views of the activity_member_more layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind can also be called directly on a tree that already exists. It looks
 * up eleven required children, nine SuperTextViews and two FrameLayouts, in a fixed order. It
 * stops at the first one that is absent and throws NullPointerException naming it, so every public
 * field of a returned instance refers to a found view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivityMemberMoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot returns
   * it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView memberAddr;

  @NonNull
  public final SuperTextView memberAuto;

  /**
   * A FrameLayout, unlike its SuperTextView neighbours; if the layout gives this id a different
   * view class, the assignment in bind fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout memberBind;

  @NonNull
  public final SuperTextView memberBucket;

  @NonNull
  public final SuperTextView memberChange;

  @NonNull
  public final SuperTextView memberCoupon;

  @NonNull
  public final SuperTextView memberShare;

  @NonNull
  public final SuperTextView memberSpend;

  @NonNull
  public final SuperTextView memberTicket;

  @NonNull
  public final FrameLayout memberUnbind;

  @NonNull
  public final SuperTextView memberZzticket;

  /**
   * Private, so bind is the only path to an instance, and it passes only views it has already
   * found under the root.
   */
  private ActivityMemberMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView memberAddr, @NonNull SuperTextView memberAuto,
      @NonNull FrameLayout memberBind, @NonNull SuperTextView memberBucket,
      @NonNull SuperTextView memberChange, @NonNull SuperTextView memberCoupon,
      @NonNull SuperTextView memberShare, @NonNull SuperTextView memberSpend,
      @NonNull SuperTextView memberTicket, @NonNull FrameLayout memberUnbind,
      @NonNull SuperTextView memberZzticket) {
    this.rootView = rootView;
    this.memberAddr = memberAddr;
    this.memberAuto = memberAuto;
    this.memberBind = memberBind;
    this.memberBucket = memberBucket;
    this.memberChange = memberChange;
    this.memberCoupon = memberCoupon;
    this.memberShare = memberShare;
    this.memberSpend = memberSpend;
    this.memberTicket = memberTicket;
    this.memberUnbind = memberUnbind;
    this.memberZzticket = memberZzticket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent; a non-null parent still supplies matching LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_member_more, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.member_addr;
      SuperTextView memberAddr = ViewBindings.findChildViewById(rootView, id);
      if (memberAddr == null) {
        break missingId;
      }

      id = R.id.member_auto;
      SuperTextView memberAuto = ViewBindings.findChildViewById(rootView, id);
      // Example: if member_addr is found but member_auto is not, id still holds R.id.member_auto
      // when the break fires, and the message below names member_auto; the views after it are
      // never looked up.
      if (memberAuto == null) {
        break missingId;
      }

      id = R.id.member_bind;
      FrameLayout memberBind = ViewBindings.findChildViewById(rootView, id);
      if (memberBind == null) {
        break missingId;
      }

      id = R.id.member_bucket;
      SuperTextView memberBucket = ViewBindings.findChildViewById(rootView, id);
      if (memberBucket == null) {
        break missingId;
      }

      id = R.id.member_change;
      SuperTextView memberChange = ViewBindings.findChildViewById(rootView, id);
      if (memberChange == null) {
        break missingId;
      }

      id = R.id.member_coupon;
      SuperTextView memberCoupon = ViewBindings.findChildViewById(rootView, id);
      if (memberCoupon == null) {
        break missingId;
      }

      id = R.id.member_share;
      SuperTextView memberShare = ViewBindings.findChildViewById(rootView, id);
      if (memberShare == null) {
        break missingId;
      }

      id = R.id.member_spend;
      SuperTextView memberSpend = ViewBindings.findChildViewById(rootView, id);
      if (memberSpend == null) {
        break missingId;
      }

      id = R.id.member_ticket;
      SuperTextView memberTicket = ViewBindings.findChildViewById(rootView, id);
      if (memberTicket == null) {
        break missingId;
      }

      id = R.id.member_unbind;
      FrameLayout memberUnbind = ViewBindings.findChildViewById(rootView, id);
      if (memberUnbind == null) {
        break missingId;
      }

      id = R.id.member_zzticket;
      SuperTextView memberZzticket = ViewBindings.findChildViewById(rootView, id);
      if (memberZzticket == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; it runs only after all
      // eleven lookups succeed.
      return new ActivityMemberMoreBinding((ConstraintLayout) rootView, memberAddr, memberAuto,
          memberBind, memberBucket, memberChange, memberCoupon, memberShare, memberSpend,
          memberTicket, memberUnbind, memberZzticket);
    }
    // Turns the stored id into a name of the form package:id/member_auto, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
