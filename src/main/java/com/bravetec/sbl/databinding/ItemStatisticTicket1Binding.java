/*
 * Binds the item_statistic_ticket_1 layout, whose root is a ConstraintLayout, to four TextViews
 * and one ImageView. The inflate overloads inflate the layout and then pass the root to bind,
 * which looks up all five children before it calls the private constructor. A returned binding
 * therefore never holds a null reference, and an absent child ends the call with a
 * NullPointerException naming the first missing id. Unlike ItemStatisticTicket2Binding, it also
 * requires item_ticket_hint.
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

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views within them.
 */
public final class ItemStatisticTicket1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTicketHint;

  @NonNull
  public final ImageView itemTicketImg;

  @NonNull
  public final TextView itemTicketNum;

  @NonNull
  public final TextView itemTicketTime;

  @NonNull
  public final TextView itemTicketTitle;

  /**
   * Private; only bind builds an instance, after all five lookups have succeeded.
   */
  private ItemStatisticTicket1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTicketHint, @NonNull ImageView itemTicketImg,
      @NonNull TextView itemTicketNum, @NonNull TextView itemTicketTime,
      @NonNull TextView itemTicketTitle) {
    this.rootView = rootView;
    this.itemTicketHint = itemTicketHint;
    this.itemTicketImg = itemTicketImg;
    this.itemTicketNum = itemTicketNum;
    this.itemTicketTime = itemTicketTime;
    this.itemTicketTitle = itemTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the ConstraintLayout root's layout_* attributes are not applied; the
   * three-argument overload accepts a parent for that.
   */
  @NonNull
  public static ItemStatisticTicket1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticTicket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to create layout parameters; the attach happens in the addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_statistic_ticket_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout and each child to its field's type, so a layout with a
   * different root or child type throws ClassCastException, not the NullPointerException used for
   * missing ids.
   */
  @NonNull
  public static ItemStatisticTicket1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // item_ticket_hint is checked first, so a layout that lacks it fails on that id before the
    // image, num, time or title lookups run.
    missingId: {
      id = R.id.item_ticket_hint;
      TextView itemTicketHint = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketHint == null) {
        break missingId;
      }

      id = R.id.item_ticket_img;
      ImageView itemTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketImg == null) {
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

      id = R.id.item_ticket_title;
      TextView itemTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketTitle == null) {
        break missingId;
      }

      return new ItemStatisticTicket1Binding((ConstraintLayout) rootView, itemTicketHint,
          itemTicketImg, itemTicketNum, itemTicketTime, itemTicketTitle);
    }
    // Example: with hint, img and num present but time absent, the fourth check breaks with id on
    // item_ticket_time, and the message ends with a name of the form package:id/item_ticket_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
