/*
 * Inflates or wraps the activity_union_send layout and exposes its root ConstraintLayout, four
 * plain child views and two included sub-layouts. One include is a list wrapped in a
 * LayoutListBinding, and the other is a time filter wrapped in a
 * ContentStatisticFilterTimeBinding. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. A returned binding therefore has every field set, and an absent
 * child makes bind throw instead.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityUnionSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout sendBottom;

  @NonNull
  public final TextView sendMoney;

  @NonNull
  public final TextView sendNum;

  /**
   * This field holds a nested binding for the included time filter, not a View, so its controls
   * are reached through it.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding sendTime;

  /**
   * Typed as plain View, so this field accepts whatever widget the layout declares with the id
   * view.
   */
  @NonNull
  public final View view;

  private ActivityUnionSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout sendBottom,
      @NonNull TextView sendMoney, @NonNull TextView sendNum,
      @NonNull ContentStatisticFilterTimeBinding sendTime, @NonNull View view) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.sendBottom = sendBottom;
    this.sendMoney = sendMoney;
    this.sendNum = sendNum;
    this.sendTime = sendTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_union_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ids are checked in the order written, and id keeps the last one tried. If send_money and
    // send_time are both absent, only send_money is reported.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.send_bottom;
      // The generic result is cast on assignment, so a send_bottom that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout sendBottom = ViewBindings.findChildViewById(rootView, id);
      if (sendBottom == null) {
        break missingId;
      }

      id = R.id.send_money;
      TextView sendMoney = ViewBindings.findChildViewById(rootView, id);
      if (sendMoney == null) {
        break missingId;
      }

      id = R.id.send_num;
      TextView sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.send_time;
      View sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }
      // The nested bind runs before the view lookup, so anything it throws passes out before id
      // view is checked.
      ContentStatisticFilterTimeBinding binding_sendTime = ContentStatisticFilterTimeBinding.bind(sendTime);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityUnionSendBinding((ConstraintLayout) rootView, binding_listLayout,
          sendBottom, sendMoney, sendNum, binding_sendTime, view);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // id/send_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
