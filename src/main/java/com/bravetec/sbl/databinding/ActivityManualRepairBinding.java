/*
 * Gives typed access to the views of the activity_manual_repair layout, so callers reach each
 * widget through a field instead of doing their own id lookups. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind, which can also be used on a tree
 * inflated elsewhere. bind looks up every child view by id in one fixed order and calls the
 * private constructor only after all of them are found. The first id that comes back empty is
 * reported in a NullPointerException. The binding keeps no state beyond the final view references
 * set once in the constructor.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final, so
 * a binding always points at the tree it was built from, and a new inflation needs a new binding.
 */
public final class ActivityManualRepairBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a LinearLayout after the cast there. It is exposed only
   * through getRoot, and each public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RecyclerViews in the binding. It is found by R.id.barrel_list and is separate from
   * manualList, which has its own id.
   */
  @NonNull
  public final RecyclerView barrelList;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView manualAdd;

  @NonNull
  public final TextView manualAdress;

  @NonNull
  public final TextView manualAdressCopy;

  @NonNull
  public final TextView manualAmount;

  @NonNull
  public final TextView manualBarrel;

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

  /**
   * SuperTextView fields such as this one come from com.allen.library rather than the platform, so
   * their methods are that library's.
   */
  @NonNull
  public final SuperTextView manualCreate;

  @NonNull
  public final SuperTextView manualDeliver;

  @NonNull
  public final TextView manualFee;

  @NonNull
  public final LinearLayout manualFeeLl;

  @NonNull
  public final LinearLayout manualGoodsLl;

  /**
   * The RadioGroup found by R.id.manual_group. manualRb1 and manualRb2 are looked up separately by
   * their own ids, so the binding itself does not tie them to this group.
   */
  @NonNull
  public final RadioGroup manualGroup;

  @NonNull
  public final RecyclerView manualList;

  @NonNull
  public final LinearLayout manualMember;

  /**
   * The only EditText in the binding, so it is the one field here whose text the user can type.
   */
  @NonNull
  public final EditText manualMemo;

  @NonNull
  public final TextView manualName;

  @NonNull
  public final TextView manualNum;

  @NonNull
  public final SuperTextView manualPay;

  @NonNull
  public final RadioButton manualRb1;

  @NonNull
  public final RadioButton manualRb2;

  @NonNull
  public final TextView manualTicket;

  @NonNull
  public final LinearLayout manualTicketLl;

  @NonNull
  public final TextView manualTickets;

  @NonNull
  public final LinearLayout manualTicketsLl;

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
   * An ExpandableLayout from the net.cachapa.expandablelayout library, found by R.id.ship_expand.
   * It is the last view looked up in bind.
   */
  @NonNull
  public final ExpandableLayout shipExpand;

  /**
   * Private, so that only bind can create a binding, after each argument has been checked for
   * null. The parameters follow the same order as bind's lookups and its final constructor call.
   */
  private ActivityManualRepairBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView barrelList, @NonNull Button btSubmit, @NonNull TextView manualAdd,
      @NonNull TextView manualAdress, @NonNull TextView manualAdressCopy,
      @NonNull TextView manualAmount, @NonNull TextView manualBarrel,
      @NonNull TextView manualBefore, @NonNull TextView manualBefore1,
      @NonNull LinearLayout manualBeforeLl, @NonNull LinearLayout manualBeforeLl1,
      @NonNull ImageView manualCall, @NonNull TextView manualCmemo,
      @NonNull LinearLayout manualCmemoLl, @NonNull TextView manualCoin,
      @NonNull LinearLayout manualCoinLl, @NonNull TextView manualCoupon,
      @NonNull LinearLayout manualCouponLl, @NonNull SuperTextView manualCreate,
      @NonNull SuperTextView manualDeliver, @NonNull TextView manualFee,
      @NonNull LinearLayout manualFeeLl, @NonNull LinearLayout manualGoodsLl,
      @NonNull RadioGroup manualGroup, @NonNull RecyclerView manualList,
      @NonNull LinearLayout manualMember, @NonNull EditText manualMemo,
      @NonNull TextView manualName, @NonNull TextView manualNum, @NonNull SuperTextView manualPay,
      @NonNull RadioButton manualRb1, @NonNull RadioButton manualRb2, @NonNull TextView manualTicket,
      @NonNull LinearLayout manualTicketLl, @NonNull TextView manualTickets,
      @NonNull LinearLayout manualTicketsLl, @NonNull TextView manualTotal,
      @NonNull TextView manualVip, @NonNull LinearLayout manualVipLl,
      @NonNull SuperTextView manualWhere, @NonNull SuperTextView manualWho, @NonNull TextView manualYu,
      @NonNull LinearLayout manualYuLl, @NonNull ExpandableLayout shipExpand) {
    // Plain assignments with no checks, because the non-null guarantee comes entirely from bind.
    // Many parameters share the TextView or LinearLayout type, so swapping two of them in the call
    // from bind still compiles but wires fields to the wrong widgets. Keep parameter, assignment
    // and argument positions in step when adding a view.
    this.rootView = rootView;
    this.barrelList = barrelList;
    this.btSubmit = btSubmit;
    this.manualAdd = manualAdd;
    this.manualAdress = manualAdress;
    this.manualAdressCopy = manualAdressCopy;
    this.manualAmount = manualAmount;
    this.manualBarrel = manualBarrel;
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
    this.manualCreate = manualCreate;
    this.manualDeliver = manualDeliver;
    this.manualFee = manualFee;
    this.manualFeeLl = manualFeeLl;
    this.manualGoodsLl = manualGoodsLl;
    this.manualGroup = manualGroup;
    this.manualList = manualList;
    this.manualMember = manualMember;
    this.manualMemo = manualMemo;
    this.manualName = manualName;
    this.manualNum = manualNum;
    this.manualPay = manualPay;
    this.manualRb1 = manualRb1;
    this.manualRb2 = manualRb2;
    this.manualTicket = manualTicket;
    this.manualTicketLl = manualTicketLl;
    this.manualTickets = manualTickets;
    this.manualTicketsLl = manualTicketsLl;
    this.manualTotal = manualTotal;
    this.manualVip = manualVip;
    this.manualVipLl = manualVipLl;
    this.manualWhere = manualWhere;
    this.manualWho = manualWho;
    this.manualYu = manualYu;
    this.manualYuLl = manualYuLl;
    this.shipExpand = shipExpand;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout. This narrower return type
   * is allowed because LinearLayout is a subtype of the View that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout_ attributes have no
   * parent to produce LayoutParams from. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityManualRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   * With a parent but attachToParent false, the parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityManualRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs. A non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_manual_repair, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so a layout missing a required id is
      // already inside parent when bind throws.
      parent.addView(root);
    }
    // Hands the inflated root to bind, so a layout that lacks any required id fails here with the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. Its root must be a LinearLayout for the cast
   * at the constructor call, and its descendants must carry every id looked up below.
   */
  @NonNull
  public static ActivityManualRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after this block, with id still set to the
    // lookup that failed. The block cannot end normally because it finishes with a return.
    missingId: {
      // Example: if the tree has no view with barrel_list, the lookup below returns null and the
      // break leaves id as R.id.barrel_list. No later lookup runs, and the error names
      // barrel_list.
      id = R.id.barrel_list;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // If a descendant has the id but is not a RecyclerView, the assignment fails with
      // ClassCastException instead of reaching the null check.
      RecyclerView barrelList = ViewBindings.findChildViewById(rootView, id);
      if (barrelList == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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

      id = R.id.manual_barrel;
      TextView manualBarrel = ViewBindings.findChildViewById(rootView, id);
      if (manualBarrel == null) {
        break missingId;
      }

      id = R.id.manual_before;
      TextView manualBefore = ViewBindings.findChildViewById(rootView, id);
      if (manualBefore == null) {
        break missingId;
      }

      // manual_before1 and manual_before_ll1 are ids separate from manual_before and
      // manual_before_ll, so all four must exist in the layout for bind to succeed.
      id = R.id.manual_before1;
      TextView manualBefore1 = ViewBindings.findChildViewById(rootView, id);
      if (manualBefore1 == null) {
        break missingId;
      }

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

      id = R.id.manual_create;
      SuperTextView manualCreate = ViewBindings.findChildViewById(rootView, id);
      if (manualCreate == null) {
        break missingId;
      }

      id = R.id.manual_deliver;
      SuperTextView manualDeliver = ViewBindings.findChildViewById(rootView, id);
      if (manualDeliver == null) {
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

      id = R.id.manual_group;
      RadioGroup manualGroup = ViewBindings.findChildViewById(rootView, id);
      if (manualGroup == null) {
        break missingId;
      }

      id = R.id.manual_list;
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

      // Both radio buttons are required by id even though they are found independently of
      // manualGroup, so a layout that drops either one fails bind.
      id = R.id.manual_rb1;
      RadioButton manualRb1 = ViewBindings.findChildViewById(rootView, id);
      if (manualRb1 == null) {
        break missingId;
      }

      id = R.id.manual_rb2;
      RadioButton manualRb2 = ViewBindings.findChildViewById(rootView, id);
      if (manualRb2 == null) {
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

      // Last lookup: once this one passes, every field has a non-null view and the constructor
      // call below can run.
      id = R.id.ship_expand;
      ExpandableLayout shipExpand = ViewBindings.findChildViewById(rootView, id);
      if (shipExpand == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all the child lookups have already succeeded.
      return new ActivityManualRepairBinding((LinearLayout) rootView, barrelList, btSubmit,
          manualAdd, manualAdress, manualAdressCopy, manualAmount, manualBarrel, manualBefore,
          manualBefore1, manualBeforeLl, manualBeforeLl1, manualCall, manualCmemo, manualCmemoLl,
          manualCoin, manualCoinLl, manualCoupon, manualCouponLl, manualCreate, manualDeliver,
          manualFee, manualFeeLl, manualGoodsLl, manualGroup, manualList, manualMember, manualMemo,
          manualName, manualNum, manualPay, manualRb1, manualRb2, manualTicket, manualTicketLl,
          manualTickets, manualTicketsLl, manualTotal, manualVip, manualVipLl, manualWhere,
          manualWho, manualYu, manualYuLl, shipExpand);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used for any missing id, so only the resource
    // name tells callers which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
