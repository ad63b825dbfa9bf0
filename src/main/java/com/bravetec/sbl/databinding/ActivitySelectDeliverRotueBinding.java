/*
 * Gives typed access to a layout rooted at a LinearLayout. Its children are a select-all CheckBox,
 * a bottom bar with clear and send TextViews, a time row with an ImageView and a TextView, and an
 * included list. Both inflate overloads end in bind. bind looks up all eight children by id in a
 * fixed order, wraps the list include in LayoutListBinding, and throws on the first missing view.
 * Callers get the root with its LinearLayout type from getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivitySelectDeliverRotueBinding implements ViewBinding {
  /**
   * The root type is LinearLayout here, so getRoot returns a LinearLayout, not a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox batchAll;

  @NonNull
  public final LinearLayout batchBottom;

  @NonNull
  public final TextView batchClear;

  @NonNull
  public final TextView batchSend;

  @NonNull
  public final ImageView ivTime;

  /**
   * Holds the binding built over the included list subtree rather than the included view itself.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout lltime;

  @NonNull
  public final TextView tvTime;

  private ActivitySelectDeliverRotueBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox batchAll, @NonNull LinearLayout batchBottom, @NonNull TextView batchClear,
      @NonNull TextView batchSend, @NonNull ImageView ivTime,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout lltime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.batchAll = batchAll;
    this.batchBottom = batchBottom;
    this.batchClear = batchClear;
    this.batchSend = batchSend;
    this.ivTime = ivTime;
    this.listLayout = listLayout;
    this.lltime = lltime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeliverRotueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeliverRotueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_deliver_rotue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeliverRotueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go batch_all, batch_bottom, batch_clear, batch_send, iv_time, list_layout, lltime,
    // then tv_time. The first null breaks out with id still set to that view.
    missingId: {
      id = R.id.batch_all;
      CheckBox batchAll = ViewBindings.findChildViewById(rootView, id);
      if (batchAll == null) {
        break missingId;
      }

      id = R.id.batch_bottom;
      LinearLayout batchBottom = ViewBindings.findChildViewById(rootView, id);
      if (batchBottom == null) {
        break missingId;
      }

      id = R.id.batch_clear;
      TextView batchClear = ViewBindings.findChildViewById(rootView, id);
      if (batchClear == null) {
        break missingId;
      }

      id = R.id.batch_send;
      TextView batchSend = ViewBindings.findChildViewById(rootView, id);
      if (batchSend == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found; its own children are looked up inside
      // LayoutListBinding.bind.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.lltime;
      LinearLayout lltime = ViewBindings.findChildViewById(rootView, id);
      if (lltime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivitySelectDeliverRotueBinding((LinearLayout) rootView, batchAll, batchBottom,
          batchClear, batchSend, ivTime, binding_listLayout, lltime, tvTime);
    }
    // Example: if both iv_time and tv_time are absent, iv_time comes earlier in the order, so the
    // message ends with a name such as com.bravetec.sbl:id/iv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
