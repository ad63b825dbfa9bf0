/*
 * Binds the activity_report_invite layout: an add button, a bottom bar, a tab strip and an
 * included list layout. Callers get the root from getRoot to display and reach the children
 * through the final fields. inflate always ends in bind, so both entry points apply the same
 * checks for missing views.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityReportInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inviteAdd;

  @NonNull
  public final InterceptLinearLayout inviteBottom;

  @NonNull
  public final TabLayout inviteTab;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button inviteAdd,
      @NonNull InterceptLinearLayout inviteBottom, @NonNull TabLayout inviteTab,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.inviteAdd = inviteAdd;
    this.inviteBottom = inviteBottom;
    this.inviteTab = inviteTab;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets default layout params and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_invite, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before the lookups, so bind sees the same tree
      // either way; the parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.invite_add;
      Button inviteAdd = ViewBindings.findChildViewById(rootView, id);
      if (inviteAdd == null) {
        break missingId;
      }

      id = R.id.invite_bottom;
      InterceptLinearLayout inviteBottom = ViewBindings.findChildViewById(rootView, id);
      if (inviteBottom == null) {
        break missingId;
      }

      id = R.id.invite_tab;
      TabLayout inviteTab = ViewBindings.findChildViewById(rootView, id);
      if (inviteTab == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound, so this call may throw its
      // own missing-view exception for children of the list layout.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityReportInviteBinding((ConstraintLayout) rootView, inviteAdd, inviteBottom,
          inviteTab, binding_listLayout);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
