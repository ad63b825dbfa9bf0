/*
 * Gives typed access to the views of the activity_ticket_give layout, which has one plain list
 * container, three plain views and two included sub-layouts. The inflate overloads create the tree
 * and pass it to bind, which checks each required ID in turn and wraps the included layouts in
 * their own bindings. bind then builds the instance, or throws naming the first ID it could not
 * find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityTicketGiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout ticketBottom;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView ticketHint;

  /**
   * Binding for an included layout, built through ContentStatisticFilterTimeBinding.bind; its
   * views are reached through this object.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding ticketTime;

  private ActivityTicketGiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout ticketBottom,
      @NonNull TextView ticketCount, @NonNull TextView ticketHint,
      @NonNull ContentStatisticFilterTimeBinding ticketTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.ticketBottom = ticketBottom;
    this.ticketCount = ticketCount;
    this.ticketHint = ticketHint;
    this.ticketTime = ticketTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred so the returned view is this layout's root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ticket_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketGiveBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below; id then still holds the ID that was
    // searched for.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // May throw on its own if a view the included layout requires is absent.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.ticket_bottom;
      LinearLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
        break missingId;
      }

      id = R.id.ticket_count;
      TextView ticketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_hint;
      TextView ticketHint = ViewBindings.findChildViewById(rootView, id);
      if (ticketHint == null) {
        break missingId;
      }

      id = R.id.ticket_time;
      View ticketTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_ticketTime = ContentStatisticFilterTimeBinding.bind(ticketTime);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTicketGiveBinding((ConstraintLayout) rootView, binding_listLayout,
          ticketBottom, ticketCount, ticketHint, binding_ticketTime);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
