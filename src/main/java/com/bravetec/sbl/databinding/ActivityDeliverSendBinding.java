/*
 * Turns the activity_deliver_send layout into one object that holds typed references to its root
 * LinearLayout and 67 child views, so callers can reach each widget through a field instead of
 * looking it up by ID. Creation goes through inflate, which builds the view tree and passes it to
 * bind, or straight through bind for a tree that already exists. bind looks up every child ID in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that ID.
 * Only when every lookup succeeds does it call the private constructor, which stores the views in
 * final fields that never change afterwards.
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

import com.bravetec.sbl.R;

/**
 * Instances hold only view references and no other state, so one binding describes one inflated
 * tree. It stays valid as long as that tree is in use; inflating again gives a separate binding.
 */
public final class ActivityDeliverSendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * narrowed to LinearLayout there, so a layout whose top element is not a LinearLayout cannot
   * produce a binding at all.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in the binding. Any click listener has to be attached by the caller, because
   * nothing here sets one.
   */
  @NonNull
  public final Button btSend;

  /**
   * Like every public field here, this is marked NonNull because bind throws before construction
   * if the matching ID is absent. A caller can read it without a null check.
   */
  @NonNull
  public final TextView sendAdress;

  @NonNull
  public final TextView sendAmount;

  /**
   * Fields ending in Ll are LinearLayout handles stored next to the TextView with the same stem.
   * Which one contains which is defined in the layout resource, and this class does not depend on
   * it.
   */
  @NonNull
  public final LinearLayout sendAmountLl;

  @NonNull
  public final TextView sendBucket;

  @NonNull
  public final LinearLayout sendBucketLl;

  /**
   * The only ImageView in the binding, found under the send_call ID.
   */
  @NonNull
  public final ImageView sendCall;

  @NonNull
  public final TextView sendCmemo;

  @NonNull
  public final LinearLayout sendCmemoLl;

  @NonNull
  public final TextView sendCoin;

  @NonNull
  public final LinearLayout sendCoinLl;

  @NonNull
  public final TextView sendCreate;

  @NonNull
  public final TextView sendDan;

  @NonNull
  public final LinearLayout sendDanLl;

  @NonNull
  public final TextView sendDeliver;

  @NonNull
  public final LinearLayout sendDeliverLl;

  @NonNull
  public final TextView sendFee;

  @NonNull
  public final LinearLayout sendFeeLl;

  @NonNull
  public final TextView sendHui;

  @NonNull
  public final LinearLayout sendHuiLl;

  @NonNull
  public final TextView sendHuo;

  @NonNull
  public final LinearLayout sendHuoLl;

  @NonNull
  public final TextView sendJie;

  @NonNull
  public final LinearLayout sendJieLl;

  /**
   * Only the RecyclerView instance is held here. An adapter and a layout manager have to be
   * supplied by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView sendList;

  @NonNull
  public final TextView sendMai;

  @NonNull
  public final LinearLayout sendMaiLl;

  /**
   * Here two TextViews, sendMeiFu and sendMeiShou, share the single sendMeiLl LinearLayout, unlike
   * the one-to-one Ll pairs elsewhere in this class.
   */
  @NonNull
  public final TextView sendMeiFu;

  @NonNull
  public final LinearLayout sendMeiLl;

  @NonNull
  public final TextView sendMeiShou;

  /**
   * A LinearLayout without the Ll suffix, bound from the send_member ID.
   */
  @NonNull
  public final LinearLayout sendMember;

  /**
   * One of the two EditText fields, along with sendSettle. User input can therefore be read back
   * only from these two views, for example through getText().
   */
  @NonNull
  public final EditText sendMemo;

  @NonNull
  public final TextView sendMethod;

  @NonNull
  public final LinearLayout sendMethodLl;

  @NonNull
  public final TextView sendName;

  @NonNull
  public final TextView sendNum;

  /**
   * A separate TextView from sendNum, with its own ID, send_num_copy.
   */
  @NonNull
  public final TextView sendNumCopy;

  @NonNull
  public final TextView sendPai;

  @NonNull
  public final LinearLayout sendPaiLl;

  @NonNull
  public final TextView sendPay;

  @NonNull
  public final LinearLayout sendPayLl;

  /**
   * The second editable field. Unlike the TextView fields, its content can change through typing,
   * so callers should read it when they need it rather than cache it.
   */
  @NonNull
  public final EditText sendSettle;

  @NonNull
  public final LinearLayout sendSettleLl;

  @NonNull
  public final TextView sendShi;

  @NonNull
  public final LinearLayout sendShiLl;

  @NonNull
  public final TextView sendShui;

  @NonNull
  public final LinearLayout sendShuiLl;

  @NonNull
  public final TextView sendStatus;

  @NonNull
  public final TextView sendTiao;

  @NonNull
  public final LinearLayout sendTiaoLl;

  @NonNull
  public final TextView sendTicket;

  @NonNull
  public final LinearLayout sendTicketLl;

  @NonNull
  public final TextView sendTotal;

  @NonNull
  public final TextView sendType;

  @NonNull
  public final LinearLayout sendTypeLl;

  @NonNull
  public final TextView sendWhere;

  @NonNull
  public final LinearLayout sendWhereLl;

  @NonNull
  public final TextView sendWho;

  @NonNull
  public final LinearLayout sendWhoLl;

  @NonNull
  public final TextView sendYou;

  @NonNull
  public final LinearLayout sendYouLl;

  @NonNull
  public final TextView sendYu;

  @NonNull
  public final LinearLayout sendYuLl;

  @NonNull
  public final TextView sendYue;

  @NonNull
  public final LinearLayout sendYueLl;

  @NonNull
  public final TextView sendZhe;

  @NonNull
  public final LinearLayout sendZheLl;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list at the end of bind exactly, because many adjacent parameters share a type and a
   * swap would still compile.
   */
  private ActivityDeliverSendBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull TextView sendAdress, @NonNull TextView sendAmount,
      @NonNull LinearLayout sendAmountLl, @NonNull TextView sendBucket,
      @NonNull LinearLayout sendBucketLl, @NonNull ImageView sendCall,
      @NonNull TextView sendCmemo, @NonNull LinearLayout sendCmemoLl, @NonNull TextView sendCoin,
      @NonNull LinearLayout sendCoinLl, @NonNull TextView sendCreate, @NonNull TextView sendDan,
      @NonNull LinearLayout sendDanLl, @NonNull TextView sendDeliver,
      @NonNull LinearLayout sendDeliverLl, @NonNull TextView sendFee,
      @NonNull LinearLayout sendFeeLl, @NonNull TextView sendHui, @NonNull LinearLayout sendHuiLl,
      @NonNull TextView sendHuo, @NonNull LinearLayout sendHuoLl, @NonNull TextView sendJie,
      @NonNull LinearLayout sendJieLl, @NonNull RecyclerView sendList, @NonNull TextView sendMai,
      @NonNull LinearLayout sendMaiLl, @NonNull TextView sendMeiFu,
      @NonNull LinearLayout sendMeiLl, @NonNull TextView sendMeiShou,
      @NonNull LinearLayout sendMember, @NonNull EditText sendMemo,
      @NonNull TextView sendMethod, @NonNull LinearLayout sendMethodLl,
      @NonNull TextView sendName, @NonNull TextView sendNum, @NonNull TextView sendNumCopy,
      @NonNull TextView sendPai, @NonNull LinearLayout sendPaiLl, @NonNull TextView sendPay,
      @NonNull LinearLayout sendPayLl, @NonNull EditText sendSettle,
      @NonNull LinearLayout sendSettleLl, @NonNull TextView sendShi,
      @NonNull LinearLayout sendShiLl, @NonNull TextView sendShui,
      @NonNull LinearLayout sendShuiLl, @NonNull TextView sendStatus, @NonNull TextView sendTiao,
      @NonNull LinearLayout sendTiaoLl, @NonNull TextView sendTicket,
      @NonNull LinearLayout sendTicketLl, @NonNull TextView sendTotal,
      @NonNull TextView sendType, @NonNull LinearLayout sendTypeLl, @NonNull TextView sendWhere,
      @NonNull LinearLayout sendWhereLl, @NonNull TextView sendWho,
      @NonNull LinearLayout sendWhoLl, @NonNull TextView sendYou, @NonNull LinearLayout sendYouLl,
      @NonNull TextView sendYu, @NonNull LinearLayout sendYuLl, @NonNull TextView sendYue,
      @NonNull LinearLayout sendYueLl, @NonNull TextView sendZhe,
      @NonNull LinearLayout sendZheLl) {
    // Plain one-to-one assignments with no checks, since bind has already confirmed that every
    // argument is non-null.
    this.rootView = rootView;
    this.btSend = btSend;
    this.sendAdress = sendAdress;
    this.sendAmount = sendAmount;
    this.sendAmountLl = sendAmountLl;
    this.sendBucket = sendBucket;
    this.sendBucketLl = sendBucketLl;
    this.sendCall = sendCall;
    this.sendCmemo = sendCmemo;
    this.sendCmemoLl = sendCmemoLl;
    this.sendCoin = sendCoin;
    this.sendCoinLl = sendCoinLl;
    this.sendCreate = sendCreate;
    this.sendDan = sendDan;
    this.sendDanLl = sendDanLl;
    this.sendDeliver = sendDeliver;
    this.sendDeliverLl = sendDeliverLl;
    this.sendFee = sendFee;
    this.sendFeeLl = sendFeeLl;
    this.sendHui = sendHui;
    this.sendHuiLl = sendHuiLl;
    this.sendHuo = sendHuo;
    this.sendHuoLl = sendHuoLl;
    this.sendJie = sendJie;
    this.sendJieLl = sendJieLl;
    this.sendList = sendList;
    this.sendMai = sendMai;
    this.sendMaiLl = sendMaiLl;
    this.sendMeiFu = sendMeiFu;
    this.sendMeiLl = sendMeiLl;
    this.sendMeiShou = sendMeiShou;
    this.sendMember = sendMember;
    this.sendMemo = sendMemo;
    this.sendMethod = sendMethod;
    this.sendMethodLl = sendMethodLl;
    this.sendName = sendName;
    this.sendNum = sendNum;
    this.sendNumCopy = sendNumCopy;
    this.sendPai = sendPai;
    this.sendPaiLl = sendPaiLl;
    this.sendPay = sendPay;
    this.sendPayLl = sendPayLl;
    this.sendSettle = sendSettle;
    this.sendSettleLl = sendSettleLl;
    this.sendShi = sendShi;
    this.sendShiLl = sendShiLl;
    this.sendShui = sendShui;
    this.sendShuiLl = sendShuiLl;
    this.sendStatus = sendStatus;
    this.sendTiao = sendTiao;
    this.sendTiaoLl = sendTiaoLl;
    this.sendTicket = sendTicket;
    this.sendTicketLl = sendTicketLl;
    this.sendTotal = sendTotal;
    this.sendType = sendType;
    this.sendTypeLl = sendTypeLl;
    this.sendWhere = sendWhere;
    this.sendWhereLl = sendWhereLl;
    this.sendWho = sendWho;
    this.sendWhoLl = sendWhoLl;
    this.sendYou = sendYou;
    this.sendYouLl = sendYouLl;
    this.sendYu = sendYu;
    this.sendYuLl = sendYuLl;
    this.sendYue = sendYue;
    this.sendYueLl = sendYueLl;
    this.sendZhe = sendZhe;
    this.sendZheLl = sendZheLl;
  }

  /**
   * Returns the LinearLayout that bind received. An activity can pass it to setContentView, and a
   * caller that attached through the three-argument inflate gets this view rather than the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root's layout
   * parameters are then not generated from any container.
   */
  @NonNull
  public static ActivityDeliverSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityDeliverSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that LayoutInflater returns the inflated root itself.
    // With true it would return the parent, and bind would then search the wrong tree and try to
    // cast the parent. Passing parent still lets the inflater build layout parameters that suit
    // that container.
    View root = inflater.inflate(R.layout.activity_deliver_send, parent, false);
    // Attaching is done here, after inflation. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the new root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that has already been inflated. rootView must be a
   * LinearLayout that contains every required ID below it, or this method throws instead of
   * returning.
   */
  @NonNull
  public static ActivityDeliverSendBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted, declared outside the block so that it still
    // names the failed ID after a break.
    int id;
    // Any break out of this labeled block skips the return statement and falls through to the
    // throw below. The block therefore has exactly two exits: a complete binding or an exception.
    missingId: {
      // Each step sets id, looks the view up below rootView and stops at the first null. For
      // example, if send_list is absent, the earlier lookups succeed, id is left at
      // R.id.send_list, and the error names that ID. The type of each local is inferred from its
      // declaration, so a view with the right ID but a different class fails with a
      // ClassCastException instead.
      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.send_adress;
      TextView sendAdress = ViewBindings.findChildViewById(rootView, id);
      if (sendAdress == null) {
        break missingId;
      }

      id = R.id.send_amount;
      TextView sendAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendAmount == null) {
        break missingId;
      }

      id = R.id.send_amount_ll;
      LinearLayout sendAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountLl == null) {
        break missingId;
      }

      id = R.id.send_bucket;
      TextView sendBucket = ViewBindings.findChildViewById(rootView, id);
      if (sendBucket == null) {
        break missingId;
      }

      id = R.id.send_bucket_ll;
      LinearLayout sendBucketLl = ViewBindings.findChildViewById(rootView, id);
      if (sendBucketLl == null) {
        break missingId;
      }

      id = R.id.send_call;
      ImageView sendCall = ViewBindings.findChildViewById(rootView, id);
      if (sendCall == null) {
        break missingId;
      }

      id = R.id.send_cmemo;
      TextView sendCmemo = ViewBindings.findChildViewById(rootView, id);
      if (sendCmemo == null) {
        break missingId;
      }

      id = R.id.send_cmemo_ll;
      LinearLayout sendCmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (sendCmemoLl == null) {
        break missingId;
      }

      id = R.id.send_coin;
      TextView sendCoin = ViewBindings.findChildViewById(rootView, id);
      if (sendCoin == null) {
        break missingId;
      }

      id = R.id.send_coin_ll;
      LinearLayout sendCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (sendCoinLl == null) {
        break missingId;
      }

      id = R.id.send_create;
      TextView sendCreate = ViewBindings.findChildViewById(rootView, id);
      if (sendCreate == null) {
        break missingId;
      }

      id = R.id.send_dan;
      TextView sendDan = ViewBindings.findChildViewById(rootView, id);
      if (sendDan == null) {
        break missingId;
      }

      id = R.id.send_dan_ll;
      LinearLayout sendDanLl = ViewBindings.findChildViewById(rootView, id);
      if (sendDanLl == null) {
        break missingId;
      }

      id = R.id.send_deliver;
      TextView sendDeliver = ViewBindings.findChildViewById(rootView, id);
      if (sendDeliver == null) {
        break missingId;
      }

      id = R.id.send_deliver_ll;
      LinearLayout sendDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (sendDeliverLl == null) {
        break missingId;
      }

      id = R.id.send_fee;
      TextView sendFee = ViewBindings.findChildViewById(rootView, id);
      if (sendFee == null) {
        break missingId;
      }

      id = R.id.send_fee_ll;
      LinearLayout sendFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (sendFeeLl == null) {
        break missingId;
      }

      id = R.id.send_hui;
      TextView sendHui = ViewBindings.findChildViewById(rootView, id);
      if (sendHui == null) {
        break missingId;
      }

      id = R.id.send_hui_ll;
      LinearLayout sendHuiLl = ViewBindings.findChildViewById(rootView, id);
      if (sendHuiLl == null) {
        break missingId;
      }

      id = R.id.send_huo;
      TextView sendHuo = ViewBindings.findChildViewById(rootView, id);
      if (sendHuo == null) {
        break missingId;
      }

      id = R.id.send_huo_ll;
      LinearLayout sendHuoLl = ViewBindings.findChildViewById(rootView, id);
      if (sendHuoLl == null) {
        break missingId;
      }

      id = R.id.send_jie;
      TextView sendJie = ViewBindings.findChildViewById(rootView, id);
      if (sendJie == null) {
        break missingId;
      }

      id = R.id.send_jie_ll;
      LinearLayout sendJieLl = ViewBindings.findChildViewById(rootView, id);
      if (sendJieLl == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order, so the first ID named in an
      // exception is the first absent one in that order.
      id = R.id.send_list;
      RecyclerView sendList = ViewBindings.findChildViewById(rootView, id);
      if (sendList == null) {
        break missingId;
      }

      id = R.id.send_mai;
      TextView sendMai = ViewBindings.findChildViewById(rootView, id);
      if (sendMai == null) {
        break missingId;
      }

      id = R.id.send_mai_ll;
      LinearLayout sendMaiLl = ViewBindings.findChildViewById(rootView, id);
      if (sendMaiLl == null) {
        break missingId;
      }

      id = R.id.send_mei_fu;
      TextView sendMeiFu = ViewBindings.findChildViewById(rootView, id);
      if (sendMeiFu == null) {
        break missingId;
      }

      id = R.id.send_mei_ll;
      LinearLayout sendMeiLl = ViewBindings.findChildViewById(rootView, id);
      if (sendMeiLl == null) {
        break missingId;
      }

      id = R.id.send_mei_shou;
      TextView sendMeiShou = ViewBindings.findChildViewById(rootView, id);
      if (sendMeiShou == null) {
        break missingId;
      }

      id = R.id.send_member;
      LinearLayout sendMember = ViewBindings.findChildViewById(rootView, id);
      if (sendMember == null) {
        break missingId;
      }

      id = R.id.send_memo;
      EditText sendMemo = ViewBindings.findChildViewById(rootView, id);
      if (sendMemo == null) {
        break missingId;
      }

      id = R.id.send_method;
      TextView sendMethod = ViewBindings.findChildViewById(rootView, id);
      if (sendMethod == null) {
        break missingId;
      }

      id = R.id.send_method_ll;
      LinearLayout sendMethodLl = ViewBindings.findChildViewById(rootView, id);
      if (sendMethodLl == null) {
        break missingId;
      }

      id = R.id.send_name;
      TextView sendName = ViewBindings.findChildViewById(rootView, id);
      if (sendName == null) {
        break missingId;
      }

      id = R.id.send_num;
      TextView sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.send_num_copy;
      TextView sendNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (sendNumCopy == null) {
        break missingId;
      }

      id = R.id.send_pai;
      TextView sendPai = ViewBindings.findChildViewById(rootView, id);
      if (sendPai == null) {
        break missingId;
      }

      id = R.id.send_pai_ll;
      LinearLayout sendPaiLl = ViewBindings.findChildViewById(rootView, id);
      if (sendPaiLl == null) {
        break missingId;
      }

      id = R.id.send_pay;
      TextView sendPay = ViewBindings.findChildViewById(rootView, id);
      if (sendPay == null) {
        break missingId;
      }

      id = R.id.send_pay_ll;
      LinearLayout sendPayLl = ViewBindings.findChildViewById(rootView, id);
      if (sendPayLl == null) {
        break missingId;
      }

      id = R.id.send_settle;
      EditText sendSettle = ViewBindings.findChildViewById(rootView, id);
      if (sendSettle == null) {
        break missingId;
      }

      id = R.id.send_settle_ll;
      LinearLayout sendSettleLl = ViewBindings.findChildViewById(rootView, id);
      if (sendSettleLl == null) {
        break missingId;
      }

      id = R.id.send_shi;
      TextView sendShi = ViewBindings.findChildViewById(rootView, id);
      if (sendShi == null) {
        break missingId;
      }

      id = R.id.send_shi_ll;
      LinearLayout sendShiLl = ViewBindings.findChildViewById(rootView, id);
      if (sendShiLl == null) {
        break missingId;
      }

      id = R.id.send_shui;
      TextView sendShui = ViewBindings.findChildViewById(rootView, id);
      if (sendShui == null) {
        break missingId;
      }

      id = R.id.send_shui_ll;
      LinearLayout sendShuiLl = ViewBindings.findChildViewById(rootView, id);
      if (sendShuiLl == null) {
        break missingId;
      }

      id = R.id.send_status;
      TextView sendStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      id = R.id.send_tiao;
      TextView sendTiao = ViewBindings.findChildViewById(rootView, id);
      if (sendTiao == null) {
        break missingId;
      }

      id = R.id.send_tiao_ll;
      LinearLayout sendTiaoLl = ViewBindings.findChildViewById(rootView, id);
      if (sendTiaoLl == null) {
        break missingId;
      }

      id = R.id.send_ticket;
      TextView sendTicket = ViewBindings.findChildViewById(rootView, id);
      if (sendTicket == null) {
        break missingId;
      }

      id = R.id.send_ticket_ll;
      LinearLayout sendTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (sendTicketLl == null) {
        break missingId;
      }

      id = R.id.send_total;
      TextView sendTotal = ViewBindings.findChildViewById(rootView, id);
      if (sendTotal == null) {
        break missingId;
      }

      id = R.id.send_type;
      TextView sendType = ViewBindings.findChildViewById(rootView, id);
      if (sendType == null) {
        break missingId;
      }

      id = R.id.send_type_ll;
      LinearLayout sendTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeLl == null) {
        break missingId;
      }

      id = R.id.send_where;
      TextView sendWhere = ViewBindings.findChildViewById(rootView, id);
      if (sendWhere == null) {
        break missingId;
      }

      id = R.id.send_where_ll;
      LinearLayout sendWhereLl = ViewBindings.findChildViewById(rootView, id);
      if (sendWhereLl == null) {
        break missingId;
      }

      id = R.id.send_who;
      TextView sendWho = ViewBindings.findChildViewById(rootView, id);
      if (sendWho == null) {
        break missingId;
      }

      id = R.id.send_who_ll;
      LinearLayout sendWhoLl = ViewBindings.findChildViewById(rootView, id);
      if (sendWhoLl == null) {
        break missingId;
      }

      id = R.id.send_you;
      TextView sendYou = ViewBindings.findChildViewById(rootView, id);
      if (sendYou == null) {
        break missingId;
      }

      id = R.id.send_you_ll;
      LinearLayout sendYouLl = ViewBindings.findChildViewById(rootView, id);
      if (sendYouLl == null) {
        break missingId;
      }

      id = R.id.send_yu;
      TextView sendYu = ViewBindings.findChildViewById(rootView, id);
      if (sendYu == null) {
        break missingId;
      }

      id = R.id.send_yu_ll;
      LinearLayout sendYuLl = ViewBindings.findChildViewById(rootView, id);
      if (sendYuLl == null) {
        break missingId;
      }

      id = R.id.send_yue;
      TextView sendYue = ViewBindings.findChildViewById(rootView, id);
      if (sendYue == null) {
        break missingId;
      }

      id = R.id.send_yue_ll;
      LinearLayout sendYueLl = ViewBindings.findChildViewById(rootView, id);
      if (sendYueLl == null) {
        break missingId;
      }

      id = R.id.send_zhe;
      TextView sendZhe = ViewBindings.findChildViewById(rootView, id);
      if (sendZhe == null) {
        break missingId;
      }

      id = R.id.send_zhe_ll;
      LinearLayout sendZheLl = ViewBindings.findChildViewById(rootView, id);
      if (sendZheLl == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast narrows the root for getRoot, and it
      // throws a ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityDeliverSendBinding((LinearLayout) rootView, btSend, sendAdress, sendAmount,
          sendAmountLl, sendBucket, sendBucketLl, sendCall, sendCmemo, sendCmemoLl, sendCoin,
          sendCoinLl, sendCreate, sendDan, sendDanLl, sendDeliver, sendDeliverLl, sendFee, sendFeeLl,
          sendHui, sendHuiLl, sendHuo, sendHuoLl, sendJie, sendJieLl, sendList, sendMai, sendMaiLl,
          sendMeiFu, sendMeiLl, sendMeiShou, sendMember, sendMemo, sendMethod, sendMethodLl,
          sendName, sendNum, sendNumCopy, sendPai, sendPaiLl, sendPay, sendPayLl, sendSettle,
          sendSettleLl, sendShi, sendShiLl, sendShui, sendShuiLl, sendStatus, sendTiao, sendTiaoLl,
          sendTicket, sendTicketLl, sendTotal, sendType, sendTypeLl, sendWhere, sendWhereLl, sendWho,
          sendWhoLl, sendYou, sendYouLl, sendYu, sendYuLl, sendYue, sendYueLl, sendZhe, sendZheLl);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // gives its full name in package:type/entry form, for example one ending in id/send_list,
    // which is more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during setup, makes a mismatch between the layout and this class show up when
    // the screen is built rather than later as a null field. The message joins the fixed prefix
    // with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
