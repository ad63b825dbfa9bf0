/*
 * Binds the activity_fund_bill layout to typed fields. The layout has a ConstraintLayout root, two
 * groups that each hold a container, a TextView and an ImageView, a back_money TextView, top and
 * bottom LinearLayouts, and an included list layout. inflate loads the layout and hands its root
 * to bind. bind resolves the ten children in a fixed order and constructs the binding only after
 * every one is found. The included list is wrapped in its own LayoutListBinding, so its inner
 * views are reached through listLayout instead of by further ID lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityFundBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backMoney;

  @NonNull
  public final LinearLayout billBottom;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final ImageView billTimeArrow;

  @NonNull
  public final ConstraintLayout billTimeLl;

  @NonNull
  public final LinearLayout billTop;

  @NonNull
  public final TextView billType;

  @NonNull
  public final ImageView billTypeArrow;

  @NonNull
  public final LinearLayout billTypeLl;

  /**
   * This holds a nested binding object, not a View. The included layout's root and children are
   * read through its fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityFundBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backMoney,
      @NonNull LinearLayout billBottom, @NonNull TextView billTime,
      @NonNull ImageView billTimeArrow, @NonNull ConstraintLayout billTimeLl,
      @NonNull LinearLayout billTop, @NonNull TextView billType, @NonNull ImageView billTypeArrow,
      @NonNull LinearLayout billTypeLl, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.backMoney = backMoney;
    this.billBottom = billBottom;
    this.billTime = billTime;
    this.billTimeArrow = billTimeArrow;
    this.billTimeLl = billTimeLl;
    this.billTop = billTop;
    this.billType = billType;
    this.billTypeArrow = billTypeArrow;
    this.billTypeLl = billTypeLl;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached during inflation. It is added
    // only when attachToParent is true, and that case needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fund_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundBillBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched. A failed lookup then breaks out with
    // id naming that view. For example, a missing bill_time leaves id equal to R.id.bill_time, and
    // the message ends in id/bill_time.
    int id;
    missingId: {
      id = R.id.back_money;
      // Lookups run in the order written and stop at the first null. When several views are
      // absent, only the earliest in this sequence is reported.
      TextView backMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.bill_bottom;
      LinearLayout billBottom = ViewBindings.findChildViewById(rootView, id);
      if (billBottom == null) {
        break missingId;
      }

      id = R.id.bill_time;
      TextView billTime = ViewBindings.findChildViewById(rootView, id);
      if (billTime == null) {
        break missingId;
      }

      id = R.id.bill_time_arrow;
      ImageView billTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (billTimeArrow == null) {
        break missingId;
      }

      id = R.id.bill_time_ll;
      ConstraintLayout billTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (billTimeLl == null) {
        break missingId;
      }

      id = R.id.bill_top;
      LinearLayout billTop = ViewBindings.findChildViewById(rootView, id);
      if (billTop == null) {
        break missingId;
      }

      id = R.id.bill_type;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.bill_type_arrow;
      ImageView billTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (billTypeArrow == null) {
        break missingId;
      }

      id = R.id.bill_type_ll;
      LinearLayout billTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (billTypeLl == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // The include is looked up as a plain View because its concrete type depends on the included
      // layout's root. Only its presence is checked here.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // LayoutListBinding.bind validates the included layout's own children. A gap there fails
      // inside that call with its own message, not through the throw below.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // rootView must be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException even after all ten children were found.
      return new ActivityFundBillBinding((ConstraintLayout) rootView, backMoney, billBottom,
          billTime, billTimeArrow, billTimeLl, billTop, billType, billTypeArrow, billTypeLl,
          binding_listLayout);
    }
    // The numeric ID becomes a package:type/name string, for example com.bravetec.sbl:id/bill_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
