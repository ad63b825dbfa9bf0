/*
 * Holds typed references to the views of the add-coupon layout, so callers need no findViewById.
 * inflate builds the layout and passes its root to bind. bind looks up each of the 25 required
 * children by id and throws a NullPointerException naming the first id it cannot find. Only when
 * all are found does it build the binding through the private constructor. The root must be a
 * ConstraintLayout and each child must have its field's widget type, or a cast in bind throws
 * ClassCastException.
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

public final class ActivityAddCouponBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and bind never passes null
   * for any of them.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout couponBottom;

  /**
   * The EditText fields are couponCount, couponGetnum, couponName, couponRule, couponTiao,
   * couponTotal and couponYxx. The rest are TextViews, LinearLayouts and the single FrameLayout
   * couponBottom.
   */
  @NonNull
  public final EditText couponCount;

  @NonNull
  public final TextView couponCountHint;

  @NonNull
  public final TextView couponEnd;

  @NonNull
  public final EditText couponGetnum;

  @NonNull
  public final LinearLayout couponLl1;

  @NonNull
  public final LinearLayout couponLl2;

  @NonNull
  public final EditText couponName;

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

  @NonNull
  public final EditText couponYxx;

  @NonNull
  public final TextView goodsFl;

  @NonNull
  public final LinearLayout goodsFlLl;

  @NonNull
  public final LinearLayout goodsLl;

  @NonNull
  public final TextView goodsPp;

  @NonNull
  public final LinearLayout goodsPpLl;

  @NonNull
  public final TextView goodsRange;

  @NonNull
  public final LinearLayout goodsRangeLl;

  @NonNull
  public final TextView statusRange;

  @NonNull
  public final LinearLayout statusRangeLl;

  /**
   * Private, so instances come only from bind after every view has been found. The parameter order
   * must match the call in bind, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private ActivityAddCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull FrameLayout couponBottom, @NonNull EditText couponCount,
      @NonNull TextView couponCountHint, @NonNull TextView couponEnd,
      @NonNull EditText couponGetnum, @NonNull LinearLayout couponLl1,
      @NonNull LinearLayout couponLl2, @NonNull EditText couponName, @NonNull EditText couponRule,
      @NonNull TextView couponStart, @NonNull EditText couponTiao, @NonNull EditText couponTotal,
      @NonNull TextView couponType, @NonNull LinearLayout couponTypeLl,
      @NonNull EditText couponYxx, @NonNull TextView goodsFl, @NonNull LinearLayout goodsFlLl,
      @NonNull LinearLayout goodsLl, @NonNull TextView goodsPp, @NonNull LinearLayout goodsPpLl,
      @NonNull TextView goodsRange, @NonNull LinearLayout goodsRangeLl,
      @NonNull TextView statusRange, @NonNull LinearLayout statusRangeLl) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.couponBottom = couponBottom;
    this.couponCount = couponCount;
    this.couponCountHint = couponCountHint;
    this.couponEnd = couponEnd;
    this.couponGetnum = couponGetnum;
    this.couponLl1 = couponLl1;
    this.couponLl2 = couponLl2;
    this.couponName = couponName;
    this.couponRule = couponRule;
    this.couponStart = couponStart;
    this.couponTiao = couponTiao;
    this.couponTotal = couponTotal;
    this.couponType = couponType;
    this.couponTypeLl = couponTypeLl;
    this.couponYxx = couponYxx;
    this.goodsFl = goodsFl;
    this.goodsFlLl = goodsFlLl;
    this.goodsLl = goodsLl;
    this.goodsPp = goodsPp;
    this.goodsPpLl = goodsPpLl;
    this.goodsRange = goodsRange;
    this.goodsRangeLl = goodsRangeLl;
    this.statusRange = statusRange;
    this.statusRangeLl = statusRangeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that bind received, so it is the layout root, not the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. This way bind receives
    // the layout's own root and not the parent. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one is
      // reported even if several are absent.
      id = R.id.bt_save;
      // findChildViewById searches the children of rootView and their subtrees. The result takes
      // the variable's type, so a view of another class under this id throws ClassCastException
      // rather than taking the break.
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
      EditText couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_count_hint;
      TextView couponCountHint = ViewBindings.findChildViewById(rootView, id);
      if (couponCountHint == null) {
        break missingId;
      }

      // Example: if the layout lacks coupon_end, id equals R.id.coupon_end when this check breaks.
      // The message then ends in coupon_end, and the views after it are never looked up.
      id = R.id.coupon_end;
      TextView couponEnd = ViewBindings.findChildViewById(rootView, id);
      if (couponEnd == null) {
        break missingId;
      }

      id = R.id.coupon_getnum;
      EditText couponGetnum = ViewBindings.findChildViewById(rootView, id);
      if (couponGetnum == null) {
        break missingId;
      }

      id = R.id.coupon_ll1;
      LinearLayout couponLl1 = ViewBindings.findChildViewById(rootView, id);
      if (couponLl1 == null) {
        break missingId;
      }

      id = R.id.coupon_ll2;
      LinearLayout couponLl2 = ViewBindings.findChildViewById(rootView, id);
      if (couponLl2 == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      EditText couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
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

      id = R.id.coupon_yxx;
      EditText couponYxx = ViewBindings.findChildViewById(rootView, id);
      if (couponYxx == null) {
        break missingId;
      }

      id = R.id.goods_fl;
      TextView goodsFl = ViewBindings.findChildViewById(rootView, id);
      if (goodsFl == null) {
        break missingId;
      }

      id = R.id.goods_fl_ll;
      LinearLayout goodsFlLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsFlLl == null) {
        break missingId;
      }

      id = R.id.goods_ll;
      LinearLayout goodsLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsLl == null) {
        break missingId;
      }

      id = R.id.goods_pp;
      TextView goodsPp = ViewBindings.findChildViewById(rootView, id);
      if (goodsPp == null) {
        break missingId;
      }

      id = R.id.goods_pp_ll;
      LinearLayout goodsPpLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsPpLl == null) {
        break missingId;
      }

      id = R.id.goods_range;
      TextView goodsRange = ViewBindings.findChildViewById(rootView, id);
      if (goodsRange == null) {
        break missingId;
      }

      id = R.id.goods_range_ll;
      LinearLayout goodsRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsRangeLl == null) {
        break missingId;
      }

      id = R.id.status_range;
      TextView statusRange = ViewBindings.findChildViewById(rootView, id);
      if (statusRange == null) {
        break missingId;
      }

      id = R.id.status_range_ll;
      LinearLayout statusRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (statusRangeLl == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityAddCouponBinding((ConstraintLayout) rootView, btSave, couponBottom,
          couponCount, couponCountHint, couponEnd, couponGetnum, couponLl1, couponLl2, couponName,
          couponRule, couponStart, couponTiao, couponTotal, couponType, couponTypeLl, couponYxx,
          goodsFl, goodsFlLl, goodsLl, goodsPp, goodsPpLl, goodsRange, goodsRangeLl, statusRange,
          statusRangeLl);
    }
    // Gives the full resource name, in the form "com.bravetec.sbl:id/bt_save", which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never get a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
