/*
 * Binds the views of the activity_report_order_detail layout to typed final fields, so callers can
 * reach each view without their own findViewById calls. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. Callers that already hold an inflated tree
 * can call bind directly. bind looks up all 80 child views by id in a fixed order and runs the
 * private constructor only after every lookup has succeeded. The root must be a LinearLayout and
 * every listed id must be present under it; otherwise bind throws instead of returning a partly
 * filled object. The resulting object holds nothing but these view references.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds one reference per looked-up id plus the root. The constructor is private, so instances
 * come only from bind, and every public field is non-null once an instance exists.
 */
public final class ActivityReportOrderDetailBinding implements ViewBinding {

  /**
   * Paired by name with detailAdressCopy below, but bind finds the two by separate ids, so neither
   * reference is derived from the other.
   */
  public final TextView detailAdress;

  public final TextView detailAdressCopy;

  public final TextView detailAmount;

  public final TextView detailAppend;

  public final TextView detailBarrel;

  /**
   * Fields with the Ll suffix are LinearLayout containers looked up by their own ids. bind does
   * not check whether the like-named text view, here detailBarrel, sits inside the container.
   */
  public final LinearLayout detailBarrelLl;

  /**
   * Containers without the Ll suffix, such as this one, detailDispatch and detailFeeAll, are also
   * LinearLayouts and are checked like every other view.
   */
  public final LinearLayout detailBottom;

  /**
   * Though named as buttons, detailBtn1 and detailBtn2 are typed TextView, so the layout may use a
   * TextView or any subclass of it for these ids, a Button included.
   */
  public final TextView detailBtn1;

  public final TextView detailBtn2;

  /**
   * The only ImageView in the binding, so the layout must declare an ImageView or a subclass for
   * detail_call, or the typed assignment in bind fails.
   */
  public final ImageView detailCall;

  /**
   * Five numbered coupon slots, each a TextView plus its own LinearLayout. The count is fixed by
   * these fields, so a sixth slot needs a new id in the layout plus a new field, constructor
   * parameter and lookup here.
   */
  public final TextView detailCoupon1;

  public final LinearLayout detailCoupon1Ll;

  public final TextView detailCoupon2;

  public final LinearLayout detailCoupon2Ll;

  public final TextView detailCoupon3;

  public final LinearLayout detailCoupon3Ll;

  public final TextView detailCoupon4;

  public final LinearLayout detailCoupon4Ll;

  public final TextView detailCoupon5;

  public final LinearLayout detailCoupon5Ll;

  public final TextView detailCreate;

  public final TextView detailDa;

  public final LinearLayout detailDaLl;

  public final TextView detailDeliver;

  public final LinearLayout detailDeliverLl;

  public final LinearLayout detailDispatch;

  public final TextView detailFa;

  public final LinearLayout detailFaLl;

  public final TextView detailFee;

  public final TextView detailFee1Hint;

  public final LinearLayout detailFee1Ll;

  public final LinearLayout detailFeeAll;

  /**
   * Typed as the net.cachapa ExpandableLayout, so the layout's detail_fee_expand element must be
   * that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  public final ExpandableLayout detailFeeExpand;

  public final LinearLayout detailFeeLl;

  public final TextView detailFeePaid;

  public final TextView detailFeeUnpaid;

  public final TextView detailFu;

  public final LinearLayout detailFuLl;

  public final TextView detailHint;

  /**
   * References the list view only; no adapter or layout manager is set anywhere in this class.
   */
  public final RecyclerView detailList;

  public final TextView detailLog1;

  public final TextView detailLog2;

  /**
   * Unlike the other Ll fields, this container is a ConstraintLayout, so its children carry
   * ConstraintLayout.LayoutParams rather than LinearLayout ones.
   */
  public final ConstraintLayout detailLogLl;

  public final TextView detailMai;

  public final LinearLayout detailMaiLl;

  public final TextView detailMoney;

  public final LinearLayout detailMoneyLl;

  public final TextView detailName;

  public final TextView detailNum;

  public final TextView detailNumCopy;

  public final TextView detailOwe;

  public final TextView detailPai;

  public final LinearLayout detailPaiLl;

  public final TextView detailPaid;

  public final LinearLayout detailPaidLl;

  public final TextView detailPay;

  public final LinearLayout detailPayLl;

  public final TextView detailPhone;

  public final TextView detailPrice;

  public final TextView detailRen;

  public final LinearLayout detailRenLl;

