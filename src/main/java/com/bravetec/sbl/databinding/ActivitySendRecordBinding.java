/*
 * Gives typed access to the views of the activity_send_record layout, so callers never look them
 * up by id themselves. A caller can inflate the layout through either inflate method, and both end
 * in bind, or it can pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and wraps the two included sub-layouts in their own binding
 * objects. It builds the instance only when every view was found. A missing view stops the lookup
 * at once and is reported by its resource name rather than surfacing later as a null dereference.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common.view.NestRadioGroup;

public final class ActivitySendRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final RadioButton rbSend1;

  @NonNull
  public final RadioButton rbSend2;

  @NonNull
  public final ImageView rbSend2Arrow;

  @NonNull
  public final RadioButton rbSend3;

  @NonNull
  public final ImageView rbSend3Arrow;

  @NonNull
  public final NestRadioGroup rgSend;

  @NonNull
  public final LinearLayout sendManual;

  @NonNull
  public final LinearLayout sendOnline;

  /**
   * Also a nested binding, built from the send_time view by
   * ContentStatisticFilterTimeBinding.bind.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding sendTime;

  private ActivitySendRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull RadioButton rbSend1,
      @NonNull RadioButton rbSend2, @NonNull ImageView rbSend2Arrow,
      @NonNull RadioButton rbSend3, @NonNull ImageView rbSend3Arrow,
      @NonNull NestRadioGroup rgSend, @NonNull LinearLayout sendManual,
      @NonNull LinearLayout sendOnline, @NonNull ContentStatisticFilterTimeBinding sendTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.rbSend1 = rbSend1;
    this.rbSend2 = rbSend2;
    this.rbSend2Arrow = rbSend2Arrow;
    this.rbSend3 = rbSend3;
    this.rbSend3Arrow = rbSend3Arrow;
    this.rgSend = rgSend;
    this.sendManual = sendManual;
    this.sendOnline = sendOnline;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout parameters from it.
    // Attaching is passed as false and done by hand below, so the inflater returns the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_send_record, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break the variable still names the
    // view that was not found. Because views are checked in this order, only the first missing one
    // is reported.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs straight after the lookup, so a child missing inside list_layout
      // throws from there before the ids below are checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.rb_send1;
      RadioButton rbSend1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSend1 == null) {
        break missingId;
      }

      id = R.id.rb_send2;
      RadioButton rbSend2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSend2 == null) {
        break missingId;
      }

      id = R.id.rb_send2_arrow;
      ImageView rbSend2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (rbSend2Arrow == null) {
        break missingId;
      }

      id = R.id.rb_send3;
      RadioButton rbSend3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSend3 == null) {
        break missingId;
      }

      id = R.id.rb_send3_arrow;
      ImageView rbSend3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (rbSend3Arrow == null) {
        break missingId;
      }

      id = R.id.rg_send;
      NestRadioGroup rgSend = ViewBindings.findChildViewById(rootView, id);
      if (rgSend == null) {
        break missingId;
      }

      id = R.id.send_manual;
      LinearLayout sendManual = ViewBindings.findChildViewById(rootView, id);
      if (sendManual == null) {
        break missingId;
      }

      id = R.id.send_online;
      LinearLayout sendOnline = ViewBindings.findChildViewById(rootView, id);
      if (sendOnline == null) {
        break missingId;
      }

      id = R.id.send_time;
      View sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_sendTime = ContentStatisticFilterTimeBinding.bind(sendTime);

      // Even when every id was found, this cast throws ClassCastException if the root passed to
      // bind is not a LinearLayout.
      return new ActivitySendRecordBinding((LinearLayout) rootView, binding_listLayout, rbSend1,
          rbSend2, rbSend2Arrow, rbSend3, rbSend3Arrow, rgSend, sendManual, sendOnline,
          binding_sendTime);
    }
    // Example: if rg_send is absent, the block breaks after rb_send3_arrow is found, id still
    // holds R.id.rg_send, and the message ends with its name in package:id/rg_send form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
