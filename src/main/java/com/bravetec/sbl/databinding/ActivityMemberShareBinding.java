/*
 * Binds the activity_member_share layout under a ConstraintLayout root to two nested bindings: a
 * list wrapped by LayoutListBinding and a time filter wrapped by
 * ContentStatisticFilterTimeBinding. inflate builds the tree and hands its root to bind. bind
 * checks list_layout, then share_time, and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMemberShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding shareTime;

  private ActivityMemberShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull ContentStatisticFilterTimeBinding shareTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.shareTime = shareTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; attaching, when requested,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.share_time;
      View shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }
      // Example: if share_time is absent, id still holds R.id.share_time at the break, the list
      // binding built above is discarded, and the message names share_time.
      ContentStatisticFilterTimeBinding binding_shareTime = ContentStatisticFilterTimeBinding.bind(shareTime);

      // The cast expects the layout's root element to be a ConstraintLayout.
      return new ActivityMemberShareBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_shareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
