/*
 * Binds the deliver-batch screen layout to typed fields. inflate builds the view tree, and bind
 * then looks up each required child by id and builds the holder. The included list section is
 * wrapped in its own LayoutListBinding, so its views are reached through listLayout. Objects are
 * only created through bind, so every public field is non-null once an instance exists.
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

public final class ActivityDeliverBatchBinding implements ViewBinding {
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
   * A nested binding for the included list layout rather than a raw view; LayoutListBinding.bind
   * resolves its children.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout lltime;

  @NonNull
  public final TextView tvTime;

  private ActivityDeliverBatchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox batchAll,
      @NonNull LinearLayout batchBottom, @NonNull TextView batchClear,
      @NonNull TextView batchSend, @NonNull ImageView ivTime, @NonNull LayoutListBinding listLayout,
      @NonNull LinearLayout lltime, @NonNull TextView tvTime) {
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
  public static ActivityDeliverBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind receives the
    // layout root itself. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_deliver_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // with id still holding the failing id. Lookups run in the listed order, so only the first
    // missing view is reported.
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
      // The include is bound before the later lookups, so an exception from LayoutListBinding.bind
      // surfaces ahead of a missing lltime or tv_time.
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

      // The cast assumes the layout root is a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivityDeliverBatchBinding((LinearLayout) rootView, batchAll, batchBottom,
          batchClear, batchSend, ivTime, binding_listLayout, lltime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
