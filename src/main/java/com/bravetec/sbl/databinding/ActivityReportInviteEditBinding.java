/*
 * Binds the activity_report_invite_edit layout, which has seven required children: two lists with
 * their container rows, an editable memo, a title and a save button. bind finds them one by one
 * and builds the holder only after all seven are present. Any gap stops the process with one
 * exception that names the first missing ID, so callers never have to null-check the fields.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportInviteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView barrelList;

  @NonNull
  public final LinearLayout inviteBarrel;

  @NonNull
  public final EditText inviteMemo;

  @NonNull
  public final LinearLayout inviteRotten;

  @NonNull
  public final Button inviteSave;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final RecyclerView rottenList;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument has been found.
   */
  private ActivityReportInviteEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView barrelList, @NonNull LinearLayout inviteBarrel,
      @NonNull EditText inviteMemo, @NonNull LinearLayout inviteRotten, @NonNull Button inviteSave,
      @NonNull TextView inviteTitle, @NonNull RecyclerView rottenList) {
    this.rootView = rootView;
    this.barrelList = barrelList;
    this.inviteBarrel = inviteBarrel;
    this.inviteMemo = inviteMemo;
    this.inviteRotten = inviteRotten;
    this.inviteSave = inviteSave;
    this.inviteTitle = inviteTitle;
    this.rottenList = rottenList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportInviteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInviteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here; if the layout file changes its root type or drops an ID,
    // the failure shows up in bind and not at inflation.
    View root = inflater.inflate(R.layout.activity_report_invite_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInviteEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // As a worked case, if invite_memo (third check) and invite_save (fifth check) are both
    // absent, id is set to invite_memo, the null check breaks out, and the exception reports
    // invite_memo alone.
    missingId: {
      id = R.id.barrel_list;
      RecyclerView barrelList = ViewBindings.findChildViewById(rootView, id);
      if (barrelList == null) {
        break missingId;
      }

      id = R.id.invite_barrel;
      LinearLayout inviteBarrel = ViewBindings.findChildViewById(rootView, id);
      if (inviteBarrel == null) {
        break missingId;
      }

      id = R.id.invite_memo;
      EditText inviteMemo = ViewBindings.findChildViewById(rootView, id);
      if (inviteMemo == null) {
        break missingId;
      }

      id = R.id.invite_rotten;
      LinearLayout inviteRotten = ViewBindings.findChildViewById(rootView, id);
      if (inviteRotten == null) {
        break missingId;
      }

      id = R.id.invite_save;
      Button inviteSave = ViewBindings.findChildViewById(rootView, id);
      if (inviteSave == null) {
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

      // The root is cast to LinearLayout to match getRoot's return type, so the layout file's root
      // element has to stay a LinearLayout.
      return new ActivityReportInviteEditBinding((LinearLayout) rootView, barrelList, inviteBarrel,
          inviteMemo, inviteRotten, inviteSave, inviteTitle, rottenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws here, because every successful path has already returned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
