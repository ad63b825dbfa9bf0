/*
 * Binds the item_statistic_ticket_2 layout, whose root is a ConstraintLayout, to three TextViews
 * and one ImageView. It uses the same child ids as ItemStatisticTicket1Binding except
 * item_ticket_hint, which it neither requires nor exposes. inflate hands the inflated root to
 * bind, and bind builds the object only after all four children are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
public final class ItemStatisticTicket2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTicketImg;

  @NonNull
  public final TextView itemTicketNum;

  @NonNull
  public final TextView itemTicketTime;

  @NonNull
  public final TextView itemTicketTitle;

  /**
   * Private; instances exist only after bind has found all four children.
   */
  private ItemStatisticTicket2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTicketImg, @NonNull TextView itemTicketNum,
      @NonNull TextView itemTicketTime, @NonNull TextView itemTicketTitle) {
    this.rootView = rootView;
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

  @NonNull
  public static ItemStatisticTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added with addView only when attachToParent is
   * true; in that case parent must not be null.
   */
  @NonNull
  public static ItemStatisticTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_ticket_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, item_ticket_img an ImageView and the rest TextViews,
   * because each value is cast to its field's type.
   */
  @NonNull
  public static ItemStatisticTicket2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run img, num, time, title; if num and title are both absent, only item_ticket_num is
    // reported, because the break comes before title is tried.
    missingId: {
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

      return new ItemStatisticTicket2Binding((ConstraintLayout) rootView, itemTicketImg,
          itemTicketNum, itemTicketTime, itemTicketTitle);
    }
    // id still holds the failing resource, so getResourceName yields a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
