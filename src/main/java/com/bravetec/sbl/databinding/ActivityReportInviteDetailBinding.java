/*
 * Binds the activity_report_invite_detail layout, whose root is a scroll view holding a title, a
 * memo text and two lists. bind checks the four children in a fixed order and stores them with the
 * root. Unlike the edit layout, the memo here is a TextView, so nothing in this binding takes
 * input.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportInviteDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView barrelList;

  @NonNull
  public final TextView inviteMemo;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final RecyclerView rottenList;

  private ActivityReportInviteDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView barrelList, @NonNull TextView inviteMemo, @NonNull TextView inviteTitle,
      @NonNull RecyclerView rottenList) {
    this.rootView = rootView;
    this.barrelList = barrelList;
    this.inviteMemo = inviteMemo;
    this.inviteTitle = inviteTitle;
    this.rottenList = rottenList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view itself, which is the view callers place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityReportInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInviteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order of checks decides which ID the exception names: if barrel_list and rotten_list are
    // both missing, only barrel_list is reported, because the break happens before rotten_list is
    // tried.
    missingId: {
      id = R.id.barrel_list;
      RecyclerView barrelList = ViewBindings.findChildViewById(rootView, id);
      if (barrelList == null) {
        break missingId;
      }

      id = R.id.invite_memo;
      TextView inviteMemo = ViewBindings.findChildViewById(rootView, id);
      if (inviteMemo == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.rotten_list;
      RecyclerView rottenList = ViewBindings.findChildViewById(rootView, id);
      if (rottenList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of any other type throws
      // ClassCastException here, even when every child was found.
      return new ActivityReportInviteDetailBinding((NestedScrollView) rootView, barrelList,
          inviteMemo, inviteTitle, rottenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
