/*
 * Keeps typed references to the views of the activity_deliver_review layout that bind looks up by
 * id, so callers reach them without their own findViewById calls. Both inflate overloads build the
 * layout and pass the new tree to bind. Bind checks the required ids one after another under the
 * root and hands all of them to the private constructor, and getRoot then returns the top
 * LinearLayout. Lookup stops at the first id that is not found, and bind throws instead of
 * returning, so every public field of an existing binding is non-null.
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from; inflating the layout again needs a new binding from inflate or bind.
 */
public final class ActivityDeliverReviewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barrelmoney;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final TextView btAddtick;

  /**
   * The only field typed Button; bt_add and bt_addtick are held as TextView, which a Button would
   * also satisfy since Button extends TextView.
   */
  @NonNull
  public final Button btReview;

  @NonNull
  public final LinearLayout llTicklist;

  @NonNull
  public final LinearLayout llbarrelmoney;

  /**
   * The three RecyclerView fields show nothing until the code using this binding gives each a
   * LayoutManager and an adapter; the binding sets neither.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final LinearLayout photoListLl;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final RecyclerView recycleTicklist;

  @NonNull
  public final TextView reviewAddr;

  @NonNull
  public final TextView reviewAddrCopy;

  @NonNull
  public final TextView reviewAmount;

  @NonNull
  public final LinearLayout reviewAmountLl;

  @NonNull
  public final TextView reviewBarrel;

  @NonNull
  public final LinearLayout reviewBarrelLl;

  @NonNull
  public final TextView reviewBefore;

  @NonNull
  public final LinearLayout reviewBeforeLl;

  @NonNull
  public final ImageView reviewCall;

  @NonNull
  public final TextView reviewCmemo;

  @NonNull
  public final LinearLayout reviewCmemoLl;

  @NonNull
  public final TextView reviewFloor;

  @NonNull
  public final LinearLayout reviewFloorLl;

  @NonNull
  public final TextView reviewHint;

  @NonNull
  public final TextView reviewMai;

  @NonNull
  public final LinearLayout reviewMaiLl;

  @NonNull
  public final LinearLayout reviewMember;

  /**
   * reviewMemo and reviewReal are the two EditText fields, the only ones here typed for user text
   * input.
   */
  @NonNull
  public final EditText reviewMemo;

  @NonNull
  public final TextView reviewMethod;

  @NonNull
  public final LinearLayout reviewMethodLl;

  @NonNull
  public final TextView reviewName;

  @NonNull
  public final TextView reviewNum;

  @NonNull
  public final TextView reviewPage;

  @NonNull
  public final LinearLayout reviewPageLl;

  @NonNull
  public final TextView reviewPai;

  @NonNull
  public final LinearLayout reviewPaiLl;

  @NonNull
  public final TextView reviewPaper;

  @NonNull
  public final LinearLayout reviewPaperLl;

  @NonNull
  public final TextView reviewPay;

  @NonNull
  public final LinearLayout reviewPayLl;

  @NonNull
  public final EditText reviewReal;

  @NonNull
  public final LinearLayout reviewRealLl;

  @NonNull
  public final ImageView reviewSign;

  @NonNull
  public final LinearLayout reviewSignLl;

  @NonNull
  public final TextView reviewType;

  @NonNull
  public final TextView reviewUnpay;

  @NonNull
  public final LinearLayout reviewUnpayLl;

  @NonNull
  public final TextView zmtype;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two TextView or LinearLayout arguments here or in the call inside bind still compiles
   * and wires a field to the wrong view; both lists must stay in the same order.
   */
  private ActivityDeliverReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barrelmoney, @NonNull TextView btAdd, @NonNull TextView btAddtick,
      @NonNull Button btReview, @NonNull LinearLayout llTicklist, @NonNull LinearLayout llbarrelmoney,
      @NonNull RecyclerView photoList, @NonNull LinearLayout photoListLl,
      @NonNull RecyclerView recycleList, @NonNull RecyclerView recycleTicklist,
      @NonNull TextView reviewAddr, @NonNull TextView reviewAddrCopy, @NonNull TextView reviewAmount,
      @NonNull LinearLayout reviewAmountLl, @NonNull TextView reviewBarrel,
      @NonNull LinearLayout reviewBarrelLl, @NonNull TextView reviewBefore,
      @NonNull LinearLayout reviewBeforeLl, @NonNull ImageView reviewCall,
      @NonNull TextView reviewCmemo, @NonNull LinearLayout reviewCmemoLl,
      @NonNull TextView reviewFloor, @NonNull LinearLayout reviewFloorLl,
      @NonNull TextView reviewHint, @NonNull TextView reviewMai, @NonNull LinearLayout reviewMaiLl,
      @NonNull LinearLayout reviewMember, @NonNull EditText reviewMemo,
      @NonNull TextView reviewMethod, @NonNull LinearLayout reviewMethodLl,
      @NonNull TextView reviewName, @NonNull TextView reviewNum, @NonNull TextView reviewPage,
      @NonNull LinearLayout reviewPageLl, @NonNull TextView reviewPai,
      @NonNull LinearLayout reviewPaiLl, @NonNull TextView reviewPaper,
      @NonNull LinearLayout reviewPaperLl, @NonNull TextView reviewPay,
      @NonNull LinearLayout reviewPayLl, @NonNull EditText reviewReal,
      @NonNull LinearLayout reviewRealLl, @NonNull ImageView reviewSign,
      @NonNull LinearLayout reviewSignLl, @NonNull TextView reviewType,
      @NonNull TextView reviewUnpay, @NonNull LinearLayout reviewUnpayLl,
      @NonNull TextView zmtype) {
    // No null checks are needed here because bind reaches this constructor only after every lookup
    // has returned a view.
    this.rootView = rootView;
    this.barrelmoney = barrelmoney;
    this.btAdd = btAdd;
    this.btAddtick = btAddtick;
    this.btReview = btReview;
    this.llTicklist = llTicklist;
    this.llbarrelmoney = llbarrelmoney;
    this.photoList = photoList;
    this.photoListLl = photoListLl;
    this.recycleList = recycleList;
    this.recycleTicklist = recycleTicklist;
    this.reviewAddr = reviewAddr;
    this.reviewAddrCopy = reviewAddrCopy;
    this.reviewAmount = reviewAmount;
    this.reviewAmountLl = reviewAmountLl;
    this.reviewBarrel = reviewBarrel;
    this.reviewBarrelLl = reviewBarrelLl;
    this.reviewBefore = reviewBefore;
    this.reviewBeforeLl = reviewBeforeLl;
    this.reviewCall = reviewCall;
    this.reviewCmemo = reviewCmemo;
    this.reviewCmemoLl = reviewCmemoLl;
    this.reviewFloor = reviewFloor;
    this.reviewFloorLl = reviewFloorLl;
    this.reviewHint = reviewHint;
    this.reviewMai = reviewMai;
    this.reviewMaiLl = reviewMaiLl;
    this.reviewMember = reviewMember;
    this.reviewMemo = reviewMemo;
    this.reviewMethod = reviewMethod;
    this.reviewMethodLl = reviewMethodLl;
    this.reviewName = reviewName;
    this.reviewNum = reviewNum;
    this.reviewPage = reviewPage;
    this.reviewPageLl = reviewPageLl;
    this.reviewPai = reviewPai;
    this.reviewPaiLl = reviewPaiLl;
    this.reviewPaper = reviewPaper;
    this.reviewPaperLl = reviewPaperLl;
    this.reviewPay = reviewPay;
    this.reviewPayLl = reviewPayLl;
    this.reviewReal = reviewReal;
    this.reviewRealLl = reviewRealLl;
    this.reviewSign = reviewSign;
    this.reviewSignLl = reviewSignLl;
    this.reviewType = reviewType;
    this.reviewUnpay = reviewUnpay;
    this.reviewUnpayLl = reviewUnpayLl;
    this.zmtype = zmtype;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast, and
   * returns the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to turn the root's layout_ attributes into
   * LayoutParams, so this call does not set them on the root.
   */
  @NonNull
  public static ActivityDeliverReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, even when the caller asked to attach. The
    // parent still supplies the root's LayoutParams, and attaching by hand below keeps root as the
    // inflated layout, since LayoutInflater.inflate returns the parent instead when it attaches
    // itself.
    View root = inflater.inflate(R.layout.activity_deliver_review, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree that was inflated elsewhere
    // and passed straight to bind.
    return bind(root);
  }

  /**
   * rootView must be the top LinearLayout of this layout, and every required view is searched for
   * beneath it; if every lookup succeeds but rootView is not a LinearLayout, the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityDeliverReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check skips the return and lands on the error code with id still set to the
    // id that failed; the block cannot fall through because it ends in return. For example, if
    // review_hint is absent, lookups from barrelmoney through review_floor_ll succeed, the break
    // leaves id equal to R.id.review_hint, the error names that view, and the ids after it are
    // never looked up.
    missingId: {
      // Set before every lookup so that id always names the view being checked when a break
      // happens.
      id = R.id.barrelmoney;
      // findChildViewById is generic and takes its type from the variable it is assigned to, so a
      // view with this id of an unrelated class throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      TextView barrelmoney = ViewBindings.findChildViewById(rootView, id);
      if (barrelmoney == null) {
        break missingId;
      }

      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_addtick;
      TextView btAddtick = ViewBindings.findChildViewById(rootView, id);
      if (btAddtick == null) {
        break missingId;
      }

      id = R.id.bt_review;
      Button btReview = ViewBindings.findChildViewById(rootView, id);
      if (btReview == null) {
        break missingId;
      }

      id = R.id.ll_ticklist;
      LinearLayout llTicklist = ViewBindings.findChildViewById(rootView, id);
      if (llTicklist == null) {
        break missingId;
      }

      id = R.id.llbarrelmoney;
      LinearLayout llbarrelmoney = ViewBindings.findChildViewById(rootView, id);
      if (llbarrelmoney == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.photo_list_ll;
      LinearLayout photoListLl = ViewBindings.findChildViewById(rootView, id);
      if (photoListLl == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.recycle_ticklist;
      RecyclerView recycleTicklist = ViewBindings.findChildViewById(rootView, id);
      if (recycleTicklist == null) {
        break missingId;
      }

      id = R.id.review_addr;
      TextView reviewAddr = ViewBindings.findChildViewById(rootView, id);
      if (reviewAddr == null) {
        break missingId;
      }

      id = R.id.review_addr_copy;
      TextView reviewAddrCopy = ViewBindings.findChildViewById(rootView, id);
      if (reviewAddrCopy == null) {
        break missingId;
      }

      id = R.id.review_amount;
      TextView reviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (reviewAmount == null) {
        break missingId;
      }

      id = R.id.review_amount_ll;
      LinearLayout reviewAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewAmountLl == null) {
        break missingId;
      }

      id = R.id.review_barrel;
      TextView reviewBarrel = ViewBindings.findChildViewById(rootView, id);
      if (reviewBarrel == null) {
        break missingId;
      }

      id = R.id.review_barrel_ll;
      LinearLayout reviewBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewBarrelLl == null) {
        break missingId;
      }

      id = R.id.review_before;
      TextView reviewBefore = ViewBindings.findChildViewById(rootView, id);
      if (reviewBefore == null) {
        break missingId;
      }

      id = R.id.review_before_ll;
      LinearLayout reviewBeforeLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewBeforeLl == null) {
        break missingId;
      }

      id = R.id.review_call;
      // reviewCall and reviewSign are the two ImageView lookups; any ImageView subclass with these
      // ids also passes.
      ImageView reviewCall = ViewBindings.findChildViewById(rootView, id);
      if (reviewCall == null) {
        break missingId;
      }

      id = R.id.review_cmemo;
      TextView reviewCmemo = ViewBindings.findChildViewById(rootView, id);
      if (reviewCmemo == null) {
        break missingId;
      }

      id = R.id.review_cmemo_ll;
      LinearLayout reviewCmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewCmemoLl == null) {
        break missingId;
      }

      id = R.id.review_floor;
      TextView reviewFloor = ViewBindings.findChildViewById(rootView, id);
      if (reviewFloor == null) {
        break missingId;
      }

      id = R.id.review_floor_ll;
      LinearLayout reviewFloorLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewFloorLl == null) {
        break missingId;
      }

      id = R.id.review_hint;
      TextView reviewHint = ViewBindings.findChildViewById(rootView, id);
      if (reviewHint == null) {
        break missingId;
      }

      id = R.id.review_mai;
      TextView reviewMai = ViewBindings.findChildViewById(rootView, id);
      if (reviewMai == null) {
        break missingId;
      }

      id = R.id.review_mai_ll;
      LinearLayout reviewMaiLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewMaiLl == null) {
        break missingId;
      }

      // review_member is the one id with no ll in its name that must still be a LinearLayout.
      id = R.id.review_member;
      LinearLayout reviewMember = ViewBindings.findChildViewById(rootView, id);
      if (reviewMember == null) {
        break missingId;
      }

      id = R.id.review_memo;
      // This id and review_real must be EditText or a subclass; a plain TextView with either id
      // fails the cast at the assignment.
      EditText reviewMemo = ViewBindings.findChildViewById(rootView, id);
      if (reviewMemo == null) {
        break missingId;
      }

      id = R.id.review_method;
      TextView reviewMethod = ViewBindings.findChildViewById(rootView, id);
      if (reviewMethod == null) {
        break missingId;
      }

      id = R.id.review_method_ll;
      LinearLayout reviewMethodLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewMethodLl == null) {
        break missingId;
      }

      id = R.id.review_name;
      TextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.review_num;
      TextView reviewNum = ViewBindings.findChildViewById(rootView, id);
      if (reviewNum == null) {
        break missingId;
      }

      id = R.id.review_page;
      TextView reviewPage = ViewBindings.findChildViewById(rootView, id);
      if (reviewPage == null) {
        break missingId;
      }

      id = R.id.review_page_ll;
      LinearLayout reviewPageLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewPageLl == null) {
        break missingId;
      }

      id = R.id.review_pai;
      TextView reviewPai = ViewBindings.findChildViewById(rootView, id);
      if (reviewPai == null) {
        break missingId;
      }

      id = R.id.review_pai_ll;
      LinearLayout reviewPaiLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaiLl == null) {
        break missingId;
      }

      id = R.id.review_paper;
      TextView reviewPaper = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaper == null) {
        break missingId;
      }

      id = R.id.review_paper_ll;
      LinearLayout reviewPaperLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewPaperLl == null) {
        break missingId;
      }

      id = R.id.review_pay;
      TextView reviewPay = ViewBindings.findChildViewById(rootView, id);
      if (reviewPay == null) {
        break missingId;
      }

      id = R.id.review_pay_ll;
      LinearLayout reviewPayLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewPayLl == null) {
        break missingId;
      }

      id = R.id.review_real;
      EditText reviewReal = ViewBindings.findChildViewById(rootView, id);
      if (reviewReal == null) {
        break missingId;
      }

      id = R.id.review_real_ll;
      LinearLayout reviewRealLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewRealLl == null) {
        break missingId;
      }

      id = R.id.review_sign;
      ImageView reviewSign = ViewBindings.findChildViewById(rootView, id);
      if (reviewSign == null) {
        break missingId;
      }

      id = R.id.review_sign_ll;
      LinearLayout reviewSignLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewSignLl == null) {
        break missingId;
      }

      id = R.id.review_type;
      TextView reviewType = ViewBindings.findChildViewById(rootView, id);
      if (reviewType == null) {
        break missingId;
      }

      id = R.id.review_unpay;
      TextView reviewUnpay = ViewBindings.findChildViewById(rootView, id);
      if (reviewUnpay == null) {
        break missingId;
      }

      id = R.id.review_unpay_ll;
      LinearLayout reviewUnpayLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewUnpayLl == null) {
        break missingId;
      }

      // zmtype is the last of the 48 required lookups; getting past this check means every view
      // bind asks for was found.
      id = R.id.zmtype;
      TextView zmtype = ViewBindings.findChildViewById(rootView, id);
      if (zmtype == null) {
        break missingId;
      }

      // The cast of rootView runs only here, after every lookup has succeeded; the arguments
      // follow the constructor's parameter order exactly.
      return new ActivityDeliverReviewBinding((LinearLayout) rootView, barrelmoney, btAdd,
          btAddtick, btReview, llTicklist, llbarrelmoney, photoList, photoListLl, recycleList,
          recycleTicklist, reviewAddr, reviewAddrCopy, reviewAmount, reviewAmountLl, reviewBarrel,
          reviewBarrelLl, reviewBefore, reviewBeforeLl, reviewCall, reviewCmemo, reviewCmemoLl,
          reviewFloor, reviewFloorLl, reviewHint, reviewMai, reviewMaiLl, reviewMember, reviewMemo,
          reviewMethod, reviewMethodLl, reviewName, reviewNum, reviewPage, reviewPageLl, reviewPai,
          reviewPaiLl, reviewPaper, reviewPaperLl, reviewPay, reviewPayLl, reviewReal, reviewRealLl,
          reviewSign, reviewSignLl, reviewType, reviewUnpay, reviewUnpayLl, zmtype);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // reads "Missing required view with ID: " followed by a name such as one ending in
    // id/review_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partly filled binding; callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
