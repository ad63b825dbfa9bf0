/*
 * Binds the activity_member_ticket layout under a ConstraintLayout root. The fields are a list
 * sub-layout wrapped as LayoutListBinding, an InterceptLinearLayout bottom bar and two Buttons
 * inside the screen. inflate builds the tree and passes the root to bind. bind looks the four
 * children up in a fixed order and throws NullPointerException naming the first one that is
 * absent, so a returned instance has every field set.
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

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityMemberTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Assigned by this exact class in bind, so a view of another class under ticket_bottom fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final InterceptLinearLayout ticketBottom;

  @NonNull
  public final Button ticketCancel;

  @NonNull
  public final Button ticketGive;

  private ActivityMemberTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull InterceptLinearLayout ticketBottom,
      @NonNull Button ticketCancel, @NonNull Button ticketGive) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.ticketBottom = ticketBottom;
    this.ticketCancel = ticketCancel;
    this.ticketGive = ticketGive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root is returned; a given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_member_ticket, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Built before the other three lookups, so if any of them fails this nested binding is
      // discarded with the thrown error.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.ticket_bottom;
      InterceptLinearLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
        break missingId;
      }

      id = R.id.ticket_cancel;
      Button ticketCancel = ViewBindings.findChildViewById(rootView, id);
      if (ticketCancel == null) {
        break missingId;
      }

      id = R.id.ticket_give;
      Button ticketGive = ViewBindings.findChildViewById(rootView, id);
      if (ticketGive == null) {
        // Example: if ticket_give alone is missing, the break leaves id at R.id.ticket_give and
        // the message names ticket_give; ticket_bottom and ticket_cancel were found but are not
        // kept.
        break missingId;
      }

      // The cast requires a ConstraintLayout root element and runs only after all four lookups
      // succeed.
      return new ActivityMemberTicketBinding((ConstraintLayout) rootView, binding_listLayout,
          ticketBottom, ticketCancel, ticketGive);
    }
    // Resolves the id to the package:id/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
