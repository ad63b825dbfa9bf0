/*
 * Holds typed references to the views of the activity_ticket_use layout, which has one included
 * list layout and ten plain views. The inflate overloads create the tree and pass it to bind. bind
 * resolves each ID in the fixed order below and stops at the first one that is missing. On
 * success, all fields are final and non-null for the life of the object.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityTicketUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only included layout here; it is exposed as its own binding, so its children are reached
   * through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout ticketBottom;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final TextView ticketHint;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final ImageView ticketTimeArrow;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout containers, so the view with this ID must
   * be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ticketTimeLl;

  @NonNull
  public final LinearLayout ticketTop;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final ImageView ticketTypeArrow;

  @NonNull
  public final LinearLayout ticketTypeLl;

  private ActivityTicketUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout ticketBottom,
      @NonNull TextView ticketCount, @NonNull TextView ticketHint, @NonNull TextView ticketTime,
      @NonNull ImageView ticketTimeArrow, @NonNull ConstraintLayout ticketTimeLl,
      @NonNull LinearLayout ticketTop, @NonNull TextView ticketType,
      @NonNull ImageView ticketTypeArrow, @NonNull LinearLayout ticketTypeLl) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.ticketBottom = ticketBottom;
    this.ticketCount = ticketCount;
    this.ticketHint = ticketHint;
    this.ticketTime = ticketTime;
    this.ticketTimeArrow = ticketTimeArrow;
    this.ticketTimeLl = ticketTimeLl;
    this.ticketTop = ticketTop;
    this.ticketType = ticketType;
    this.ticketTypeArrow = ticketTypeArrow;
    this.ticketTypeLl = ticketTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays this layout's own root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ticket_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketUseBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to that lookup's ID; only
    // full success returns from inside it.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // This nested bind validates the list layout's own children first and can throw for an ID
      // inside it.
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
      // Each lookup casts to the field's declared type; for example, a view with this ID that is
      // not a TextView throws ClassCastException instead of breaking out.
      TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }

      id = R.id.ticket_time_arrow;
      ImageView ticketTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ticketTimeArrow == null) {
        break missingId;
      }

      id = R.id.ticket_time_ll;
      ConstraintLayout ticketTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketTimeLl == null) {
        break missingId;
      }

      id = R.id.ticket_top;
      LinearLayout ticketTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketTop == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticket_type_arrow;
      ImageView ticketTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeArrow == null) {
        break missingId;
      }

      id = R.id.ticket_type_ll;
      LinearLayout ticketTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityTicketUseBinding((ConstraintLayout) rootView, binding_listLayout,
          ticketBottom, ticketCount, ticketHint, ticketTime, ticketTimeArrow, ticketTimeLl,
          ticketTop, ticketType, ticketTypeArrow, ticketTypeLl);
    }
    // id is the first missing ID in the order above; for example, if only ticket_type_ll is
    // absent, every earlier lookup succeeds and the message names ticket_type_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
