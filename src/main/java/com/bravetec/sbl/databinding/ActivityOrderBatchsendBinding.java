/*
 * Binds the activity_order_batchsend layout: a LinearLayout root with a CheckBox, a LinearLayout,
 * two TextViews and an included list section wrapped as a LayoutListBinding. Both inflate
 * overloads end in bind. bind checks the five IDs in field order and stops at the first missing
 * one, so a returned object always has every field set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityOrderBatchsendBinding implements ViewBinding {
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
  public final LayoutListBinding listLayout;

  private ActivityOrderBatchsendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox batchAll,
      @NonNull LinearLayout batchBottom, @NonNull TextView batchClear, @NonNull TextView batchSend,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.batchAll = batchAll;
    this.batchBottom = batchBottom;
    this.batchClear = batchClear;
    this.batchSend = batchSend;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBatchsendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBatchsendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, since inflate would then return the parent; attaching is
    // done below with addView.
    View root = inflater.inflate(R.layout.activity_order_batchsend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBatchsendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Wraps the included view only after its null check; the listLayout field stores the nested
      // binding, not the View.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityOrderBatchsendBinding((LinearLayout) rootView, batchAll, batchBottom,
          batchClear, batchSend, binding_listLayout);
    }
    // id holds the lookup that broke out. If only batch_send is absent, the first three lookups
    // pass and the message names batch_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
