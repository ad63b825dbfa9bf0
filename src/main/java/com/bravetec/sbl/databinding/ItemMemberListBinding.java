/*
 * Binds the item_member_list layout: a LinearLayout root and thirty-four named descendants, namely
 * twenty text views, three image views, ten LinearLayouts and one FrameLayout. bind resolves each
 * id in turn, stops at the first one that is missing and throws with its resource name; only when
 * all thirty-four are found does it build the object. The two inflate methods create the view
 * hierarchy from the layout and then hand its root to bind. All three paths therefore yield the
 * same fully populated set of final references.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemMemberListBinding implements ViewBinding {
  /**
   * The outermost view, exposed through getRoot. bind requires it to be a LinearLayout and casts
   * it only after the thirty-four lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine of the text views are paired with a LinearLayout whose name adds Ll, and bind looks up
   * each container immediately after its text view.
   */
  @NonNull
  public final TextView itemMemberAddr;

  @NonNull
  public final LinearLayout itemMemberAddrLl;

  @NonNull
  public final TextView itemMemberBorrow;

  @NonNull
  public final LinearLayout itemMemberBorrowLl;

  @NonNull
  public final ImageView itemMemberCall;

  /**
   * Eleven text views have no companion Ll container: itemMemberCard, itemMemberFrom,
   * itemMemberName, itemMemberRegister and the seven labels.
   */
  @NonNull
  public final TextView itemMemberCard;

  @NonNull
  public final TextView itemMemberFrom;

  /**
   * The seven label fields are separate references with no array or list over them, so code
   * touching all of them must name each one.
   */
  @NonNull
  public final TextView itemMemberLabel01;

  @NonNull
  public final TextView itemMemberLabel02;

  @NonNull
  public final TextView itemMemberLabel03;

  @NonNull
  public final TextView itemMemberLabel04;

  @NonNull
  public final TextView itemMemberLabel05;

  @NonNull
  public final TextView itemMemberLabel06;

  @NonNull
  public final TextView itemMemberLabel07;

  @NonNull
  public final TextView itemMemberLead;

  @NonNull
  public final LinearLayout itemMemberLeadLl;

  @NonNull
  public final ImageView itemMemberLevel;

  @NonNull
  public final ImageView itemMemberLogo;

  @NonNull
  public final TextView itemMemberMemo;

  @NonNull
  public final LinearLayout itemMemberMemoLl;

  @NonNull
  public final LinearLayout itemMemberMore;

  @NonNull
  public final TextView itemMemberName;

  @NonNull
  public final TextView itemMemberPhone;

  @NonNull
  public final LinearLayout itemMemberPhoneLl;

  @NonNull
  public final TextView itemMemberPledge;

  @NonNull
  public final LinearLayout itemMemberPledgeLl;

  @NonNull
  public final TextView itemMemberRegister;

  @NonNull
  public final TextView itemMemberTicket;

  @NonNull
  public final LinearLayout itemMemberTicketLl;

  @NonNull
  public final TextView itemMemberTime;

  @NonNull
  public final LinearLayout itemMemberTimeLl;

  /**
   * Bound from item_water_time, whose prefix differs from the item_member ids. Alphabetical
   * ordering places its lookup after every item_member id and before layout.
   */
  @NonNull
  public final TextView itemWaterTime;

  @NonNull
  public final LinearLayout itemWaterTimeLl;

  /**
   * The only FrameLayout here. The view with id layout must be a FrameLayout or a subclass, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; no
   * validation is repeated.
   */
  private ItemMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMemberAddr, @NonNull LinearLayout itemMemberAddrLl,
      @NonNull TextView itemMemberBorrow, @NonNull LinearLayout itemMemberBorrowLl,
      @NonNull ImageView itemMemberCall, @NonNull TextView itemMemberCard,
      @NonNull TextView itemMemberFrom, @NonNull TextView itemMemberLabel01,
      @NonNull TextView itemMemberLabel02, @NonNull TextView itemMemberLabel03,
      @NonNull TextView itemMemberLabel04, @NonNull TextView itemMemberLabel05,
      @NonNull TextView itemMemberLabel06, @NonNull TextView itemMemberLabel07,
      @NonNull TextView itemMemberLead, @NonNull LinearLayout itemMemberLeadLl,
      @NonNull ImageView itemMemberLevel, @NonNull ImageView itemMemberLogo,
      @NonNull TextView itemMemberMemo, @NonNull LinearLayout itemMemberMemoLl,
      @NonNull LinearLayout itemMemberMore, @NonNull TextView itemMemberName,
      @NonNull TextView itemMemberPhone, @NonNull LinearLayout itemMemberPhoneLl,
      @NonNull TextView itemMemberPledge, @NonNull LinearLayout itemMemberPledgeLl,
      @NonNull TextView itemMemberRegister, @NonNull TextView itemMemberTicket,
      @NonNull LinearLayout itemMemberTicketLl, @NonNull TextView itemMemberTime,
      @NonNull LinearLayout itemMemberTimeLl, @NonNull TextView itemWaterTime,
      @NonNull LinearLayout itemWaterTimeLl, @NonNull FrameLayout layout) {
    // Stores references only. No listeners, text or visibility are set, so every view keeps the
    // state the layout or caller gave it.
    this.rootView = rootView;
    this.itemMemberAddr = itemMemberAddr;
    this.itemMemberAddrLl = itemMemberAddrLl;
    this.itemMemberBorrow = itemMemberBorrow;
    this.itemMemberBorrowLl = itemMemberBorrowLl;
    this.itemMemberCall = itemMemberCall;
    this.itemMemberCard = itemMemberCard;
    this.itemMemberFrom = itemMemberFrom;
    this.itemMemberLabel01 = itemMemberLabel01;
    this.itemMemberLabel02 = itemMemberLabel02;
    this.itemMemberLabel03 = itemMemberLabel03;
    this.itemMemberLabel04 = itemMemberLabel04;
    this.itemMemberLabel05 = itemMemberLabel05;
    this.itemMemberLabel06 = itemMemberLabel06;
    this.itemMemberLabel07 = itemMemberLabel07;
    this.itemMemberLead = itemMemberLead;
    this.itemMemberLeadLl = itemMemberLeadLl;
    this.itemMemberLevel = itemMemberLevel;
    this.itemMemberLogo = itemMemberLogo;
    this.itemMemberMemo = itemMemberMemo;
    this.itemMemberMemoLl = itemMemberMemoLl;
    this.itemMemberMore = itemMemberMore;
    this.itemMemberName = itemMemberName;
    this.itemMemberPhone = itemMemberPhone;
    this.itemMemberPhoneLl = itemMemberPhoneLl;
    this.itemMemberPledge = itemMemberPledge;
    this.itemMemberPledgeLl = itemMemberPledgeLl;
    this.itemMemberRegister = itemMemberRegister;
    this.itemMemberTicket = itemMemberTicket;
    this.itemMemberTicketLl = itemMemberTicketLl;
    this.itemMemberTime = itemMemberTime;
    this.itemMemberTimeLl = itemMemberTimeLl;
    this.itemWaterTime = itemWaterTime;
    this.itemWaterTimeLl = itemWaterTimeLl;
    this.layout = layout;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View the ViewBinding interface
   * declares, so LinearLayout methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the root element's layout attributes
   * have no container to be resolved against.
   */
  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated LinearLayout rather than the parent, which
    // bind needs. Attaching, if asked for, happens on the next lines and requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an item_member_list hierarchy from any source. Lookups search below
   * rootView, and each failure breaks out of the labeled block to the error path.
   */
  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    missingId: {
      // The order is alphabetical by resource name and decides which view gets reported: with
      // item_member_call and item_water_time both absent, only item_member_call appears in the
      // message.
      id = R.id.item_member_addr;
      TextView itemMemberAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAddr == null) {
        break missingId;
      }

      id = R.id.item_member_addr_ll;
      LinearLayout itemMemberAddrLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAddrLl == null) {
        break missingId;
      }

      id = R.id.item_member_borrow;
      TextView itemMemberBorrow = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberBorrow == null) {
        break missingId;
      }

      id = R.id.item_member_borrow_ll;
      LinearLayout itemMemberBorrowLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberBorrowLl == null) {
        break missingId;
      }

      // The three image views, item_member_call, item_member_level and item_member_logo, are typed
      // as ImageView. A view of another class under one of these ids throws ClassCastException
      // here rather than returning null.
      id = R.id.item_member_call;
      ImageView itemMemberCall = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCall == null) {
        break missingId;
      }

      id = R.id.item_member_card;
      TextView itemMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCard == null) {
        break missingId;
      }

      id = R.id.item_member_from;
      TextView itemMemberFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberFrom == null) {
        break missingId;
      }

      // The labels are checked in numeric order from 01 through 07, so the lowest-numbered absent
      // label is the one reported.
      id = R.id.item_member_label01;
      TextView itemMemberLabel01 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel01 == null) {
        break missingId;
      }

      id = R.id.item_member_label02;
      TextView itemMemberLabel02 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel02 == null) {
        break missingId;
      }

      id = R.id.item_member_label03;
      TextView itemMemberLabel03 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel03 == null) {
        break missingId;
      }

      id = R.id.item_member_label04;
      TextView itemMemberLabel04 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel04 == null) {
        break missingId;
      }

      id = R.id.item_member_label05;
      TextView itemMemberLabel05 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel05 == null) {
        break missingId;
      }

      id = R.id.item_member_label06;
      TextView itemMemberLabel06 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel06 == null) {
        break missingId;
      }

      id = R.id.item_member_label07;
      TextView itemMemberLabel07 = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLabel07 == null) {
        break missingId;
      }

      id = R.id.item_member_lead;
      TextView itemMemberLead = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLead == null) {
        break missingId;
      }

      id = R.id.item_member_lead_ll;
      LinearLayout itemMemberLeadLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLeadLl == null) {
        break missingId;
      }

      id = R.id.item_member_level;
      ImageView itemMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLevel == null) {
        break missingId;
      }

      id = R.id.item_member_logo;
      ImageView itemMemberLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberLogo == null) {
        break missingId;
      }

      id = R.id.item_member_memo;
      TextView itemMemberMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberMemo == null) {
        break missingId;
      }

      id = R.id.item_member_memo_ll;
      LinearLayout itemMemberMemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberMemoLl == null) {
        break missingId;
      }

      id = R.id.item_member_more;
      LinearLayout itemMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberMore == null) {
        break missingId;
      }

      id = R.id.item_member_name;
      TextView itemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberName == null) {
        break missingId;
      }

      id = R.id.item_member_phone;
      TextView itemMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPhone == null) {
        break missingId;
      }

      id = R.id.item_member_phone_ll;
      LinearLayout itemMemberPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPhoneLl == null) {
        break missingId;
      }

      id = R.id.item_member_pledge;
      TextView itemMemberPledge = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPledge == null) {
        break missingId;
      }

      id = R.id.item_member_pledge_ll;
      LinearLayout itemMemberPledgeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPledgeLl == null) {
        break missingId;
      }

      id = R.id.item_member_register;
      TextView itemMemberRegister = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberRegister == null) {
        break missingId;
      }

      id = R.id.item_member_ticket;
      TextView itemMemberTicket = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTicket == null) {
        break missingId;
      }

      id = R.id.item_member_ticket_ll;
      LinearLayout itemMemberTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTicketLl == null) {
        break missingId;
      }

      id = R.id.item_member_time;
      TextView itemMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTime == null) {
        break missingId;
      }

      id = R.id.item_member_time_ll;
      LinearLayout itemMemberTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTimeLl == null) {
        break missingId;
      }

      id = R.id.item_water_time;
      TextView itemWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWaterTime == null) {
        break missingId;
      }

      id = R.id.item_water_time_ll;
      LinearLayout itemWaterTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWaterTimeLl == null) {
        break missingId;
      }

      // Last lookup; a miss here means all thirty-three earlier ids were found.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Most are TextView or
      // LinearLayout, so swapping two of the same type would compile and bind the wrong views.
      return new ItemMemberListBinding((LinearLayout) rootView, itemMemberAddr, itemMemberAddrLl,
          itemMemberBorrow, itemMemberBorrowLl, itemMemberCall, itemMemberCard, itemMemberFrom,
          itemMemberLabel01, itemMemberLabel02, itemMemberLabel03, itemMemberLabel04,
          itemMemberLabel05, itemMemberLabel06, itemMemberLabel07, itemMemberLead, itemMemberLeadLl,
          itemMemberLevel, itemMemberLogo, itemMemberMemo, itemMemberMemoLl, itemMemberMore,
          itemMemberName, itemMemberPhone, itemMemberPhoneLl, itemMemberPledge, itemMemberPledgeLl,
          itemMemberRegister, itemMemberTicket, itemMemberTicketLl, itemMemberTime, itemMemberTimeLl,
          itemWaterTime, itemWaterTimeLl, layout);
    }
    // getResourceName converts the int id back to package:id/entry form, so the message names the
    // missing view instead of a bare number. The String missingId is independent of the label of
    // the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, which is the type any caller must catch
    // to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