  public final TextView detailShou;

  public final LinearLayout detailShouLl;

  public final TextView detailStatus;

  public final TextView detailStore;

  public final LinearLayout detailStoreLl;

  public final TextView detailTotal;

  public final TextView detailTui;

  public final LinearLayout detailTuiLl;

  public final TextView detailWan;

  public final LinearLayout detailWanLl;

  public final TextView detailWeight;

  public final LinearLayout detailWeightLl;

  public final TextView detailYue;

  public final LinearLayout detailYueLl;

  public final TextView detailZhan;

  public final LinearLayout detailZhanLl;

  /**
   * Found by the plain id layout under the root and held separately from rootView.
   */
  public final LinearLayout layout;

  /**
   * view1 and view2 are typed only as View, so any view class in the layout satisfies their
   * lookups, and callers get just the View API unless they cast.
   */
  public final View view1;

  public final View view2;

  /**
   * The top of the inflated tree, kept private and exposed through getRoot. bind fills it by
   * casting the view it was given to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Argument order must match both the field list and the argument list in bind. Many neighbouring
   * parameters share a type, so a swap would still compile but bind the wrong view to a field.
   */
  private ActivityReportOrderDetailBinding(LinearLayout rootView, TextView detailAdress,
      TextView detailAdressCopy, TextView detailAmount, TextView detailAppend,
      TextView detailBarrel, LinearLayout detailBarrelLl, LinearLayout detailBottom,
      TextView detailBtn1, TextView detailBtn2, ImageView detailCall, TextView detailCoupon1,
      LinearLayout detailCoupon1Ll, TextView detailCoupon2, LinearLayout detailCoupon2Ll,
      TextView detailCoupon3, LinearLayout detailCoupon3Ll, TextView detailCoupon4,
      LinearLayout detailCoupon4Ll, TextView detailCoupon5, LinearLayout detailCoupon5Ll,
      TextView detailCreate, TextView detailDa, LinearLayout detailDaLl, TextView detailDeliver,
      LinearLayout detailDeliverLl, LinearLayout detailDispatch, TextView detailFa,
      LinearLayout detailFaLl, TextView detailFee, TextView detailFee1Hint, LinearLayout detailFee1Ll,
      LinearLayout detailFeeAll, ExpandableLayout detailFeeExpand, LinearLayout detailFeeLl,
      TextView detailFeePaid, TextView detailFeeUnpaid, TextView detailFu, LinearLayout detailFuLl,
      TextView detailHint, RecyclerView detailList, TextView detailLog1, TextView detailLog2,
      ConstraintLayout detailLogLl, TextView detailMai, LinearLayout detailMaiLl,
      TextView detailMoney, LinearLayout detailMoneyLl, TextView detailName, TextView detailNum,
      TextView detailNumCopy, TextView detailOwe, TextView detailPai, LinearLayout detailPaiLl,
      TextView detailPaid, LinearLayout detailPaidLl, TextView detailPay, LinearLayout detailPayLl,
      TextView detailPhone, TextView detailPrice, TextView detailRen, LinearLayout detailRenLl,
      TextView detailShou, LinearLayout detailShouLl, TextView detailStatus, TextView detailStore,
      LinearLayout detailStoreLl, TextView detailTotal, TextView detailTui, LinearLayout detailTuiLl,
      TextView detailWan, LinearLayout detailWanLl, TextView detailWeight,
      LinearLayout detailWeightLl, TextView detailYue, LinearLayout detailYueLl, TextView detailZhan,
      LinearLayout detailZhanLl, LinearLayout layout, View view1, View view2) {
    // These assignments copy references only; no view is inflated, measured or changed here. The
    // fields are final, so a binding never later points at another view.
    this.rootView = rootView;
    this.detailAdress = detailAdress;
    this.detailAdressCopy = detailAdressCopy;
    this.detailAmount = detailAmount;
    this.detailAppend = detailAppend;
    this.detailBarrel = detailBarrel;
    this.detailBarrelLl = detailBarrelLl;
    this.detailBottom = detailBottom;
    this.detailBtn1 = detailBtn1;
    this.detailBtn2 = detailBtn2;
    this.detailCall = detailCall;
    this.detailCoupon1 = detailCoupon1;
    this.detailCoupon1Ll = detailCoupon1Ll;
    this.detailCoupon2 = detailCoupon2;
    this.detailCoupon2Ll = detailCoupon2Ll;
    this.detailCoupon3 = detailCoupon3;
    this.detailCoupon3Ll = detailCoupon3Ll;
    this.detailCoupon4 = detailCoupon4;
    this.detailCoupon4Ll = detailCoupon4Ll;
    this.detailCoupon5 = detailCoupon5;
    this.detailCoupon5Ll = detailCoupon5Ll;
    this.detailCreate = detailCreate;
    this.detailDa = detailDa;
    this.detailDaLl = detailDaLl;
    this.detailDeliver = detailDeliver;
    this.detailDeliverLl = detailDeliverLl;
    this.detailDispatch = detailDispatch;
    this.detailFa = detailFa;
    this.detailFaLl = detailFaLl;
    this.detailFee = detailFee;
    this.detailFee1Hint = detailFee1Hint;
    this.detailFee1Ll = detailFee1Ll;
    this.detailFeeAll = detailFeeAll;
    this.detailFeeExpand = detailFeeExpand;
    this.detailFeeLl = detailFeeLl;
    this.detailFeePaid = detailFeePaid;
    this.detailFeeUnpaid = detailFeeUnpaid;
    this.detailFu = detailFu;
    this.detailFuLl = detailFuLl;
    this.detailHint = detailHint;
    this.detailList = detailList;
    this.detailLog1 = detailLog1;
    this.detailLog2 = detailLog2;
    this.detailLogLl = detailLogLl;
    this.detailMai = detailMai;
    this.detailMaiLl = detailMaiLl;
    this.detailMoney = detailMoney;
    this.detailMoneyLl = detailMoneyLl;
    this.detailName = detailName;
    this.detailNum = detailNum;
    this.detailNumCopy = detailNumCopy;
    this.detailOwe = detailOwe;
    this.detailPai = detailPai;
    this.detailPaiLl = detailPaiLl;
    this.detailPaid = detailPaid;
    this.detailPaidLl = detailPaidLl;
    this.detailPay = detailPay;
    this.detailPayLl = detailPayLl;
    this.detailPhone = detailPhone;
    this.detailPrice = detailPrice;
    this.detailRen = detailRen;
    this.detailRenLl = detailRenLl;
    this.detailShou = detailShou;
    this.detailShouLl = detailShouLl;
    this.detailStatus = detailStatus;
    this.detailStore = detailStore;
    this.detailStoreLl = detailStoreLl;
    this.detailTotal = detailTotal;
    this.detailTui = detailTui;
    this.detailTuiLl = detailTuiLl;
    this.detailWan = detailWan;
    this.detailWanLl = detailWanLl;
    this.detailWeight = detailWeight;
    this.detailWeightLl = detailWeightLl;
    this.detailYue = detailYue;
    this.detailYueLl = detailYueLl;
    this.detailZhan = detailZhan;
    this.detailZhanLl = detailZhanLl;
    this.layout = layout;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, which declares View, to LinearLayout by a
   * covariant override.
   */
  @Override
  public LinearLayout getRoot() {
    // This is the same object that was passed to bind, so comparing it with the view a caller
    // inflated or passed in holds by identity.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and drops the
   * root's own layout_ attributes. The caller decides how the root is later attached.
   */
  public static ActivityReportOrderDetailBinding inflate(LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it.
   */
  public static ActivityReportOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked for it. Passing the parent
    // still lets the inflater build layout params from the root's layout_ attributes. With false,
    // inflate returns the inflated root itself rather than the parent, and the root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_report_order_detail, parent, false);
    // Attaching by hand keeps the params the inflater set on root. The root is added before bind
    // runs, so if bind throws, the newly added view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id failure surfaces here, so both inflate overloads can throw the
    // NullPointerException raised at the end of bind.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate. Each of the 80 ids must resolve to a
   * view of the declared type somewhere under rootView.
   */
  public static ActivityReportOrderDetailBinding bind(View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found; the code after the block turns it into the error message.
    int id;
    // The labeled block gives one exit for every failed lookup: each null check breaks out of it.
    // A full pass returns from inside the block, so the statements after it are reached only
    // through such a break.
    missingId: {
      // Each step assigns id before its lookup, which is why the message names the right view.
      // Lookups run in field order, so if several views are absent only the first is reported. For
      // example, if detail_fee and detail_zhan are both absent, the message names detail_fee.
      id = R.id.detail_adress;
      // The lookup's result type comes from the local variable. A view of the wrong class under
      // this id therefore fails with a ClassCastException at this assignment rather than coming
      // back null.
      TextView detailAdress = ViewBindings.findChildViewById(rootView, id);
      if (detailAdress == null) {
        break missingId;
      }

      id = R.id.detail_adress_copy;
      TextView detailAdressCopy = ViewBindings.findChildViewById(rootView, id);
      if (detailAdressCopy == null) {
        break missingId;
      }

      id = R.id.detail_amount;
      TextView detailAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailAmount == null) {
        break missingId;
      }

      id = R.id.detail_append;
      TextView detailAppend = ViewBindings.findChildViewById(rootView, id);
      if (detailAppend == null) {
        break missingId;
      }

      id = R.id.detail_barrel;
      TextView detailBarrel = ViewBindings.findChildViewById(rootView, id);
      if (detailBarrel == null) {
        break missingId;
      }

      id = R.id.detail_barrel_ll;
      LinearLayout detailBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (detailBarrelLl == null) {
        break missingId;
      }

      id = R.id.detail_bottom;
      LinearLayout detailBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailBottom == null) {
        break missingId;
      }

      id = R.id.detail_btn1;
      TextView detailBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn1 == null) {
        break missingId;
      }

      id = R.id.detail_btn2;
      TextView detailBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn2 == null) {
        break missingId;
      }

      id = R.id.detail_call;
      ImageView detailCall = ViewBindings.findChildViewById(rootView, id);
      if (detailCall == null) {
        break missingId;
      }

      id = R.id.detail_coupon1;
      TextView detailCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon1 == null) {
        break missingId;
      }

