/*
 * Holds typed references to the item_ticket_list layout: a ConstraintLayout root, one FrameLayout
 * and three text views. Both inflate overloads funnel into bind, which checks the four children in
 * declaration order and builds the holder only when all are present. Otherwise it reports the
 * first missing id and throws. Callers keep the returned object and reach the views through its
 * public final fields, which never change after construction.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass; another
   * widget type makes bind fail with ClassCastException at the lookup rather than with the
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout itemTicketBg;

  @NonNull
  public final TextView itemTicketMoney;

  @NonNull
  public final TextView itemTicketNum;

  @NonNull
  public final TextView itemTicketTitle;

  private ItemTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemTicketBg, @NonNull TextView itemTicketMoney,
      @NonNull TextView itemTicketNum, @NonNull TextView itemTicketTitle) {
    this.rootView = rootView;
    this.itemTicketBg = itemTicketBg;
    this.itemTicketMoney = itemTicketMoney;
    this.itemTicketNum = itemTicketNum;
    this.itemTicketTitle = itemTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_ticket_bg;
      FrameLayout itemTicketBg = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketBg == null) {
        break missingId;
      }

      id = R.id.item_ticket_money;
      TextView itemTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketMoney == null) {
        break missingId;
      }

      id = R.id.item_ticket_num;
      TextView itemTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketNum == null) {
        break missingId;
      }

      id = R.id.item_ticket_title;
      TextView itemTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; bind called on a tree with
      // another root type throws ClassCastException here after all four lookups succeed.
      return new ItemTicketListBinding((ConstraintLayout) rootView, itemTicketBg, itemTicketMoney,
          itemTicketNum, itemTicketTitle);
    }
    // Example: if item_ticket_bg exists but item_ticket_money does not, id still holds
    // item_ticket_money's value at the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
