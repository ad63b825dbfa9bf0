/*
 * Binds the single ticket_total text view of the header_member_ticket layout, whose root is a
 * ConstraintLayout. The two inflate overloads and a direct bind call all end in the same lookup.
 * That lookup throws a NullPointerException naming ticket_total if the child is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class HeaderMemberTicketBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so header_member_ticket must have that
   * class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketTotal;

  private HeaderMemberTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketTotal) {
    this.rootView = rootView;
    this.ticketTotal = ticketTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMemberTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when asked, so that the new root and not the
   * parent reaches bind. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static HeaderMemberTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_member_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMemberTicketBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a miss always reports ticket_total.
    missingId: {
      id = R.id.ticket_total;
      TextView ticketTotal = ViewBindings.findChildViewById(rootView, id);
      if (ticketTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new HeaderMemberTicketBinding((ConstraintLayout) rootView, ticketTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
