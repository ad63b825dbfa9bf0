/*
 * Binds the item_ticket_record layout, whose ConstraintLayout root contains one image view and
 * four text views, to a holder with a field per child. inflate creates the tree from the layout
 * resource and delegates to bind, which fetches children by id in a fixed order. It stops at the
 * first absent one and turns its id into a readable resource name for the exception. The holder
 * only stores references; it owns no state beyond them and sets no content.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemTicketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTicketImg;

  @NonNull
  public final TextView itemTicketLeave;

  @NonNull
  public final TextView itemTicketName;

  @NonNull
  public final TextView itemTicketNum;

  @NonNull
  public final TextView itemTicketTime;

  private ItemTicketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTicketImg, @NonNull TextView itemTicketLeave,
      @NonNull TextView itemTicketName, @NonNull TextView itemTicketNum,
      @NonNull TextView itemTicketTime) {
    this.rootView = rootView;
    this.itemTicketImg = itemTicketImg;
    this.itemTicketLeave = itemTicketLeave;
    this.itemTicketName = itemTicketName;
    this.itemTicketNum = itemTicketNum;
    this.itemTicketTime = itemTicketTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, typed narrower than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root without adding it;
    // adding is left to the explicit addView below, done only when requested.
    View root = inflater.inflate(R.layout.item_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order is img, leave, name, num, time; when several are absent, only the first of
    // these in that order is reported, e.g. a layout missing leave and time reports
    // item_ticket_leave.
    missingId: {
      id = R.id.item_ticket_img;
      ImageView itemTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketImg == null) {
        break missingId;
      }

      id = R.id.item_ticket_leave;
      TextView itemTicketLeave = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketLeave == null) {
        break missingId;
      }

      id = R.id.item_ticket_name;
      TextView itemTicketName = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketName == null) {
        break missingId;
      }

      id = R.id.item_ticket_num;
      TextView itemTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketNum == null) {
        break missingId;
      }

      id = R.id.item_ticket_time;
      TextView itemTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketTime == null) {
        break missingId;
      }

      return new ItemTicketRecordBinding((ConstraintLayout) rootView, itemTicketImg, itemTicketLeave,
          itemTicketName, itemTicketNum, itemTicketTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
