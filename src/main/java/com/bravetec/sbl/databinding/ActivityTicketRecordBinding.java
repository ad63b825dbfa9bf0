/*
 * Binds the activity_ticket_record layout, whose only required children are two included
 * sub-layouts, each exposed through its own binding object. inflate creates the view tree and
 * delegates to bind. bind finds each include by ID, binds it, and throws naming the first ID that
 * is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityTicketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding ticketSearch;

  private ActivityTicketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding ticketSearch) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.ticketSearch = ticketSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the returned root is this layout's root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; success returns from inside it.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind can throw for views missing inside the included list layout.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.ticket_search;
      View ticketSearch = ViewBindings.findChildViewById(rootView, id);
      if (ticketSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_ticketSearch = LayoutTitleSearchBinding.bind(ticketSearch);

      // Requires a ConstraintLayout root, or the cast throws.
      return new ActivityTicketRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_ticketSearch);
    }
    // Only reached after a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
