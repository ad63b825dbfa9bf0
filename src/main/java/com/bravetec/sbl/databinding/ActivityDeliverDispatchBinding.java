/*
 * Binds the activity_deliver_dispatch layout to 50 typed, non-null fields so callers can reach
 * each named child view without their own findViewById calls and casts. A caller gets an instance
 * from either inflate overload, which inflates the layout and passes its root to bind, or calls
 * bind directly on a view tree inflated elsewhere. bind resolves every child id in a fixed order
 * and builds the binding only when all of them are found; otherwise it throws, naming the first id
 * that was absent. The instance holds nothing but these view references, which are fixed once
 * built.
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
 * Every field is public final and assigned exactly once in the private constructor, so a reference
 * obtained from an instance never changes; configuring the views afterwards (text, listeners,
 * adapters) is left entirely to the caller.
 */
public final class ActivityDeliverDispatchBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot; it reaches this field via a cast
     * to LinearLayout in bind, so a layout whose root is another view type fails with a
     * ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Paired by name with llbarrelmoney below; the text view and the LinearLayout are bound
     * separately, so a caller can act on either one without looking up the other.
     */
    @NonNull
    public final TextView barrelmoney;

    /**
     * bt_add and bt_addtick are bound as TextView, not Button; if either widget's class changes in
     * the XML to something that is not a TextView, the generic lookup in bind fails with a
     * ClassCastException at assignment.
     */
    @NonNull
    public final TextView btAdd;

    @NonNull
    public final TextView btAddtick;

    /**
     * The only child typed as a Button; narrowing or widening this type must match the widget
     * class declared for bt_deliver in the layout.
     */
    @NonNull
    public final Button btDeliver;

    @NonNull
    public final TextView dispatchAddr;

    @NonNull
    public final TextView dispatchAddrCopy;

    @NonNull
    public final TextView dispatchAddrEdit;

    @NonNull
    public final TextView dispatchAmount;

    /**
     * Many dispatch TextViews have a LinearLayout partner whose name adds Ll (amount, barrel,
     * before, cmemo, floor, mai, method, page, pai, paper, pay, unpay); each half is a separate
     * required view, and a missing partner fails bind just like a missing text view.
     */
    @NonNull
    public final LinearLayout dispatchAmountLl;

    @NonNull
    public final TextView dispatchBarrel;

    @NonNull
    public final LinearLayout dispatchBarrelLl;

    @NonNull
    public final TextView dispatchBefore;

    @NonNull
    public final LinearLayout dispatchBeforeLl;

    @NonNull
    public final ImageView dispatchCall;

    @NonNull
    public final TextView dispatchCmemo;

    @NonNull
    public final LinearLayout dispatchCmemoLl;

    @NonNull
    public final TextView dispatchFloor;

    @NonNull
    public final LinearLayout dispatchFloorLl;

    @NonNull
    public final TextView dispatchHint;

    @NonNull
    public final TextView dispatchMai;

    @NonNull
    public final LinearLayout dispatchMaiLl;

    /**
     * Unlike the Ll fields, dispatchMember has no TextView partner with the same stem; it is bound
     * only as a LinearLayout.
     */
    @NonNull
    public final LinearLayout dispatchMember;

    /**
     * One of two EditText fields, so its content is user input that the caller reads back with
     * getText rather than text this binding sets.
     */
    @NonNull
    public final EditText dispatchMemo;

    @NonNull
    public final TextView dispatchMethod;

    @NonNull
    public final LinearLayout dispatchMethodLl;

    @NonNull
    public final TextView dispatchName;

    @NonNull
    public final TextView dispatchNum;

    @NonNull
    public final TextView dispatchPage;

    @NonNull
    public final LinearLayout dispatchPageLl;

    /**
     * dispatchPageStar and dispatchRealStar are ImageViews grouped by name with the page and real
     * rows; they are bound and required independently of those rows.
     */
    @NonNull
    public final ImageView dispatchPageStar;

    @NonNull
    public final TextView dispatchPai;

    @NonNull
    public final LinearLayout dispatchPaiLl;

    @NonNull
    public final TextView dispatchPaper;

    @NonNull
    public final LinearLayout dispatchPaperLl;

    @NonNull
    public final TextView dispatchPay;

    @NonNull
    public final LinearLayout dispatchPayLl;

    /**
     * The second EditText; it sits in the real group together with dispatchRealLl and
     * dispatchRealStar, each of which must exist for bind to succeed.
     */
    @NonNull
    public final EditText dispatchReal;

    @NonNull
    public final LinearLayout dispatchRealLl;

    @NonNull
    public final ImageView dispatchRealStar;

    /**
     * dispatch_sign is an ImageView with its own LinearLayout partner, dispatchSignLl, both
     * required.
     */
    @NonNull
    public final ImageView dispatchSign;

    @NonNull
    public final LinearLayout dispatchSignLl;

    @NonNull
    public final TextView dispatchType;

    @NonNull
    public final TextView dispatchUnpay;

    @NonNull
    public final LinearLayout dispatchUnpayLl;

    /**
     * llTicklist and recycleTicklist share the ticklist stem; the first is a LinearLayout and the
     * second the RecyclerView, each looked up on its own.
     */
    @NonNull
    public final LinearLayout llTicklist;

    @NonNull
    public final LinearLayout llbarrelmoney;

    /**
     * The three RecyclerViews get no adapter or layout manager here; the caller must attach both
     * before any of these lists can display items.
     */
    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final RecyclerView recycleList;

    @NonNull
    public final RecyclerView recycleTicklist;

    @NonNull
    public final TextView zmtype;

    /**
     * Private so that bind is the only way to construct an instance, which guarantees every
     * argument came from a successful non-null lookup. Many parameters share a type, so swapping
     * two of them in the call inside bind would still compile and silently bind the wrong views;
     * the parameter order must match that call exactly.
     */
    private ActivityDeliverDispatchBinding(@NonNull LinearLayout rootView, @NonNull TextView barrelmoney,
            @NonNull TextView btAdd, @NonNull TextView btAddtick, @NonNull Button btDeliver,
            @NonNull TextView dispatchAddr, @NonNull TextView dispatchAddrCopy,
            @NonNull TextView dispatchAddrEdit, @NonNull TextView dispatchAmount,
            @NonNull LinearLayout dispatchAmountLl, @NonNull TextView dispatchBarrel,
            @NonNull LinearLayout dispatchBarrelLl, @NonNull TextView dispatchBefore,
            @NonNull LinearLayout dispatchBeforeLl, @NonNull ImageView dispatchCall,
            @NonNull TextView dispatchCmemo, @NonNull LinearLayout dispatchCmemoLl,
            @NonNull TextView dispatchFloor, @NonNull LinearLayout dispatchFloorLl,
            @NonNull TextView dispatchHint, @NonNull TextView dispatchMai,
            @NonNull LinearLayout dispatchMaiLl, @NonNull LinearLayout dispatchMember,
            @NonNull EditText dispatchMemo, @NonNull TextView dispatchMethod,
            @NonNull LinearLayout dispatchMethodLl, @NonNull TextView dispatchName,
            @NonNull TextView dispatchNum, @NonNull TextView dispatchPage,
            @NonNull LinearLayout dispatchPageLl, @NonNull ImageView dispatchPageStar,
            @NonNull TextView dispatchPai, @NonNull LinearLayout dispatchPaiLl,
            @NonNull TextView dispatchPaper, @NonNull LinearLayout dispatchPaperLl,
            @NonNull TextView dispatchPay, @NonNull LinearLayout dispatchPayLl,
            @NonNull EditText dispatchReal, @NonNull LinearLayout dispatchRealLl,
            @NonNull ImageView dispatchRealStar, @NonNull ImageView dispatchSign,
            @NonNull LinearLayout dispatchSignLl, @NonNull TextView dispatchType,
            @NonNull TextView dispatchUnpay, @NonNull LinearLayout dispatchUnpayLl,
            @NonNull LinearLayout llTicklist, @NonNull LinearLayout llbarrelmoney,
            @NonNull RecyclerView photoList, @NonNull RecyclerView recycleList,
            @NonNull RecyclerView recycleTicklist, @NonNull TextView zmtype) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
        // tested each view before calling this constructor.
        this.rootView = rootView;
        this.barrelmoney = barrelmoney;
        this.btAdd = btAdd;
        this.btAddtick = btAddtick;
        this.btDeliver = btDeliver;
        this.dispatchAddr = dispatchAddr;
        this.dispatchAddrCopy = dispatchAddrCopy;
        this.dispatchAddrEdit = dispatchAddrEdit;
        this.dispatchAmount = dispatchAmount;
        this.dispatchAmountLl = dispatchAmountLl;
        this.dispatchBarrel = dispatchBarrel;
        this.dispatchBarrelLl = dispatchBarrelLl;
        this.dispatchBefore = dispatchBefore;
        this.dispatchBeforeLl = dispatchBeforeLl;
        this.dispatchCall = dispatchCall;
        this.dispatchCmemo = dispatchCmemo;
        this.dispatchCmemoLl = dispatchCmemoLl;
        this.dispatchFloor = dispatchFloor;
        this.dispatchFloorLl = dispatchFloorLl;
        this.dispatchHint = dispatchHint;
        this.dispatchMai = dispatchMai;
        this.dispatchMaiLl = dispatchMaiLl;
        this.dispatchMember = dispatchMember;
        this.dispatchMemo = dispatchMemo;
        this.dispatchMethod = dispatchMethod;
        this.dispatchMethodLl = dispatchMethodLl;
        this.dispatchName = dispatchName;
        this.dispatchNum = dispatchNum;
        this.dispatchPage = dispatchPage;
        this.dispatchPageLl = dispatchPageLl;
        this.dispatchPageStar = dispatchPageStar;
        this.dispatchPai = dispatchPai;
        this.dispatchPaiLl = dispatchPaiLl;
        this.dispatchPaper = dispatchPaper;
        this.dispatchPaperLl = dispatchPaperLl;
        this.dispatchPay = dispatchPay;
        this.dispatchPayLl = dispatchPayLl;
        this.dispatchReal = dispatchReal;
        this.dispatchRealLl = dispatchRealLl;
        this.dispatchRealStar = dispatchRealStar;
        this.dispatchSign = dispatchSign;
        this.dispatchSignLl = dispatchSignLl;
        this.dispatchType = dispatchType;
        this.dispatchUnpay = dispatchUnpay;
        this.dispatchUnpayLl = dispatchUnpayLl;
        this.llTicklist = llTicklist;
        this.llbarrelmoney = llbarrelmoney;
        this.photoList = photoList;
        this.recycleList = recycleList;
        this.recycleTicklist = recycleTicklist;
        this.zmtype = zmtype;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers get the
     * concrete root, for example to pass to setContentView, without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and attachToParent false; with a
     * null parent the inflater builds no LayoutParams for the root from its layout attributes.
     */
    @NonNull
    public static ActivityDeliverDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it is used so the root's layout attributes are turned into
     * LayoutParams suited to that parent; attachToParent then decides only whether the root is
     * added to it.
     */
    @NonNull
    public static ActivityDeliverDispatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach true LayoutInflater
        // returns the parent instead of the layout root, and bind needs the root itself to find
        // the children and to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_deliver_dispatch, parent, false);
        // Attachment is done by hand after inflation; passing true with a null parent throws a
        // NullPointerException here, so the @Nullable parent is only valid together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the layout root, not the parent, whether or not the root was attached.
        return bind(root);
    }

    /**
     * Lookups run in the fixed sequence below, roughly alphabetical by id name, and stop at the
     * first absent view; later ids are never looked up, so the error names only that first missing
     * id even if several are absent.
     */
    @NonNull
    public static ActivityDeliverDispatchBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing one is reported by its id.
        int id;
        // A labeled block lets any failed lookup exit with break, skipping the return at the end
        // and falling through to the throw; reaching the block's end normally is impossible
        // because it ends in a return.
        missingId: {
            // The shared variable id is set before each lookup, so after a break it still holds
            // the id that was not found; this is what lets the code after the block name the
            // missing view.
            id = R.id.barrelmoney;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // nothing matches, which is the only case that triggers a break; the result is cast
            // unchecked to the declared type on assignment.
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

            // A view with this id that exists but is not a Button throws a ClassCastException on
            // assignment instead of being reported as missing.
            id = R.id.bt_deliver;
            Button btDeliver = ViewBindings.findChildViewById(rootView, id);
            if (btDeliver == null) {
                break missingId;
            }

            id = R.id.dispatch_addr;
            TextView dispatchAddr = ViewBindings.findChildViewById(rootView, id);
            if (dispatchAddr == null) {
                break missingId;
            }

            id = R.id.dispatch_addr_copy;
            TextView dispatchAddrCopy = ViewBindings.findChildViewById(rootView, id);
            if (dispatchAddrCopy == null) {
                break missingId;
            }

            id = R.id.dispatch_addr_edit;
            TextView dispatchAddrEdit = ViewBindings.findChildViewById(rootView, id);
            if (dispatchAddrEdit == null) {
                break missingId;
            }

            id = R.id.dispatch_amount;
            TextView dispatchAmount = ViewBindings.findChildViewById(rootView, id);
            if (dispatchAmount == null) {
                break missingId;
            }

            id = R.id.dispatch_amount_ll;
            LinearLayout dispatchAmountLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchAmountLl == null) {
                break missingId;
            }

            id = R.id.dispatch_barrel;
            TextView dispatchBarrel = ViewBindings.findChildViewById(rootView, id);
            if (dispatchBarrel == null) {
                break missingId;
            }

            id = R.id.dispatch_barrel_ll;
            LinearLayout dispatchBarrelLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchBarrelLl == null) {
                break missingId;
            }

            id = R.id.dispatch_before;
            TextView dispatchBefore = ViewBindings.findChildViewById(rootView, id);
            if (dispatchBefore == null) {
                break missingId;
            }

            id = R.id.dispatch_before_ll;
            LinearLayout dispatchBeforeLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchBeforeLl == null) {
                break missingId;
            }

            id = R.id.dispatch_call;
            ImageView dispatchCall = ViewBindings.findChildViewById(rootView, id);
            if (dispatchCall == null) {
                break missingId;
            }

            id = R.id.dispatch_cmemo;
            TextView dispatchCmemo = ViewBindings.findChildViewById(rootView, id);
            if (dispatchCmemo == null) {
                break missingId;
            }

            id = R.id.dispatch_cmemo_ll;
            LinearLayout dispatchCmemoLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchCmemoLl == null) {
                break missingId;
            }

            id = R.id.dispatch_floor;
            TextView dispatchFloor = ViewBindings.findChildViewById(rootView, id);
            if (dispatchFloor == null) {
                break missingId;
            }

            id = R.id.dispatch_floor_ll;
            LinearLayout dispatchFloorLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchFloorLl == null) {
                break missingId;
            }

            id = R.id.dispatch_hint;
            TextView dispatchHint = ViewBindings.findChildViewById(rootView, id);
            if (dispatchHint == null) {
                break missingId;
            }

            id = R.id.dispatch_mai;
            TextView dispatchMai = ViewBindings.findChildViewById(rootView, id);
            if (dispatchMai == null) {
                break missingId;
            }

            id = R.id.dispatch_mai_ll;
            LinearLayout dispatchMaiLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchMaiLl == null) {
                break missingId;
            }

            id = R.id.dispatch_member;
            LinearLayout dispatchMember = ViewBindings.findChildViewById(rootView, id);
            if (dispatchMember == null) {
                break missingId;
            }

            // Worked example: if dispatch_memo is absent but every earlier id is present, the
            // first 22 lookups succeed, id is left as R.id.dispatch_memo, the break skips the
            // rest, and the exception names dispatch_memo.
            id = R.id.dispatch_memo;
            EditText dispatchMemo = ViewBindings.findChildViewById(rootView, id);
            if (dispatchMemo == null) {
                break missingId;
            }

            id = R.id.dispatch_method;
            TextView dispatchMethod = ViewBindings.findChildViewById(rootView, id);
            if (dispatchMethod == null) {
                break missingId;
            }

            id = R.id.dispatch_method_ll;
            LinearLayout dispatchMethodLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchMethodLl == null) {
                break missingId;
            }

            id = R.id.dispatch_name;
            TextView dispatchName = ViewBindings.findChildViewById(rootView, id);
            if (dispatchName == null) {
                break missingId;
            }

            id = R.id.dispatch_num;
            TextView dispatchNum = ViewBindings.findChildViewById(rootView, id);
            if (dispatchNum == null) {
                break missingId;
            }

            id = R.id.dispatch_page;
            TextView dispatchPage = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPage == null) {
                break missingId;
            }

            id = R.id.dispatch_page_ll;
            LinearLayout dispatchPageLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPageLl == null) {
                break missingId;
            }

            id = R.id.dispatch_page_star;
            ImageView dispatchPageStar = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPageStar == null) {
                break missingId;
            }

            id = R.id.dispatch_pai;
            TextView dispatchPai = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPai == null) {
                break missingId;
            }

            id = R.id.dispatch_pai_ll;
            LinearLayout dispatchPaiLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPaiLl == null) {
                break missingId;
            }

            id = R.id.dispatch_paper;
            TextView dispatchPaper = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPaper == null) {
                break missingId;
            }

            id = R.id.dispatch_paper_ll;
            LinearLayout dispatchPaperLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPaperLl == null) {
                break missingId;
            }

            id = R.id.dispatch_pay;
            TextView dispatchPay = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPay == null) {
                break missingId;
            }

            id = R.id.dispatch_pay_ll;
            LinearLayout dispatchPayLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchPayLl == null) {
                break missingId;
            }

            // Its partner dispatch_real_ll is checked right after this one, so a layout lacking
            // both reports only dispatch_real.
            id = R.id.dispatch_real;
            EditText dispatchReal = ViewBindings.findChildViewById(rootView, id);
            if (dispatchReal == null) {
                break missingId;
            }

            id = R.id.dispatch_real_ll;
            LinearLayout dispatchRealLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchRealLl == null) {
                break missingId;
            }

            id = R.id.dispatch_real_star;
            ImageView dispatchRealStar = ViewBindings.findChildViewById(rootView, id);
            if (dispatchRealStar == null) {
                break missingId;
            }

            id = R.id.dispatch_sign;
            ImageView dispatchSign = ViewBindings.findChildViewById(rootView, id);
            if (dispatchSign == null) {
                break missingId;
            }

            id = R.id.dispatch_sign_ll;
            LinearLayout dispatchSignLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchSignLl == null) {
                break missingId;
            }

            id = R.id.dispatch_type;
            TextView dispatchType = ViewBindings.findChildViewById(rootView, id);
            if (dispatchType == null) {
                break missingId;
            }

            id = R.id.dispatch_unpay;
            TextView dispatchUnpay = ViewBindings.findChildViewById(rootView, id);
            if (dispatchUnpay == null) {
                break missingId;
            }

            id = R.id.dispatch_unpay_ll;
            LinearLayout dispatchUnpayLl = ViewBindings.findChildViewById(rootView, id);
            if (dispatchUnpayLl == null) {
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

            // photo_list, recycle_list and recycle_ticklist must be RecyclerViews from the
            // androidx library imported here; a widget of another class with the same id fails the
            // cast.
            id = R.id.photo_list;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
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

            // The last lookup; passing it means all 50 required children were found.
            id = R.id.zmtype;
            TextView zmtype = ViewBindings.findChildViewById(rootView, id);
            if (zmtype == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child is found, so a root of
            // another type produces a ClassCastException and not the missing-view error.
            return new ActivityDeliverDispatchBinding((LinearLayout) rootView, barrelmoney, btAdd,
                    btAddtick, btDeliver, dispatchAddr, dispatchAddrCopy, dispatchAddrEdit,
                    dispatchAmount, dispatchAmountLl, dispatchBarrel, dispatchBarrelLl,
                    dispatchBefore, dispatchBeforeLl, dispatchCall, dispatchCmemo, dispatchCmemoLl,
                    dispatchFloor, dispatchFloorLl, dispatchHint, dispatchMai, dispatchMaiLl,
                    dispatchMember, dispatchMemo, dispatchMethod, dispatchMethodLl, dispatchName,
                    dispatchNum, dispatchPage, dispatchPageLl, dispatchPageStar, dispatchPai,
                    dispatchPaiLl, dispatchPaper, dispatchPaperLl, dispatchPay, dispatchPayLl,
                    dispatchReal, dispatchRealLl, dispatchRealStar, dispatchSign, dispatchSignLl,
                    dispatchType, dispatchUnpay, dispatchUnpayLl, llTicklist, llbarrelmoney,
                    photoList, recycleList, recycleTicklist, zmtype);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, in the form package:id/entry, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended,
        // for instance ending in id/dispatch_memo in the case traced above; no binding is returned
        // in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
