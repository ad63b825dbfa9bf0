/*
 * Holds typed references to the views of the activity_ticket layout, so callers can reach them
 * without repeated ID lookups. A caller either uses one of the inflate overloads, which end in
 * bind, or passes an existing view tree straight to bind. bind looks up every required child ID in
 * a fixed order and wraps the two included sub-layouts in their own binding objects. It then hands
 * everything to the private constructor, so each public field is set once and is non-null
 * afterwards. A missing ID stops construction with an exception that names that ID.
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

public final class ActivityTicketBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the root to ConstraintLayout, so the layout's root must
   * be one; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout handleTop;

  @NonNull
  public final TextView handleType;

  @NonNull
  public final ImageView handleTypeArrow;

  @NonNull
  public final LinearLayout handleTypeLl;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  /**
   * Stored as the included layout's own binding rather than as a raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout ticketBottom;

  @NonNull
  public final TextView ticketGive;

  /**
   * Also a binding for an included layout; it is built by LayoutTitleSearchBinding.bind during
   * bind below.
   */
  @NonNull
  public final LayoutTitleSearchBinding ticketSearch;

  @NonNull
  public final TextView ticketSell;

  @NonNull
  public final TextView ticketTotal;

  @NonNull
  public final TextView ticketUse;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final ImageView timeHintArrow;

  @NonNull
  public final ConstraintLayout timeLayout;

  private ActivityTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout handleTop, @NonNull TextView handleType,
      @NonNull ImageView handleTypeArrow, @NonNull LinearLayout handleTypeLl,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LayoutListBinding listLayout,
      @NonNull LinearLayout ticketBottom, @NonNull TextView ticketGive,
      @NonNull LayoutTitleSearchBinding ticketSearch, @NonNull TextView ticketSell,
      @NonNull TextView ticketTotal, @NonNull TextView ticketUse, @NonNull TextView timeHint,
      @NonNull ImageView timeHintArrow, @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.handleTop = handleTop;
    this.handleType = handleType;
    this.handleTypeArrow = handleTypeArrow;
    this.handleTypeLl = handleTypeLl;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.listLayout = listLayout;
    this.ticketBottom = ticketBottom;
    this.ticketGive = ticketGive;
    this.ticketSearch = ticketSearch;
    this.ticketSell = ticketSell;
    this.ticketTotal = ticketTotal;
    this.ticketUse = ticketUse;
    this.timeHint = timeHint;
    this.timeHintArrow = timeHintArrow;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching by hand below keeps root pointing at this layout's own root; inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, the code after the block knows exactly
    // which ID was missing.
    int id;
    // Labelled block: each null lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.handle_top;
      // findChildViewById searches below rootView and returns null when the ID is absent. The
      // result is cast to the declared type, so a view of another class under this ID fails with
      // ClassCastException instead.
      LinearLayout handleTop = ViewBindings.findChildViewById(rootView, id);
      if (handleTop == null) {
        break missingId;
      }

      id = R.id.handle_type;
      TextView handleType = ViewBindings.findChildViewById(rootView, id);
      if (handleType == null) {
        break missingId;
      }

      id = R.id.handle_type_arrow;
      ImageView handleTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeArrow == null) {
        break missingId;
      }

      id = R.id.handle_type_ll;
      LinearLayout handleTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeLl == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children and can throw for an ID
      // inside it, before the remaining IDs here are checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.ticket_bottom;
      LinearLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
        break missingId;
      }

      id = R.id.ticket_give;
      TextView ticketGive = ViewBindings.findChildViewById(rootView, id);
      if (ticketGive == null) {
        break missingId;
      }

      id = R.id.ticket_search;
      View ticketSearch = ViewBindings.findChildViewById(rootView, id);
      if (ticketSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_ticketSearch = LayoutTitleSearchBinding.bind(ticketSearch);

      id = R.id.ticket_sell;
      TextView ticketSell = ViewBindings.findChildViewById(rootView, id);
      if (ticketSell == null) {
        break missingId;
      }

      id = R.id.ticket_total;
      TextView ticketTotal = ViewBindings.findChildViewById(rootView, id);
      if (ticketTotal == null) {
        break missingId;
      }

      id = R.id.ticket_use;
      TextView ticketUse = ViewBindings.findChildViewById(rootView, id);
      if (ticketUse == null) {
        break missingId;
      }

      id = R.id.time_hint;
      TextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.time_hint_arrow;
      ImageView timeHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeHintArrow == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTicketBinding((ConstraintLayout) rootView, handleTop, handleType,
          handleTypeArrow, handleTypeLl, layout1, layout2, layout3, layout4, binding_listLayout,
          ticketBottom, ticketGive, binding_ticketSearch, ticketSell, ticketTotal, ticketUse,
          timeHint, timeHintArrow, timeLayout);
    }
    // Reached only through a break, so id holds the first ID, in the order above, that was not
    // found. For example, if handle_top exists but handle_type does not, the message names
    // handle_type's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
