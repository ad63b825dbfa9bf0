/*
 * Binds the activity_manual_edit layout: a LinearLayout root plus 48 required descendant views
 * exposed as public final fields. inflate builds the tree from the layout resource and passes its
 * root to bind, which looks up each id in turn, assigns the result to a typed local and, once all
 * are found, hands them to the private constructor. Callers then work with the views only through
 * these fields and getRoot; the class sets no text, listeners or adapters itself. The first id
 * that cannot be found stops binding with a NullPointerException naming that resource, so a
 * partially bound object is never returned.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityManualEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind receives, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is final and set once by the constructor, so a binding always refers to the
   * views of the one tree it was bound from; binding a new tree needs a new instance.
   */
  @NonNull
  public final ImageView balanceIv1;

  @NonNull
  public final ImageView balanceIv2;

  @NonNull
  public final LinearLayout balanceRb1;

  @NonNull
  public final LinearLayout balanceRb2;

  /**
   * Only a reference is held; click handling for this button has to be attached by the caller.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout llbalance;

  @NonNull
  public final TextView manualAdd;

  @NonNull
  public final TextView manualAdress;

  @NonNull
  public final TextView manualAdressCopy;

  @NonNull
  public final TextView manualAmount;

  @NonNull
  public final TextView manualBefore;

  @NonNull
  public final TextView manualBefore1;

  @NonNull
  public final LinearLayout manualBeforeLl;

  @NonNull
  public final LinearLayout manualBeforeLl1;

  @NonNull
  public final ImageView manualCall;

  @NonNull
  public final TextView manualCmemo;

  @NonNull
  public final LinearLayout manualCmemoLl;

  @NonNull
  public final TextView manualCoin;

  @NonNull
  public final LinearLayout manualCoinLl;

  @NonNull
  public final TextView manualCoupon;

  @NonNull
  public final LinearLayout manualCouponLl;

  @NonNull
  public final TextView manualFee;

  @NonNull
  public final LinearLayout manualFeeLl;

  @NonNull
  public final LinearLayout manualGoodsLl;

  @NonNull
  public final ImageView manualIv1;

  @NonNull
  public final ImageView manualIv2;

  /**
   * This class attaches no adapter, so the list shows no items until caller code sets one.
   */
  @NonNull
  public final RecyclerView manualList;

  /**
   * Typed LinearLayout, so only container-level operations such as visibility or click listeners
   * are available through it without a cast.
   */
  @NonNull
  public final LinearLayout manualMember;

  /**
   * The only EditText among the fields; the other text-bearing views are TextView or
   * SuperTextView.
   */
  @NonNull
  public final EditText manualMemo;

  @NonNull
  public final TextView manualName;

  @NonNull
  public final TextView manualNum;

  /**
   * SuperTextView comes from the com.allen.library package; manualPay, manualStatus, manualTime,
   * manualWhere and manualWho are the five fields of that type.
   */
  @NonNull
  public final SuperTextView manualPay;

  @NonNull
  public final LinearLayout manualRb1;

  @NonNull
  public final LinearLayout manualRb2;

  @NonNull
  public final SuperTextView manualStatus;

  @NonNull
  public final TextView manualTicket;

  @NonNull
  public final LinearLayout manualTicketLl;

  @NonNull
  public final TextView manualTickets;

  @NonNull
  public final LinearLayout manualTicketsLl;

  @NonNull
  public final SuperTextView manualTime;

  @NonNull
  public final TextView manualTotal;

  @NonNull
  public final TextView manualVip;

  @NonNull
  public final LinearLayout manualVipLl;

  @NonNull
  public final SuperTextView manualWhere;

  @NonNull
  public final SuperTextView manualWho;

  @NonNull
  public final TextView manualYu;

  @NonNull
  public final LinearLayout manualYuLl;

  /**
   * ExpandableLayout from net.cachapa.expandablelayout; the last field and the last id checked in
   * bind.
   */
  @NonNull
  public final ExpandableLayout shipExpand;

  /**
   * Parameter order must match the single call in bind exactly: many neighbouring parameters share
   * a type, such as the runs of TextView and LinearLayout, so a swapped argument would still
   * compile and put the wrong view in a field.
   */
  private ActivityManualEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView balanceIv1, @NonNull ImageView balanceIv2,
      @NonNull LinearLayout balanceRb1, @NonNull LinearLayout balanceRb2, @NonNull Button btSubmit,
      @NonNull LinearLayout llbalance, @NonNull TextView manualAdd, @NonNull TextView manualAdress,
      @NonNull TextView manualAdressCopy, @NonNull TextView manualAmount,
      @NonNull TextView manualBefore, @NonNull TextView manualBefore1,
      @NonNull LinearLayout manualBeforeLl, @NonNull LinearLayout manualBeforeLl1,
      @NonNull ImageView manualCall, @NonNull TextView manualCmemo,
      @NonNull LinearLayout manualCmemoLl, @NonNull TextView manualCoin,
      @NonNull LinearLayout manualCoinLl, @NonNull TextView manualCoupon,
      @NonNull LinearLayout manualCouponLl, @NonNull TextView manualFee,
      @NonNull LinearLayout manualFeeLl, @NonNull LinearLayout manualGoodsLl,
      @NonNull ImageView manualIv1, @NonNull ImageView manualIv2, @NonNull RecyclerView manualList,
      @NonNull LinearLayout manualMember, @NonNull EditText manualMemo, @NonNull TextView manualName,
      @NonNull TextView manualNum, @NonNull SuperTextView manualPay,
      @NonNull LinearLayout manualRb1, @NonNull LinearLayout manualRb2,
      @NonNull SuperTextView manualStatus, @NonNull TextView manualTicket,
      @NonNull LinearLayout manualTicketLl, @NonNull TextView manualTickets,
      @NonNull LinearLayout manualTicketsLl, @NonNull SuperTextView manualTime,
      @NonNull TextView manualTotal, @NonNull TextView manualVip,
      @NonNull LinearLayout manualVipLl, @NonNull SuperTextView manualWhere,
      @NonNull SuperTextView manualWho, @NonNull TextView manualYu,
      @NonNull LinearLayout manualYuLl, @NonNull ExpandableLayout shipExpand) {
    this.rootView = rootView;
    // Plain reference copies; the constructor does no checks and relies on bind having rejected
    // every null.
    this.balanceIv1 = balanceIv1;
    this.balanceIv2 = balanceIv2;
    this.balanceRb1 = balanceRb1;
    this.balanceRb2 = balanceRb2;
    this.btSubmit = btSubmit;
    this.llbalance = llbalance;
    this.manualAdd = manualAdd;
    this.manualAdress = manualAdress;
    this.manualAdressCopy = manualAdressCopy;
    this.manualAmount = manualAmount;
    this.manualBefore = manualBefore;
    this.manualBefore1 = manualBefore1;
    this.manualBeforeLl = manualBeforeLl;
    this.manualBeforeLl1 = manualBeforeLl1;
    this.manualCall = manualCall;
    this.manualCmemo = manualCmemo;
    this.manualCmemoLl = manualCmemoLl;
    this.manualCoin = manualCoin;
    this.manualCoinLl = manualCoinLl;
    this.manualCoupon = manualCoupon;
    this.manualCouponLl = manualCouponLl;
    this.manualFee = manualFee;
    this.manualFeeLl = manualFeeLl;
    this.manualGoodsLl = manualGoodsLl;
    this.manualIv1 = manualIv1;
    this.manualIv2 = manualIv2;
    this.manualList = manualList;
    this.manualMember = manualMember;
    this.manualMemo = manualMemo;
    this.manualName = manualName;
    this.manualNum = manualNum;
    this.manualPay = manualPay;
    this.manualRb1 = manualRb1;
    this.manualRb2 = manualRb2;
    this.manualStatus = manualStatus;
    this.manualTicket = manualTicket;
    this.manualTicketLl = manualTicketLl;
    this.manualTickets = manualTickets;
    this.manualTicketsLl = manualTicketsLl;
    this.manualTime = manualTime;
    this.manualTotal = manualTotal;
    this.manualVip = manualVip;
    this.manualVipLl = manualVipLl;
    this.manualWhere = manualWhere;
    this.manualWho = manualWho;
    this.manualYu = manualYu;
    this.manualYuLl = manualYuLl;
    this.shipExpand = shipExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return narrows ViewBinding's View to LinearLayout, so callers get the root typed
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityManualEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent, if any, only supplies layout parameters; the
    // addView below attaches on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manual_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityManualEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is written before each search so that, after a
    // break, it names exactly the view that was missing.
    int id;
    // Labeled block acting as a single exit for failures: any break skips the return and falls
    // through to the throw below, while success returns from inside the block.
    missingId: {
      id = R.id.balance_iv1;
      // findChildViewById searches the root's descendants at any depth and returns null when none
      // has the id; the generic result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      ImageView balanceIv1 = ViewBindings.findChildViewById(rootView, id);
      // Example: if balance_iv1 is absent, id still equals R.id.balance_iv1 here, the break jumps
      // out, and no later id is searched.
      if (balanceIv1 == null) {
        break missingId;
      }

      id = R.id.balance_iv2;
      ImageView balanceIv2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceIv2 == null) {
        break missingId;
      }

      id = R.id.balance_rb1;
      LinearLayout balanceRb1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceRb1 == null) {
        break missingId;
      }

      id = R.id.balance_rb2;
      LinearLayout balanceRb2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceRb2 == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, which decides which id is reported when
      // several are missing; reordering them changes only that, not the result on success.
      id = R.id.llbalance;
      LinearLayout llbalance = ViewBindings.findChildViewById(rootView, id);
      if (llbalance == null) {
        break missingId;
      }

      id = R.id.manual_add;
      TextView manualAdd = ViewBindings.findChildViewById(rootView, id);
      if (manualAdd == null) {
        break missingId;
      }

      id = R.id.manual_adress;
      TextView manualAdress = ViewBindings.findChildViewById(rootView, id);
      if (manualAdress == null) {
        break missingId;
      }

      id = R.id.manual_adress_copy;
      TextView manualAdressCopy = ViewBindings.findChildViewById(rootView, id);
      if (manualAdressCopy == null) {
        break missingId;
      }

      id = R.id.manual_amount;
      TextView manualAmount = ViewBindings.findChildViewById(rootView, id);
      if (manualAmount == null) {
        break missingId;
      }

      id = R.id.manual_before;
      TextView manualBefore = ViewBindings.findChildViewById(rootView, id);
      if (manualBefore == null) {
        break missingId;
      }

      id = R.id.manual_before1;
      TextView manualBefore1 = ViewBindings.findChildViewById(rootView, id);
      if (manualBefore1 == null) {
        break missingId;
      }

      // Each search starts from the root, not from an earlier result, so a view nested inside
      // another bound container is still found directly.
      id = R.id.manual_before_ll;
      LinearLayout manualBeforeLl = ViewBindings.findChildViewById(rootView, id);
      if (manualBeforeLl == null) {
        break missingId;
      }

      id = R.id.manual_before_ll1;
      LinearLayout manualBeforeLl1 = ViewBindings.findChildViewById(rootView, id);
      if (manualBeforeLl1 == null) {
        break missingId;
      }

      id = R.id.manual_call;
      ImageView manualCall = ViewBindings.findChildViewById(rootView, id);
      if (manualCall == null) {
        break missingId;
      }

      id = R.id.manual_cmemo;
      TextView manualCmemo = ViewBindings.findChildViewById(rootView, id);
      if (manualCmemo == null) {
        break missingId;
      }

      id = R.id.manual_cmemo_ll;
      LinearLayout manualCmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (manualCmemoLl == null) {
        break missingId;
      }

      id = R.id.manual_coin;
      TextView manualCoin = ViewBindings.findChildViewById(rootView, id);
      if (manualCoin == null) {
        break missingId;
      }

      id = R.id.manual_coin_ll;
      LinearLayout manualCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (manualCoinLl == null) {
        break missingId;
      }

      id = R.id.manual_coupon;
      TextView manualCoupon = ViewBindings.findChildViewById(rootView, id);
      if (manualCoupon == null) {
        break missingId;
      }

      id = R.id.manual_coupon_ll;
      LinearLayout manualCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (manualCouponLl == null) {
        break missingId;
      }

      id = R.id.manual_fee;
      TextView manualFee = ViewBindings.findChildViewById(rootView, id);
      if (manualFee == null) {
        break missingId;
      }

      id = R.id.manual_fee_ll;
      LinearLayout manualFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (manualFeeLl == null) {
        break missingId;
      }

      id = R.id.manual_goods_ll;
      LinearLayout manualGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (manualGoodsLl == null) {
        break missingId;
      }

      id = R.id.manual_iv1;
      ImageView manualIv1 = ViewBindings.findChildViewById(rootView, id);
      if (manualIv1 == null) {
        break missingId;
      }

      id = R.id.manual_iv2;
      ImageView manualIv2 = ViewBindings.findChildViewById(rootView, id);
      if (manualIv2 == null) {
        break missingId;
      }

      id = R.id.manual_list;
      // Required even though its items come later: a layout without manual_list fails binding
      // before any adapter can be set.
      RecyclerView manualList = ViewBindings.findChildViewById(rootView, id);
      if (manualList == null) {
        break missingId;
      }

      id = R.id.manual_member;
      LinearLayout manualMember = ViewBindings.findChildViewById(rootView, id);
      if (manualMember == null) {
        break missingId;
      }

      id = R.id.manual_memo;
      // As with every lookup here, the declared type must match the view's class in the layout, so
      // changing the widget type there means changing this local and the field together.
      EditText manualMemo = ViewBindings.findChildViewById(rootView, id);
      if (manualMemo == null) {
        break missingId;
      }

      id = R.id.manual_name;
      TextView manualName = ViewBindings.findChildViewById(rootView, id);
      if (manualName == null) {
        break missingId;
      }

      id = R.id.manual_num;
      TextView manualNum = ViewBindings.findChildViewById(rootView, id);
      if (manualNum == null) {
        break missingId;
      }

      id = R.id.manual_pay;
      SuperTextView manualPay = ViewBindings.findChildViewById(rootView, id);
      if (manualPay == null) {
        break missingId;
      }

      id = R.id.manual_rb1;
      LinearLayout manualRb1 = ViewBindings.findChildViewById(rootView, id);
      if (manualRb1 == null) {
        break missingId;
      }

      id = R.id.manual_rb2;
      LinearLayout manualRb2 = ViewBindings.findChildViewById(rootView, id);
      if (manualRb2 == null) {
        break missingId;
      }

      id = R.id.manual_status;
      SuperTextView manualStatus = ViewBindings.findChildViewById(rootView, id);
      if (manualStatus == null) {
        break missingId;
      }

      id = R.id.manual_ticket;
      TextView manualTicket = ViewBindings.findChildViewById(rootView, id);
      if (manualTicket == null) {
        break missingId;
      }

      id = R.id.manual_ticket_ll;
      LinearLayout manualTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (manualTicketLl == null) {
        break missingId;
      }

      // manual_tickets comes after manual_ticket_ll because an underscore sorts before lowercase
      // letters by character code.
      id = R.id.manual_tickets;
      TextView manualTickets = ViewBindings.findChildViewById(rootView, id);
      if (manualTickets == null) {
        break missingId;
      }

      id = R.id.manual_tickets_ll;
      LinearLayout manualTicketsLl = ViewBindings.findChildViewById(rootView, id);
      if (manualTicketsLl == null) {
        break missingId;
      }

      id = R.id.manual_time;
      SuperTextView manualTime = ViewBindings.findChildViewById(rootView, id);
      if (manualTime == null) {
        break missingId;
      }

      id = R.id.manual_total;
      TextView manualTotal = ViewBindings.findChildViewById(rootView, id);
      if (manualTotal == null) {
        break missingId;
      }

      id = R.id.manual_vip;
      TextView manualVip = ViewBindings.findChildViewById(rootView, id);
      if (manualVip == null) {
        break missingId;
      }

      id = R.id.manual_vip_ll;
      LinearLayout manualVipLl = ViewBindings.findChildViewById(rootView, id);
      if (manualVipLl == null) {
        break missingId;
      }

      id = R.id.manual_where;
      SuperTextView manualWhere = ViewBindings.findChildViewById(rootView, id);
      if (manualWhere == null) {
        break missingId;
      }

      id = R.id.manual_who;
      SuperTextView manualWho = ViewBindings.findChildViewById(rootView, id);
      if (manualWho == null) {
        break missingId;
      }

      id = R.id.manual_yu;
      TextView manualYu = ViewBindings.findChildViewById(rootView, id);
      if (manualYu == null) {
        break missingId;
      }

      id = R.id.manual_yu_ll;
      LinearLayout manualYuLl = ViewBindings.findChildViewById(rootView, id);
      if (manualYuLl == null) {
        break missingId;
      }

      id = R.id.ship_expand;
      // Last lookup; getting past this check means all 48 ids were found.
      ExpandableLayout shipExpand = ViewBindings.findChildViewById(rootView, id);
      if (shipExpand == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching getRoot's return
      // type; another root class throws ClassCastException here, after all lookups have succeeded.
      return new ActivityManualEditBinding((LinearLayout) rootView, balanceIv1, balanceIv2,
          balanceRb1, balanceRb2, btSubmit, llbalance, manualAdd, manualAdress, manualAdressCopy,
          manualAmount, manualBefore, manualBefore1, manualBeforeLl, manualBeforeLl1, manualCall,
          manualCmemo, manualCmemoLl, manualCoin, manualCoinLl, manualCoupon, manualCouponLl,
          manualFee, manualFeeLl, manualGoodsLl, manualIv1, manualIv2, manualList, manualMember,
          manualMemo, manualName, manualNum, manualPay, manualRb1, manualRb2, manualStatus,
          manualTicket, manualTicketLl, manualTickets, manualTicketsLl, manualTime, manualTotal,
          manualVip, manualVipLl, manualWhere, manualWho, manualYu, manualYuLl, shipExpand);
    }
    // Only reached by a break; getResourceName turns the stored numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view; callers that bind layouts which may lack these
    // ids must catch it, since bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
