/*
 * Binds the views of the activity_order_cancel layout to typed final fields, so callers can reach
 * each one without doing their own id lookups. Both inflate overloads build the view tree through
 * a LayoutInflater and hand its root to bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. The result is all or nothing: bind returns
 * an instance only after every lookup has found its view, and otherwise throws with the first
 * absent id. Once built, the object holds only final references, and getRoot returns the same
 * LinearLayout that bind was given.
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
 * Instances come only from bind, or from inflate through bind, because the constructor is private.
 * So any instance a caller holds has every field set to a view that was found under its root.
 */
public final class ActivityOrderCancelBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is stored typed as LinearLayout because bind casts the view it
   * receives, and getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor. Reassigning the view shown on
   * screen means inflating or binding again, not changing the field.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final TextView cancelAdress;

  @NonNull
  public final TextView cancelAmount;

  /**
   * One of the two ImageView fields, with cancelSign. The field types must match the widget
   * classes declared in the layout, because bind assigns each lookup result to a variable of this
   * type.
   */
  @NonNull
  public final ImageView cancelCall;

  @NonNull
  public final TextView cancelCeng;

  @NonNull
  public final TextView cancelCmemo;

  /**
   * The fields ending in Ll are LinearLayout containers, each paired with a TextView of the same
   * stem, for example cancelCmemo with cancelCmemoLl. Code that shows or hides a whole row works
   * on the Ll field, not the text.
   */
  @NonNull
  public final LinearLayout cancelCmemoLl;

  @NonNull
  public final TextView cancelCreate;

  @NonNull
  public final TextView cancelDa;

  @NonNull
  public final LinearLayout cancelDaLl;

  @NonNull
  public final TextView cancelDeliver;

  @NonNull
  public final LinearLayout cancelDeliverLl;

  @NonNull
  public final TextView cancelDispatch;

  @NonNull
  public final LinearLayout cancelDispatchLl;

  @NonNull
  public final TextView cancelFee;

  @NonNull
  public final TextView cancelJie;

  /**
   * The first of two RecyclerView fields. The binding only finds the view; an adapter and layout
   * manager are not set here.
   */
  @NonNull
  public final RecyclerView cancelList;

  @NonNull
  public final TextView cancelMai;

  @NonNull
  public final LinearLayout cancelMaiLl;

  /**
   * Typed as LinearLayout although its name has no Ll suffix, so it is not paired with a TextView
   * of the same stem.
   */
  @NonNull
  public final LinearLayout cancelMember;

  /**
   * The only EditText in the binding, so it is the one field here whose text the user can type
   * into.
   */
  @NonNull
  public final EditText cancelMemo;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final TextView cancelNum;

  @NonNull
  public final TextView cancelNumCopy;

  @NonNull
  public final TextView cancelPai;

  @NonNull
  public final LinearLayout cancelPaiLl;

  @NonNull
  public final TextView cancelPay;

  @NonNull
  public final LinearLayout cancelPayLl;

  @NonNull
  public final TextView cancelPei;

  /**
   * The second RecyclerView, bound from the id cancel_photo and wrapped by cancelPhotoLl.
   */
  @NonNull
  public final RecyclerView cancelPhoto;

  @NonNull
  public final LinearLayout cancelPhotoLl;

  @NonNull
  public final TextView cancelRen;

  @NonNull
  public final LinearLayout cancelRenLl;

  @NonNull
  public final TextView cancelShou;

  /**
   * Bound from the id cancel_shou_1. The field name drops the underscore, which is the pattern to
   * look for when matching cancelShui1 and cancelSong1 to their ids.
   */
  @NonNull
  public final TextView cancelShou1;

  @NonNull
  public final TextView cancelShui;

  @NonNull
  public final TextView cancelShui1;

  @NonNull
  public final ImageView cancelSign;

  @NonNull
  public final LinearLayout cancelSignLl;

  @NonNull
  public final TextView cancelSong;

  @NonNull
  public final TextView cancelSong1;

  @NonNull
  public final TextView cancelStatus;

  @NonNull
  public final TextView cancelTicket;

  @NonNull
  public final LinearLayout cancelTicketLl;

  @NonNull
  public final TextView cancelTotal;

  @NonNull
  public final TextView cancelType;

  @NonNull
  public final LinearLayout cancelTypeLl;

  @NonNull
  public final TextView cancelYa;

  @NonNull
  public final TextView cancelYue;

  @NonNull
  public final LinearLayout cancelYueLl;

  @NonNull
  public final TextView cancelZhan;

  /**
   * The last field in declaration order. bind looks up the ids in this same order, so this is the
   * final check before an instance is built.
   */
  @NonNull
  public final LinearLayout cancelZhanLl;

  /**
   * Takes every view as a separate argument in the same order as the field declarations. Adding a
   * view to the layout means adding a field, a parameter here, an assignment below, a lookup block
   * in bind, and an argument in the constructor call inside bind.
   */
  private ActivityOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull TextView cancelAdress, @NonNull TextView cancelAmount,
      @NonNull ImageView cancelCall, @NonNull TextView cancelCeng, @NonNull TextView cancelCmemo,
      @NonNull LinearLayout cancelCmemoLl, @NonNull TextView cancelCreate,
      @NonNull TextView cancelDa, @NonNull LinearLayout cancelDaLl,
      @NonNull TextView cancelDeliver, @NonNull LinearLayout cancelDeliverLl,
      @NonNull TextView cancelDispatch, @NonNull LinearLayout cancelDispatchLl,
      @NonNull TextView cancelFee, @NonNull TextView cancelJie,
      @NonNull RecyclerView cancelList, @NonNull TextView cancelMai,
      @NonNull LinearLayout cancelMaiLl, @NonNull LinearLayout cancelMember,
      @NonNull EditText cancelMemo, @NonNull TextView cancelName, @NonNull TextView cancelNum,
      @NonNull TextView cancelNumCopy, @NonNull TextView cancelPai,
      @NonNull LinearLayout cancelPaiLl, @NonNull TextView cancelPay,
      @NonNull LinearLayout cancelPayLl, @NonNull TextView cancelPei,
      @NonNull RecyclerView cancelPhoto, @NonNull LinearLayout cancelPhotoLl,
      @NonNull TextView cancelRen, @NonNull LinearLayout cancelRenLl,
      @NonNull TextView cancelShou, @NonNull TextView cancelShou1, @NonNull TextView cancelShui,
      @NonNull TextView cancelShui1, @NonNull ImageView cancelSign,
      @NonNull LinearLayout cancelSignLl, @NonNull TextView cancelSong,
      @NonNull TextView cancelSong1, @NonNull TextView cancelStatus,
      @NonNull TextView cancelTicket, @NonNull LinearLayout cancelTicketLl,
      @NonNull TextView cancelTotal, @NonNull TextView cancelType,
      @NonNull LinearLayout cancelTypeLl, @NonNull TextView cancelYa, @NonNull TextView cancelYue,
      @NonNull LinearLayout cancelYueLl, @NonNull TextView cancelZhan,
      @NonNull LinearLayout cancelZhanLl) {
    // Stores the references exactly as bind passed them. Nothing is re-checked here, because bind
    // has already proved that each one is non-null.
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.cancelAdress = cancelAdress;
    this.cancelAmount = cancelAmount;
    this.cancelCall = cancelCall;
    this.cancelCeng = cancelCeng;
    this.cancelCmemo = cancelCmemo;
    this.cancelCmemoLl = cancelCmemoLl;
    this.cancelCreate = cancelCreate;
    this.cancelDa = cancelDa;
    this.cancelDaLl = cancelDaLl;
    this.cancelDeliver = cancelDeliver;
    this.cancelDeliverLl = cancelDeliverLl;
    this.cancelDispatch = cancelDispatch;
    this.cancelDispatchLl = cancelDispatchLl;
    this.cancelFee = cancelFee;
    this.cancelJie = cancelJie;
    this.cancelList = cancelList;
    this.cancelMai = cancelMai;
    this.cancelMaiLl = cancelMaiLl;
    this.cancelMember = cancelMember;
    this.cancelMemo = cancelMemo;
    this.cancelName = cancelName;
    this.cancelNum = cancelNum;
    this.cancelNumCopy = cancelNumCopy;
    this.cancelPai = cancelPai;
    this.cancelPaiLl = cancelPaiLl;
    this.cancelPay = cancelPay;
    this.cancelPayLl = cancelPayLl;
    this.cancelPei = cancelPei;
    this.cancelPhoto = cancelPhoto;
    this.cancelPhotoLl = cancelPhotoLl;
    this.cancelRen = cancelRen;
    this.cancelRenLl = cancelRenLl;
    this.cancelShou = cancelShou;
    this.cancelShou1 = cancelShou1;
    this.cancelShui = cancelShui;
    this.cancelShui1 = cancelShui1;
    this.cancelSign = cancelSign;
    this.cancelSignLl = cancelSignLl;
    this.cancelSong = cancelSong;
    this.cancelSong1 = cancelSong1;
    this.cancelStatus = cancelStatus;
    this.cancelTicket = cancelTicket;
    this.cancelTicketLl = cancelTicketLl;
    this.cancelTotal = cancelTotal;
    this.cancelType = cancelType;
    this.cancelTypeLl = cancelTypeLl;
    this.cancelYa = cancelYa;
    this.cancelYue = cancelYue;
    this.cancelYueLl = cancelYueLl;
    this.cancelZhan = cancelZhan;
    this.cancelZhanLl = cancelZhanLl;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout through a covariant override, so callers get the
   * concrete type without a cast. It returns the rootView that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The inflated root is therefore built without a
   * parent to derive layout parameters from, and it is left detached for the caller to place.
   */
  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // receive the parent instead of the layout's own root. Passing parent still lets the inflater
    // build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    // Callers that pass true must also pass a non-null parent, because parent.addView runs only in
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment are done before binding, so even on the inflate path a missing view
    // surfaces as the exception thrown from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block acts as a single exit for failure: each break skips the return and falls
    // through to the throw below. The variable id always holds the last id tried, so the throw
    // reports exactly the lookup that failed.
    missingId: {
      // The id is stored before each lookup, not after, so that a null result can break out with
      // id still naming the view that was not found.
      id = R.id.bt_cancel;
      // Looks up the view with this id beneath rootView and assigns it to the declared type. A
      // null result means no view with that id exists under the given root.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // Trace: if bt_cancel is present but cancel_adress is absent, id becomes R.id.cancel_adress,
      // this lookup returns null, and the break skips every later lookup. The throw then names
      // cancel_adress, even if other views further down are also missing.
      id = R.id.cancel_adress;
      TextView cancelAdress = ViewBindings.findChildViewById(rootView, id);
      if (cancelAdress == null) {
        break missingId;
      }

      id = R.id.cancel_amount;
      TextView cancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAmount == null) {
        break missingId;
      }

      id = R.id.cancel_call;
      ImageView cancelCall = ViewBindings.findChildViewById(rootView, id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.cancel_ceng;
      TextView cancelCeng = ViewBindings.findChildViewById(rootView, id);
      if (cancelCeng == null) {
        break missingId;
      }

      id = R.id.cancel_cmemo;
      TextView cancelCmemo = ViewBindings.findChildViewById(rootView, id);
      if (cancelCmemo == null) {
        break missingId;
      }

      id = R.id.cancel_cmemo_ll;
      LinearLayout cancelCmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelCmemoLl == null) {
        break missingId;
      }

      id = R.id.cancel_create;
      TextView cancelCreate = ViewBindings.findChildViewById(rootView, id);
      if (cancelCreate == null) {
        break missingId;
      }

      id = R.id.cancel_da;
      TextView cancelDa = ViewBindings.findChildViewById(rootView, id);
      if (cancelDa == null) {
        break missingId;
      }

      id = R.id.cancel_da_ll;
      LinearLayout cancelDaLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelDaLl == null) {
        break missingId;
      }

      id = R.id.cancel_deliver;
      TextView cancelDeliver = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliver == null) {
        break missingId;
      }

      id = R.id.cancel_deliver_ll;
      LinearLayout cancelDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliverLl == null) {
        break missingId;
      }

      id = R.id.cancel_dispatch;
      TextView cancelDispatch = ViewBindings.findChildViewById(rootView, id);
      if (cancelDispatch == null) {
        break missingId;
      }

      id = R.id.cancel_dispatch_ll;
      LinearLayout cancelDispatchLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelDispatchLl == null) {
        break missingId;
      }

      id = R.id.cancel_fee;
      TextView cancelFee = ViewBindings.findChildViewById(rootView, id);
      if (cancelFee == null) {
        break missingId;
      }

      id = R.id.cancel_jie;
      TextView cancelJie = ViewBindings.findChildViewById(rootView, id);
      if (cancelJie == null) {
        break missingId;
      }

      // The RecyclerView lookups follow the same rule as the text views. A missing list stops the
      // binding instead of leaving the field null.
      id = R.id.cancel_list;
      RecyclerView cancelList = ViewBindings.findChildViewById(rootView, id);
      if (cancelList == null) {
        break missingId;
      }

      id = R.id.cancel_mai;
      TextView cancelMai = ViewBindings.findChildViewById(rootView, id);
      if (cancelMai == null) {
        break missingId;
      }

      id = R.id.cancel_mai_ll;
      LinearLayout cancelMaiLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelMaiLl == null) {
        break missingId;
      }

      id = R.id.cancel_member;
      LinearLayout cancelMember = ViewBindings.findChildViewById(rootView, id);
      if (cancelMember == null) {
        break missingId;
      }

      // If the layout declares cancel_memo as a widget that is not an EditText, this assignment
      // fails with a ClassCastException instead of taking the missing-view path.
      id = R.id.cancel_memo;
      EditText cancelMemo = ViewBindings.findChildViewById(rootView, id);
      if (cancelMemo == null) {
        break missingId;
      }

      id = R.id.cancel_name;
      TextView cancelName = ViewBindings.findChildViewById(rootView, id);
      if (cancelName == null) {
        break missingId;
      }

      id = R.id.cancel_num;
      TextView cancelNum = ViewBindings.findChildViewById(rootView, id);
      if (cancelNum == null) {
        break missingId;
      }

      id = R.id.cancel_num_copy;
      TextView cancelNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (cancelNumCopy == null) {
        break missingId;
      }

      id = R.id.cancel_pai;
      TextView cancelPai = ViewBindings.findChildViewById(rootView, id);
      if (cancelPai == null) {
        break missingId;
      }

      id = R.id.cancel_pai_ll;
      LinearLayout cancelPaiLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaiLl == null) {
        break missingId;
      }

      id = R.id.cancel_pay;
      TextView cancelPay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPay == null) {
        break missingId;
      }

      id = R.id.cancel_pay_ll;
      LinearLayout cancelPayLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayLl == null) {
        break missingId;
      }

      id = R.id.cancel_pei;
      TextView cancelPei = ViewBindings.findChildViewById(rootView, id);
      if (cancelPei == null) {
        break missingId;
      }

      id = R.id.cancel_photo;
      RecyclerView cancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhoto == null) {
        break missingId;
      }

      id = R.id.cancel_photo_ll;
      LinearLayout cancelPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhotoLl == null) {
        break missingId;
      }

      id = R.id.cancel_ren;
      TextView cancelRen = ViewBindings.findChildViewById(rootView, id);
      if (cancelRen == null) {
        break missingId;
      }

      id = R.id.cancel_ren_ll;
      LinearLayout cancelRenLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelRenLl == null) {
        break missingId;
      }

      id = R.id.cancel_shou;
      TextView cancelShou = ViewBindings.findChildViewById(rootView, id);
      if (cancelShou == null) {
        break missingId;
      }

      // Numbered ids such as cancel_shou_1 are separate views from their base ids and are checked
      // separately, so both cancel_shou and cancel_shou_1 must exist.
      id = R.id.cancel_shou_1;
      TextView cancelShou1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelShou1 == null) {
        break missingId;
      }

      id = R.id.cancel_shui;
      TextView cancelShui = ViewBindings.findChildViewById(rootView, id);
      if (cancelShui == null) {
        break missingId;
      }

      id = R.id.cancel_shui_1;
      TextView cancelShui1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelShui1 == null) {
        break missingId;
      }

      id = R.id.cancel_sign;
      ImageView cancelSign = ViewBindings.findChildViewById(rootView, id);
      if (cancelSign == null) {
        break missingId;
      }

      id = R.id.cancel_sign_ll;
      LinearLayout cancelSignLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelSignLl == null) {
        break missingId;
      }

      id = R.id.cancel_song;
      TextView cancelSong = ViewBindings.findChildViewById(rootView, id);
      if (cancelSong == null) {
        break missingId;
      }

      id = R.id.cancel_song_1;
      TextView cancelSong1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelSong1 == null) {
        break missingId;
      }

      id = R.id.cancel_status;
      TextView cancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (cancelStatus == null) {
        break missingId;
      }

      id = R.id.cancel_ticket;
      TextView cancelTicket = ViewBindings.findChildViewById(rootView, id);
      if (cancelTicket == null) {
        break missingId;
      }

      id = R.id.cancel_ticket_ll;
      LinearLayout cancelTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelTicketLl == null) {
        break missingId;
      }

      id = R.id.cancel_total;
      TextView cancelTotal = ViewBindings.findChildViewById(rootView, id);
      if (cancelTotal == null) {
        break missingId;
      }

      id = R.id.cancel_type;
      TextView cancelType = ViewBindings.findChildViewById(rootView, id);
      if (cancelType == null) {
        break missingId;
      }

      id = R.id.cancel_type_ll;
      LinearLayout cancelTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelTypeLl == null) {
        break missingId;
      }

      id = R.id.cancel_ya;
      TextView cancelYa = ViewBindings.findChildViewById(rootView, id);
      if (cancelYa == null) {
        break missingId;
      }

      id = R.id.cancel_yue;
      TextView cancelYue = ViewBindings.findChildViewById(rootView, id);
      if (cancelYue == null) {
        break missingId;
      }

      id = R.id.cancel_yue_ll;
      LinearLayout cancelYueLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelYueLl == null) {
        break missingId;
      }

      id = R.id.cancel_zhan;
      TextView cancelZhan = ViewBindings.findChildViewById(rootView, id);
      if (cancelZhan == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local below refers to a view that is non-null.
      id = R.id.cancel_zhan_ll;
      LinearLayout cancelZhanLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelZhanLl == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind requires the root itself to be a LinearLayout; any
      // other root type throws ClassCastException here after all lookups have passed. The
      // arguments must stay in the same order as the constructor parameters, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityOrderCancelBinding((LinearLayout) rootView, btCancel, cancelAdress,
          cancelAmount, cancelCall, cancelCeng, cancelCmemo, cancelCmemoLl, cancelCreate,
          cancelDa, cancelDaLl, cancelDeliver, cancelDeliverLl, cancelDispatch, cancelDispatchLl,
          cancelFee, cancelJie, cancelList, cancelMai, cancelMaiLl, cancelMember, cancelMemo,
          cancelName, cancelNum, cancelNumCopy, cancelPai, cancelPaiLl, cancelPay, cancelPayLl,
          cancelPei, cancelPhoto, cancelPhotoLl, cancelRen, cancelRenLl, cancelShou, cancelShou1,
          cancelShui, cancelShui1, cancelSign, cancelSignLl, cancelSong, cancelSong1, cancelStatus,
          cancelTicket, cancelTicketLl, cancelTotal, cancelType, cancelTypeLl, cancelYa, cancelYue,
          cancelYueLl, cancelZhan, cancelZhanLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, for example package:id/cancel_adress. This makes the
    // message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields unset.
    // The message is the fixed prefix followed by the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
