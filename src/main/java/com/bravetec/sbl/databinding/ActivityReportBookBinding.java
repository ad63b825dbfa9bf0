package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds direct references to every view with an ID in activity_report_book, so callers never look
 * views up by ID. An instance exists only when bind found all of them, which is why every field
 * can be marked non-null.
 */
public final class ActivityReportBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAmount;

  @NonNull
  public final TextView bookCoupon1;

  @NonNull
  public final LinearLayout bookCoupon1Ll;

  @NonNull
  public final TextView bookCoupon2;

  @NonNull
  public final LinearLayout bookCoupon2Ll;

  @NonNull
  public final TextView bookCoupon3;

  @NonNull
  public final LinearLayout bookCoupon3Ll;

  @NonNull
  public final TextView bookCoupon4;

  @NonNull
  public final LinearLayout bookCoupon4Ll;

  @NonNull
  public final TextView bookCoupon5;

  @NonNull
  public final LinearLayout bookCoupon5Ll;

  @NonNull
  public final TextView bookFee;

  @NonNull
  public final TextView bookFee1Hint;

  @NonNull
  public final LinearLayout bookFee1Ll;

  @NonNull
  public final LinearLayout bookFeeAll;

  @NonNull
  public final ExpandableLayout bookFeeExpand;

  @NonNull
  public final LinearLayout bookFeeLl;

  @NonNull
  public final TextView bookFeePaid;

  @NonNull
  public final TextView bookFeeUnpaid;

  @NonNull
  public final TextView bookHint;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final EditText bookMemo;

  @NonNull
  public final EditText bookPrestore;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookStore;

  @NonNull
  public final LinearLayout bookStoreLl;

  @NonNull
  public final TextView bookTotal;

  @NonNull
  public final Button btSure;

  @NonNull
  public final LinearLayout detailTicketLl;

  /**
   * Private so that instances come only from inflate or bind, which check every view first.
   */
  private ActivityReportBookBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAmount,
      @NonNull TextView bookCoupon1, @NonNull LinearLayout bookCoupon1Ll,
      @NonNull TextView bookCoupon2, @NonNull LinearLayout bookCoupon2Ll,
      @NonNull TextView bookCoupon3, @NonNull LinearLayout bookCoupon3Ll,
      @NonNull TextView bookCoupon4, @NonNull LinearLayout bookCoupon4Ll,
      @NonNull TextView bookCoupon5, @NonNull LinearLayout bookCoupon5Ll, @NonNull TextView bookFee,
      @NonNull TextView bookFee1Hint, @NonNull LinearLayout bookFee1Ll,
      @NonNull LinearLayout bookFeeAll, @NonNull ExpandableLayout bookFeeExpand,
      @NonNull LinearLayout bookFeeLl, @NonNull TextView bookFeePaid,
      @NonNull TextView bookFeeUnpaid, @NonNull TextView bookHint, @NonNull RecyclerView bookList,
      @NonNull EditText bookMemo, @NonNull EditText bookPrestore, @NonNull TextView bookPrice,
      @NonNull TextView bookStore, @NonNull LinearLayout bookStoreLl, @NonNull TextView bookTotal,
      @NonNull Button btSure, @NonNull LinearLayout detailTicketLl) {
    this.rootView = rootView;
    this.bookAmount = bookAmount;
    this.bookCoupon1 = bookCoupon1;
    this.bookCoupon1Ll = bookCoupon1Ll;
    this.bookCoupon2 = bookCoupon2;
    this.bookCoupon2Ll = bookCoupon2Ll;
    this.bookCoupon3 = bookCoupon3;
    this.bookCoupon3Ll = bookCoupon3Ll;
    this.bookCoupon4 = bookCoupon4;
    this.bookCoupon4Ll = bookCoupon4Ll;
    this.bookCoupon5 = bookCoupon5;
    this.bookCoupon5Ll = bookCoupon5Ll;
    this.bookFee = bookFee;
    this.bookFee1Hint = bookFee1Hint;
    this.bookFee1Ll = bookFee1Ll;
    this.bookFeeAll = bookFeeAll;
    this.bookFeeExpand = bookFeeExpand;
    this.bookFeeLl = bookFeeLl;
    this.bookFeePaid = bookFeePaid;
    this.bookFeeUnpaid = bookFeeUnpaid;
    this.bookHint = bookHint;
    this.bookList = bookList;
    this.bookMemo = bookMemo;
    this.bookPrestore = bookPrestore;
    this.bookPrice = bookPrice;
    this.bookStore = bookStore;
    this.bookStoreLl = bookStoreLl;
    this.bookTotal = bookTotal;
    this.btSure = btSure;
    this.detailTicketLl = detailTicketLl;
  }

  /**
   * Returns the layout's own root, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityReportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching is done separately below so that bind
   * receives this layout's root. Letting the inflater attach would return the parent instead, and
   * the lookups and the LinearLayout cast would run against the wrong view.
   */
  @NonNull
  public static ActivityReportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_book, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated activity_report_book root. Each required view is looked up under
   * rootView, and the first one not found ends the search with an exception naming it.
   */
  @NonNull
  public static ActivityReportBookBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    // Every lookup assigns id before searching. Keep that order when adding a view, or the error
    // will name the previous view instead.
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the first in this
      // sequence is reported.
      id = R.id.book_amount;
      TextView bookAmount = ViewBindings.findChildViewById(rootView, id);
      if (bookAmount == null) {
        break missingId;
      }

      id = R.id.book_coupon1;
      TextView bookCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon1 == null) {
        break missingId;
      }

      // Each of the five coupon slots has a text view and its own LinearLayout, and all are
      // required. A layout needing fewer slots must keep these views and hide them, since removing
      // one makes bind throw.
      id = R.id.book_coupon1_ll;
      LinearLayout bookCoupon1Ll = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon1Ll == null) {
        break missingId;
      }

      id = R.id.book_coupon2;
      TextView bookCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon2 == null) {
        break missingId;
      }

      id = R.id.book_coupon2_ll;
      LinearLayout bookCoupon2Ll = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon2Ll == null) {
        break missingId;
      }

      id = R.id.book_coupon3;
      TextView bookCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon3 == null) {
        break missingId;
      }

      id = R.id.book_coupon3_ll;
      LinearLayout bookCoupon3Ll = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon3Ll == null) {
        break missingId;
      }

      id = R.id.book_coupon4;
      TextView bookCoupon4 = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon4 == null) {
        break missingId;
      }

      id = R.id.book_coupon4_ll;
      LinearLayout bookCoupon4Ll = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon4Ll == null) {
        break missingId;
      }

      id = R.id.book_coupon5;
      TextView bookCoupon5 = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon5 == null) {
        break missingId;
      }

      id = R.id.book_coupon5_ll;
      LinearLayout bookCoupon5Ll = ViewBindings.findChildViewById(rootView, id);
      if (bookCoupon5Ll == null) {
        break missingId;
      }

      id = R.id.book_fee;
      TextView bookFee = ViewBindings.findChildViewById(rootView, id);
      if (bookFee == null) {
        break missingId;
      }

      id = R.id.book_fee1_hint;
      TextView bookFee1Hint = ViewBindings.findChildViewById(rootView, id);
      if (bookFee1Hint == null) {
        break missingId;
      }

      id = R.id.book_fee1_ll;
      LinearLayout bookFee1Ll = ViewBindings.findChildViewById(rootView, id);
      if (bookFee1Ll == null) {
        break missingId;
      }

      id = R.id.book_fee_all;
      LinearLayout bookFeeAll = ViewBindings.findChildViewById(rootView, id);
      if (bookFeeAll == null) {
        break missingId;
      }

      // The lookup is generic and casts at assignment. If the XML element with this ID is not an
      // ExpandableLayout, this line throws ClassCastException rather than reporting a missing
      // view.
      id = R.id.book_fee_expand;
      ExpandableLayout bookFeeExpand = ViewBindings.findChildViewById(rootView, id);
      if (bookFeeExpand == null) {
        break missingId;
      }

      id = R.id.book_fee_ll;
      LinearLayout bookFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (bookFeeLl == null) {
        break missingId;
      }

      id = R.id.book_fee_paid;
      TextView bookFeePaid = ViewBindings.findChildViewById(rootView, id);
      if (bookFeePaid == null) {
        break missingId;
      }

      id = R.id.book_fee_unpaid;
      TextView bookFeeUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (bookFeeUnpaid == null) {
        break missingId;
      }

      id = R.id.book_hint;
      TextView bookHint = ViewBindings.findChildViewById(rootView, id);
      if (bookHint == null) {
        break missingId;
      }

      id = R.id.book_list;
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.book_memo;
      EditText bookMemo = ViewBindings.findChildViewById(rootView, id);
      if (bookMemo == null) {
        break missingId;
      }

      id = R.id.book_prestore;
      EditText bookPrestore = ViewBindings.findChildViewById(rootView, id);
      if (bookPrestore == null) {
        break missingId;
      }

      id = R.id.book_price;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.book_store;
      TextView bookStore = ViewBindings.findChildViewById(rootView, id);
      if (bookStore == null) {
        break missingId;
      }

      id = R.id.book_store_ll;
      LinearLayout bookStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (bookStoreLl == null) {
        break missingId;
      }

      id = R.id.book_total;
      TextView bookTotal = ViewBindings.findChildViewById(rootView, id);
      if (bookTotal == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.detail_ticket_ll;
      LinearLayout detailTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (detailTicketLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a LinearLayout, so passing any other view to bind throws ClassCastException.
      return new ActivityReportBookBinding((LinearLayout) rootView, bookAmount, bookCoupon1,
          bookCoupon1Ll, bookCoupon2, bookCoupon2Ll, bookCoupon3, bookCoupon3Ll, bookCoupon4,
          bookCoupon4Ll, bookCoupon5, bookCoupon5Ll, bookFee, bookFee1Hint, bookFee1Ll, bookFeeAll,
          bookFeeExpand, bookFeeLl, bookFeePaid, bookFeeUnpaid, bookHint, bookList, bookMemo,
          bookPrestore, bookPrice, bookStore, bookStoreLl, bookTotal, btSure, detailTicketLl);
    }
    // Turns the numeric ID into its resource name, in the package:id/entry form, so the message
    // points at the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching by type must catch
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
