/*
 * Binds the activity_coupon_detail layout, whose root is a NestedScrollView, to eighteen typed
 * child fields: a button, many TextViews, a ConstraintLayout, a FrameLayout and a LinearLayout.
 * The inflate overloads build the tree and delegate to bind, which is also the entry point for a
 * root that already exists. bind looks up each child in a fixed order inside a labeled block. It
 * builds the instance only when all are present, and otherwise throws a NullPointerException that
 * names the first id it could not find. Instances hold final references only.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the supplied root to that class, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btTf;

  @NonNull
  public final TextView couponCount;

  /**
   * couponHint1 to couponHint9 are nine separate TextView fields. bind checks each one on its own,
   * in number order.
   */
  @NonNull
  public final TextView couponHint1;

  @NonNull
  public final TextView couponHint2;

  @NonNull
  public final TextView couponHint3;

  @NonNull
  public final TextView couponHint4;

  @NonNull
  public final TextView couponHint5;

  @NonNull
  public final TextView couponHint6;

  @NonNull
  public final TextView couponHint7;

  @NonNull
  public final TextView couponHint8;

  @NonNull
  public final TextView couponHint9;

  /**
   * Declared ConstraintLayout, so bind throws ClassCastException when the view under coupon_img is
   * of another class.
   */
  @NonNull
  public final ConstraintLayout couponImg;

  @NonNull
  public final TextView couponRange;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * Named view but typed TextView. bind looks it up under the id view.
   */
  @NonNull
  public final TextView view;

  /**
   * Takes the eighteen children in the same order that bind finds them. Only bind calls it.
   */
  private ActivityCouponDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btTf,
      @NonNull TextView couponCount, @NonNull TextView couponHint1, @NonNull TextView couponHint2,
      @NonNull TextView couponHint3, @NonNull TextView couponHint4, @NonNull TextView couponHint5,
      @NonNull TextView couponHint6, @NonNull TextView couponHint7, @NonNull TextView couponHint8,
      @NonNull TextView couponHint9, @NonNull ConstraintLayout couponImg,
      @NonNull TextView couponRange, @NonNull TextView couponTitle, @NonNull TextView couponType,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout layout, @NonNull TextView view) {
    this.rootView = rootView;
    this.btTf = btTf;
    this.couponCount = couponCount;
    this.couponHint1 = couponHint1;
    this.couponHint2 = couponHint2;
    this.couponHint3 = couponHint3;
    this.couponHint4 = couponHint4;
    this.couponHint5 = couponHint5;
    this.couponHint6 = couponHint6;
    this.couponHint7 = couponHint7;
    this.couponHint8 = couponHint8;
    this.couponHint9 = couponHint9;
    this.couponImg = couponImg;
    this.couponRange = couponRange;
    this.couponTitle = couponTitle;
    this.couponType = couponType;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation. Attachment happens through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind's checks before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it survives a break and tells the throw which lookup
    // failed.
    int id;
    missingId: {
      // Lookups start with bt_tf and end with view. The first null result skips every later
      // lookup.
      id = R.id.bt_tf;
      Button btTf = ViewBindings.findChildViewById(rootView, id);
      if (btTf == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_hint1;
      TextView couponHint1 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint1 == null) {
        break missingId;
      }

      id = R.id.coupon_hint2;
      TextView couponHint2 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint2 == null) {
        break missingId;
      }

      id = R.id.coupon_hint3;
      TextView couponHint3 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint3 == null) {
        break missingId;
      }

      id = R.id.coupon_hint4;
      TextView couponHint4 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint4 == null) {
        break missingId;
      }

      id = R.id.coupon_hint5;
      TextView couponHint5 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint5 == null) {
        break missingId;
      }

      id = R.id.coupon_hint6;
      TextView couponHint6 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint6 == null) {
        break missingId;
      }

      id = R.id.coupon_hint7;
      TextView couponHint7 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint7 == null) {
        break missingId;
      }

      id = R.id.coupon_hint8;
      TextView couponHint8 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint8 == null) {
        break missingId;
      }

      id = R.id.coupon_hint9;
      TextView couponHint9 = ViewBindings.findChildViewById(rootView, id);
      if (couponHint9 == null) {
        break missingId;
      }

      // This lookup only passes if the view found under coupon_img is a ConstraintLayout, since
      // the result is cast to the variable's type.
      id = R.id.coupon_img;
      ConstraintLayout couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_range;
      TextView couponRange = ViewBindings.findChildViewById(rootView, id);
      if (couponRange == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to NestedScrollView means a root of any other class fails here, after all eighteen
      // lookups have succeeded.
      return new ActivityCouponDetailBinding((NestedScrollView) rootView, btTf, couponCount,
          couponHint1, couponHint2, couponHint3, couponHint4, couponHint5, couponHint6, couponHint7,
          couponHint8, couponHint9, couponImg, couponRange, couponTitle, couponType, frameLayout,
          layout, view);
    }
    // Reached only by a break. For example, if coupon_hint5 is missing, hints 1 to 4 were found,
    // id holds R.id.coupon_hint5, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