      id = R.id.detail_coupon1_ll;
      LinearLayout detailCoupon1Ll = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon1Ll == null) {
        break missingId;
      }

      id = R.id.detail_coupon2;
      TextView detailCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon2 == null) {
        break missingId;
      }

      id = R.id.detail_coupon2_ll;
      LinearLayout detailCoupon2Ll = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon2Ll == null) {
        break missingId;
      }

      id = R.id.detail_coupon3;
      TextView detailCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon3 == null) {
        break missingId;
      }

      id = R.id.detail_coupon3_ll;
      LinearLayout detailCoupon3Ll = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon3Ll == null) {
        break missingId;
      }

      id = R.id.detail_coupon4;
      TextView detailCoupon4 = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon4 == null) {
        break missingId;
      }

      id = R.id.detail_coupon4_ll;
      LinearLayout detailCoupon4Ll = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon4Ll == null) {
        break missingId;
      }

      id = R.id.detail_coupon5;
      TextView detailCoupon5 = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon5 == null) {
        break missingId;
      }

      id = R.id.detail_coupon5_ll;
      LinearLayout detailCoupon5Ll = ViewBindings.findChildViewById(rootView, id);
      if (detailCoupon5Ll == null) {
        break missingId;
      }

      id = R.id.detail_create;
      TextView detailCreate = ViewBindings.findChildViewById(rootView, id);
      if (detailCreate == null) {
        break missingId;
      }

      id = R.id.detail_da;
      TextView detailDa = ViewBindings.findChildViewById(rootView, id);
      if (detailDa == null) {
        break missingId;
      }

      id = R.id.detail_da_ll;
      LinearLayout detailDaLl = ViewBindings.findChildViewById(rootView, id);
      if (detailDaLl == null) {
        break missingId;
      }

      id = R.id.detail_deliver;
      TextView detailDeliver = ViewBindings.findChildViewById(rootView, id);
      if (detailDeliver == null) {
        break missingId;
      }

      id = R.id.detail_deliver_ll;
      LinearLayout detailDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (detailDeliverLl == null) {
        break missingId;
      }

      id = R.id.detail_dispatch;
      LinearLayout detailDispatch = ViewBindings.findChildViewById(rootView, id);
      if (detailDispatch == null) {
        break missingId;
      }

      id = R.id.detail_fa;
      TextView detailFa = ViewBindings.findChildViewById(rootView, id);
      if (detailFa == null) {
        break missingId;
      }

      id = R.id.detail_fa_ll;
      LinearLayout detailFaLl = ViewBindings.findChildViewById(rootView, id);
      if (detailFaLl == null) {
        break missingId;
      }

      id = R.id.detail_fee;
      TextView detailFee = ViewBindings.findChildViewById(rootView, id);
      if (detailFee == null) {
        break missingId;
      }

      id = R.id.detail_fee1_hint;
      TextView detailFee1Hint = ViewBindings.findChildViewById(rootView, id);
      if (detailFee1Hint == null) {
        break missingId;
      }

      id = R.id.detail_fee1_ll;
      LinearLayout detailFee1Ll = ViewBindings.findChildViewById(rootView, id);
      if (detailFee1Ll == null) {
        break missingId;
      }

      id = R.id.detail_fee_all;
      LinearLayout detailFeeAll = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeAll == null) {
        break missingId;
      }

      // Like the other typed lookups, this one needs both the id and the ExpandableLayout class to
      // match; only a missing id leads to the break.
      id = R.id.detail_fee_expand;
      ExpandableLayout detailFeeExpand = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeExpand == null) {
        break missingId;
      }

      id = R.id.detail_fee_ll;
      LinearLayout detailFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeLl == null) {
        break missingId;
      }

      id = R.id.detail_fee_paid;
      TextView detailFeePaid = ViewBindings.findChildViewById(rootView, id);
      if (detailFeePaid == null) {
        break missingId;
      }

      id = R.id.detail_fee_unpaid;
      TextView detailFeeUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeUnpaid == null) {
        break missingId;
      }

      id = R.id.detail_fu;
      TextView detailFu = ViewBindings.findChildViewById(rootView, id);
      if (detailFu == null) {
        break missingId;
      }

      id = R.id.detail_fu_ll;
      LinearLayout detailFuLl = ViewBindings.findChildViewById(rootView, id);
      if (detailFuLl == null) {
        break missingId;
      }

      id = R.id.detail_hint;
      TextView detailHint = ViewBindings.findChildViewById(rootView, id);
      if (detailHint == null) {
        break missingId;
      }

      // A null here means no view with detail_list exists under the root, and bind stops at this
      // step without trying the later ids.
      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.detail_log1;
      TextView detailLog1 = ViewBindings.findChildViewById(rootView, id);
      if (detailLog1 == null) {
        break missingId;
      }

      id = R.id.detail_log2;
      TextView detailLog2 = ViewBindings.findChildViewById(rootView, id);
      if (detailLog2 == null) {
        break missingId;
      }

      id = R.id.detail_log_ll;
      ConstraintLayout detailLogLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLogLl == null) {
        break missingId;
      }

      id = R.id.detail_mai;
      TextView detailMai = ViewBindings.findChildViewById(rootView, id);
      if (detailMai == null) {
        break missingId;
      }

      id = R.id.detail_mai_ll;
      LinearLayout detailMaiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailMaiLl == null) {
        break missingId;
      }

      id = R.id.detail_money;
      TextView detailMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailMoney == null) {
        break missingId;
      }

      id = R.id.detail_money_ll;
      LinearLayout detailMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (detailMoneyLl == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_num;
      TextView detailNum = ViewBindings.findChildViewById(rootView, id);
      if (detailNum == null) {
        break missingId;
      }

      id = R.id.detail_num_copy;
      TextView detailNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (detailNumCopy == null) {
        break missingId;
      }

      id = R.id.detail_owe;
      TextView detailOwe = ViewBindings.findChildViewById(rootView, id);
      if (detailOwe == null) {
        break missingId;
      }

      id = R.id.detail_pai;
      TextView detailPai = ViewBindings.findChildViewById(rootView, id);
      if (detailPai == null) {
        break missingId;
      }

      id = R.id.detail_pai_ll;
      LinearLayout detailPaiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPaiLl == null) {
        break missingId;
      }

      id = R.id.detail_paid;
      TextView detailPaid = ViewBindings.findChildViewById(rootView, id);
      if (detailPaid == null) {
        break missingId;
      }

      id = R.id.detail_paid_ll;
      LinearLayout detailPaidLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPaidLl == null) {
        break missingId;
      }

      id = R.id.detail_pay;
      TextView detailPay = ViewBindings.findChildViewById(rootView, id);
      if (detailPay == null) {
        break missingId;
      }

      id = R.id.detail_pay_ll;
      LinearLayout detailPayLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPayLl == null) {
        break missingId;
      }

      id = R.id.detail_phone;
      TextView detailPhone = ViewBindings.findChildViewById(rootView, id);
      if (detailPhone == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_ren;
      TextView detailRen = ViewBindings.findChildViewById(rootView, id);
      if (detailRen == null) {
        break missingId;
      }

      id = R.id.detail_ren_ll;
      LinearLayout detailRenLl = ViewBindings.findChildViewById(rootView, id);
      if (detailRenLl == null) {
        break missingId;
      }

      id = R.id.detail_shou;
      TextView detailShou = ViewBindings.findChildViewById(rootView, id);
      if (detailShou == null) {
        break missingId;
      }

      id = R.id.detail_shou_ll;
      LinearLayout detailShouLl = ViewBindings.findChildViewById(rootView, id);
      if (detailShouLl == null) {
        break missingId;
      }

      id = R.id.detail_status;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      id = R.id.detail_store;
      TextView detailStore = ViewBindings.findChildViewById(rootView, id);
      if (detailStore == null) {
        break missingId;
      }

      id = R.id.detail_store_ll;
      LinearLayout detailStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (detailStoreLl == null) {
        break missingId;
      }

      id = R.id.detail_total;
      TextView detailTotal = ViewBindings.findChildViewById(rootView, id);
      if (detailTotal == null) {
        break missingId;
      }

      id = R.id.detail_tui;
      TextView detailTui = ViewBindings.findChildViewById(rootView, id);
      if (detailTui == null) {
        break missingId;
      }

      id = R.id.detail_tui_ll;
      LinearLayout detailTuiLl = ViewBindings.findChildViewById(rootView, id);
      if (detailTuiLl == null) {
        break missingId;
      }

      id = R.id.detail_wan;
      TextView detailWan = ViewBindings.findChildViewById(rootView, id);
      if (detailWan == null) {
        break missingId;
      }

      id = R.id.detail_wan_ll;
      LinearLayout detailWanLl = ViewBindings.findChildViewById(rootView, id);
      if (detailWanLl == null) {
        break missingId;
      }

      id = R.id.detail_weight;
      TextView detailWeight = ViewBindings.findChildViewById(rootView, id);
      if (detailWeight == null) {
        break missingId;
      }

      id = R.id.detail_weight_ll;
      LinearLayout detailWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (detailWeightLl == null) {
        break missingId;
      }

      id = R.id.detail_yue;
      TextView detailYue = ViewBindings.findChildViewById(rootView, id);
      if (detailYue == null) {
        break missingId;
      }

      id = R.id.detail_yue_ll;
      LinearLayout detailYueLl = ViewBindings.findChildViewById(rootView, id);
      if (detailYueLl == null) {
        break missingId;
      }

      id = R.id.detail_zhan;
      TextView detailZhan = ViewBindings.findChildViewById(rootView, id);
      if (detailZhan == null) {
        break missingId;
      }

      id = R.id.detail_zhan_ll;
      LinearLayout detailZhanLl = ViewBindings.findChildViewById(rootView, id);
      if (detailZhanLl == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // For view1 and view2, typed only as View, absence is the only way the lookup can stop bind;
      // a type mismatch cannot.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 80 lookups found a view. The cast of rootView happens here, after
      // the lookups, so a root that is not a LinearLayout but contains every id throws a
      // ClassCastException rather than the missing-id error.
      return new ActivityReportOrderDetailBinding((LinearLayout) rootView, detailAdress,
          detailAdressCopy, detailAmount, detailAppend, detailBarrel, detailBarrelLl, detailBottom,
          detailBtn1, detailBtn2, detailCall, detailCoupon1, detailCoupon1Ll, detailCoupon2,
          detailCoupon2Ll, detailCoupon3, detailCoupon3Ll, detailCoupon4, detailCoupon4Ll,
          detailCoupon5, detailCoupon5Ll, detailCreate, detailDa, detailDaLl, detailDeliver,
          detailDeliverLl, detailDispatch, detailFa, detailFaLl, detailFee, detailFee1Hint,
          detailFee1Ll, detailFeeAll, detailFeeExpand, detailFeeLl, detailFeePaid, detailFeeUnpaid,
          detailFu, detailFuLl, detailHint, detailList, detailLog1, detailLog2, detailLogLl,
          detailMai, detailMaiLl, detailMoney, detailMoneyLl, detailName, detailNum, detailNumCopy,
          detailOwe, detailPai, detailPaiLl, detailPaid, detailPaidLl, detailPay, detailPayLl,
          detailPhone, detailPrice, detailRen, detailRenLl, detailShou, detailShouLl, detailStatus,
          detailStore, detailStoreLl, detailTotal, detailTui, detailTuiLl, detailWan, detailWanLl,
          detailWeight, detailWeightLl, detailYue, detailYueLl, detailZhan, detailZhanLl, layout,
          view1, view2);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ followed by
    // the entry name such as detail_fee, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view. The message is the fixed prefix joined to that resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
