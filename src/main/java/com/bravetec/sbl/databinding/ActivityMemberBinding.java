/*
 * Binds the views of the R.layout.activity_member layout to typed, final fields so callers reach
 * them without repeated id lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root inflated
 * elsewhere. bind looks up each required view by id under that root, wraps the two included
 * layouts in their own binding classes, and constructs the object only when every lookup
 * succeeded. Otherwise it throws with the name of the first id it could not find. Instances hold
 * view references only and keep no other state.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  /**
   * A nested binding rather than a View: the included list layout's inner views are reached
   * through this object's own fields, not looked up here.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * bind assigns the found view straight to this type, so the element with this id must be an
   * InterceptLinearLayout or subclass; any other class fails there with ClassCastException instead
   * of being reported as missing.
   */
  @NonNull
  public final InterceptLinearLayout memberBottom;

  @NonNull
  public final TextView memberBuy;

  @NonNull
  public final TextView memberFilter;

  @NonNull
  public final ImageView memberFilterArrow;

  @NonNull
  public final LinearLayout memberFilterLl;

  /**
   * Nested binding for the included search title layout, built by LayoutTitleSearchBinding.bind
   * from the include's root view.
   */
  @NonNull
  public final LayoutTitleSearchBinding memberSearch;

  @NonNull
  public final TextView memberTicket;

  @NonNull
  public final ImageView memberTicketArrow;

  @NonNull
  public final LinearLayout memberTicketLl;

  @NonNull
  public final LinearLayout memberTop;

  @NonNull
  public final TextView memberTotal;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final ImageView memberTypeArrow;

  @NonNull
  public final LinearLayout memberTypeLl;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull LayoutListBinding listLayout, @NonNull InterceptLinearLayout memberBottom,
      @NonNull TextView memberBuy, @NonNull TextView memberFilter,
      @NonNull ImageView memberFilterArrow, @NonNull LinearLayout memberFilterLl,
      @NonNull LayoutTitleSearchBinding memberSearch, @NonNull TextView memberTicket,
      @NonNull ImageView memberTicketArrow, @NonNull LinearLayout memberTicketLl,
      @NonNull LinearLayout memberTop, @NonNull TextView memberTotal, @NonNull TextView memberType,
      @NonNull ImageView memberTypeArrow, @NonNull LinearLayout memberTypeLl) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.listLayout = listLayout;
    this.memberBottom = memberBottom;
    this.memberBuy = memberBuy;
    this.memberFilter = memberFilter;
    this.memberFilterArrow = memberFilterArrow;
    this.memberFilterLl = memberFilterLl;
    this.memberSearch = memberSearch;
    this.memberTicket = memberTicket;
    this.memberTicketArrow = memberTicketArrow;
    this.memberTicketLl = memberTicketLl;
    this.memberTop = memberTop;
    this.memberTotal = memberTotal;
    this.memberType = memberType;
    this.memberTypeArrow = memberTypeArrow;
    this.memberTypeLl = memberTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used to build the root's layout params. Attaching is done
    // separately below so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so with several absent only
    // the earliest is reported: if both bt_add and member_buy are missing, the message names
    // bt_add.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Created only after the include's root is found; lookups inside the included layout are
      // left to LayoutListBinding.bind, which receives that root.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.member_bottom;
      InterceptLinearLayout memberBottom = ViewBindings.findChildViewById(rootView, id);
      if (memberBottom == null) {
        break missingId;
      }

      id = R.id.member_buy;
      TextView memberBuy = ViewBindings.findChildViewById(rootView, id);
      if (memberBuy == null) {
        break missingId;
      }

      id = R.id.member_filter;
      TextView memberFilter = ViewBindings.findChildViewById(rootView, id);
      if (memberFilter == null) {
        break missingId;
      }

      id = R.id.member_filter_arrow;
      ImageView memberFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (memberFilterArrow == null) {
        break missingId;
      }

      id = R.id.member_filter_ll;
      LinearLayout memberFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (memberFilterLl == null) {
        break missingId;
      }

      id = R.id.member_search;
      View memberSearch = ViewBindings.findChildViewById(rootView, id);
      if (memberSearch == null) {
        break missingId;
      }
      // Same pattern as the list include: the search title's own views are bound by
      // LayoutTitleSearchBinding.bind from the view found here.
      LayoutTitleSearchBinding binding_memberSearch = LayoutTitleSearchBinding.bind(memberSearch);

      id = R.id.member_ticket;
      TextView memberTicket = ViewBindings.findChildViewById(rootView, id);
      if (memberTicket == null) {
        break missingId;
      }

      id = R.id.member_ticket_arrow;
      ImageView memberTicketArrow = ViewBindings.findChildViewById(rootView, id);
      if (memberTicketArrow == null) {
        break missingId;
      }

      id = R.id.member_ticket_ll;
      LinearLayout memberTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (memberTicketLl == null) {
        break missingId;
      }

      id = R.id.member_top;
      LinearLayout memberTop = ViewBindings.findChildViewById(rootView, id);
      if (memberTop == null) {
        break missingId;
      }

      id = R.id.member_total;
      TextView memberTotal = ViewBindings.findChildViewById(rootView, id);
      if (memberTotal == null) {
        break missingId;
      }

      id = R.id.member_type;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.member_type_arrow;
      ImageView memberTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeArrow == null) {
        break missingId;
      }

      id = R.id.member_type_ll;
      LinearLayout memberTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeLl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the view passed to bind to be a
      // ConstraintLayout; any other root class throws ClassCastException here even though every
      // child was found.
      return new ActivityMemberBinding((ConstraintLayout) rootView, btAdd, binding_listLayout,
          memberBottom, memberBuy, memberFilter, memberFilterArrow, memberFilterLl,
          binding_memberSearch, memberTicket, memberTicketArrow, memberTicketLl, memberTop,
          memberTotal, memberType, memberTypeArrow, memberTypeLl);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // resource name (package:type/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
