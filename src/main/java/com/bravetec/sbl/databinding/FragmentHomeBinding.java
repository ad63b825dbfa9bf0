/*
 * Holds typed references to the views of the fragment_home layout, whose root is a FrameLayout,
 * plus a nested binding for an included title layout. The inflate overloads build the view tree
 * and pass it to bind. bind looks up every required view by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find. The view
 * with id layout is not stored as a View; it is passed on to LayoutTitleHomeBinding.bind, and the
 * result is kept in the layout field. After construction all fields are final and refer to views
 * inside the tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common.view.AutoPollRecyclerView;
import com.zenmevel.common_ui.view.BadgeTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeBack;

  @NonNull
  public final BadgeTextView homeBackHint;

  @NonNull
  public final ImageView homeBackImg;

  /**
   * Typed as a plain View, so any widget type carrying the home_bg id passes the check in bind.
   */
  @NonNull
  public final View homeBg;

  @NonNull
  public final LinearLayout homeCall;

  @NonNull
  public final LinearLayout homeCallAll;

  @NonNull
  public final TextView homeCallNum;

  @NonNull
  public final AutoPollRecyclerView homeCalls;

  @NonNull
  public final LinearLayout homeConfirm;

  @NonNull
  public final BadgeTextView homeConfirmHint;

  @NonNull
  public final ImageView homeConfirmImg;

  @NonNull
  public final LinearLayout homeDone;

  @NonNull
  public final BadgeTextView homeDoneHint;

  @NonNull
  public final ImageView homeDoneImg;

  @NonNull
  public final LinearLayout homeEnd;

  @NonNull
  public final BadgeTextView homeEndHint;

  @NonNull
  public final ImageView homeEndImg;

  @NonNull
  public final RecyclerView homeIcons;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final LinearLayout homeOrder;

  @NonNull
  public final LinearLayout homeOrderAll;

  @NonNull
  public final LinearLayout homePay;

  @NonNull
  public final BadgeTextView homePayHint;

  @NonNull
  public final ImageView homePayImg;

  @NonNull
  public final LinearLayout homePei;

  @NonNull
  public final BadgeTextView homePeiHint;

  @NonNull
  public final ImageView homePeiImg;

  @NonNull
  public final LinearLayout homeSaleAll;

  @NonNull
  public final TextView homeSaleAllHint;

  @NonNull
  public final ImageView homeSaleAllImg;

  @NonNull
  public final TextView homeSamount;

  @NonNull
  public final TextView homeScount;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final LinearLayout homeSend;

  @NonNull
  public final BadgeTextView homeSendHint;

  @NonNull
  public final ImageView homeSendImg;

  @NonNull
  public final FrameLayout homeShare;

  @NonNull
  public final LinearLayout homeShareMore;

  @NonNull
  public final LinearLayout homeWait;

  @NonNull
  public final BadgeTextView homeWaitHint;

  @NonNull
  public final ImageView homeWaitImg;

  @NonNull
  public final LinearLayout homeWay;

  @NonNull
  public final LinearLayout homeWayAll;

  /**
   * A nested binding rather than a view, built by passing the view found under the id layout to
   * LayoutTitleHomeBinding.bind. The title layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleHomeBinding layout;

  @NonNull
  public final RecyclerView recycleList;

  /**
   * Found as a descendant by id, not taken from the root, because the root of this layout is a
   * FrameLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * came back non-null. The argument order must match the call in bind exactly: many neighbouring
   * parameters share a type, such as the LinearLayout and BadgeTextView runs, so a swap would
   * compile and silently bind the wrong view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout homeBack,
      @NonNull BadgeTextView homeBackHint, @NonNull ImageView homeBackImg, @NonNull View homeBg,
      @NonNull LinearLayout homeCall, @NonNull LinearLayout homeCallAll,
      @NonNull TextView homeCallNum, @NonNull AutoPollRecyclerView homeCalls,
      @NonNull LinearLayout homeConfirm, @NonNull BadgeTextView homeConfirmHint,
      @NonNull ImageView homeConfirmImg, @NonNull LinearLayout homeDone,
      @NonNull BadgeTextView homeDoneHint, @NonNull ImageView homeDoneImg,
      @NonNull LinearLayout homeEnd, @NonNull BadgeTextView homeEndHint,
      @NonNull ImageView homeEndImg, @NonNull RecyclerView homeIcons, @NonNull ImageView homeImg,
      @NonNull LinearLayout homeOrder, @NonNull LinearLayout homeOrderAll,
      @NonNull LinearLayout homePay, @NonNull BadgeTextView homePayHint,
      @NonNull ImageView homePayImg, @NonNull LinearLayout homePei,
      @NonNull BadgeTextView homePeiHint, @NonNull ImageView homePeiImg,
      @NonNull LinearLayout homeSaleAll, @NonNull TextView homeSaleAllHint,
      @NonNull ImageView homeSaleAllImg, @NonNull TextView homeSamount, @NonNull TextView homeScount,
      @NonNull NestedScrollView homeScroll, @NonNull LinearLayout homeSend,
      @NonNull BadgeTextView homeSendHint, @NonNull ImageView homeSendImg,
      @NonNull FrameLayout homeShare, @NonNull LinearLayout homeShareMore,
      @NonNull LinearLayout homeWait, @NonNull BadgeTextView homeWaitHint,
      @NonNull ImageView homeWaitImg, @NonNull LinearLayout homeWay,
      @NonNull LinearLayout homeWayAll, @NonNull LayoutTitleHomeBinding layout,
      @NonNull RecyclerView recycleList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.homeBack = homeBack;
    this.homeBackHint = homeBackHint;
    this.homeBackImg = homeBackImg;
    this.homeBg = homeBg;
    this.homeCall = homeCall;
    this.homeCallAll = homeCallAll;
    this.homeCallNum = homeCallNum;
    this.homeCalls = homeCalls;
    this.homeConfirm = homeConfirm;
    this.homeConfirmHint = homeConfirmHint;
    this.homeConfirmImg = homeConfirmImg;
    this.homeDone = homeDone;
    this.homeDoneHint = homeDoneHint;
    this.homeDoneImg = homeDoneImg;
    this.homeEnd = homeEnd;
    this.homeEndHint = homeEndHint;
    this.homeEndImg = homeEndImg;
    this.homeIcons = homeIcons;
    this.homeImg = homeImg;
    this.homeOrder = homeOrder;
    this.homeOrderAll = homeOrderAll;
    this.homePay = homePay;
    this.homePayHint = homePayHint;
    this.homePayImg = homePayImg;
    this.homePei = homePei;
    this.homePeiHint = homePeiHint;
    this.homePeiImg = homePeiImg;
    this.homeSaleAll = homeSaleAll;
    this.homeSaleAllHint = homeSaleAllHint;
    this.homeSaleAllImg = homeSaleAllImg;
    this.homeSamount = homeSamount;
    this.homeScount = homeScount;
    this.homeScroll = homeScroll;
    this.homeSend = homeSend;
    this.homeSendHint = homeSendHint;
    this.homeSendImg = homeSendImg;
    this.homeShare = homeShare;
    this.homeShareMore = homeShareMore;
    this.homeWait = homeWait;
    this.homeWaitHint = homeWaitHint;
    this.homeWaitImg = homeWaitImg;
    this.homeWay = homeWay;
    this.homeWayAll = homeWayAll;
    this.layout = layout;
    this.recycleList = recycleList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root instead of
    // the parent. The parent, when given, still supplies the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // All checking happens in bind, so both inflate overloads and direct bind calls fail the same
    // way when the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that failed. Lookups run in the order written here, so when several views are missing only
    // the first is reported. For example, with both home_pay and home_way absent, the message
    // names home_pay.
    missingId: {
      id = R.id.home_back;
      // findChildViewById is generic and returns whatever type the variable asks for. If a view
      // with this id exists but is of another class, the assignment throws ClassCastException
      // rather than taking the missing-id path.
      LinearLayout homeBack = ViewBindings.findChildViewById(rootView, id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.home_back_hint;
      BadgeTextView homeBackHint = ViewBindings.findChildViewById(rootView, id);
      if (homeBackHint == null) {
        break missingId;
      }

      id = R.id.home_back_img;
      ImageView homeBackImg = ViewBindings.findChildViewById(rootView, id);
      if (homeBackImg == null) {
        break missingId;
      }

      id = R.id.home_bg;
      // Looked up as a plain View, so only the id's presence is checked, not its widget class.
      View homeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.home_call;
      LinearLayout homeCall = ViewBindings.findChildViewById(rootView, id);
      if (homeCall == null) {
        break missingId;
      }

      id = R.id.home_call_all;
      LinearLayout homeCallAll = ViewBindings.findChildViewById(rootView, id);
      if (homeCallAll == null) {
        break missingId;
      }

      id = R.id.home_call_num;
      TextView homeCallNum = ViewBindings.findChildViewById(rootView, id);
      if (homeCallNum == null) {
        break missingId;
      }

      id = R.id.home_calls;
      AutoPollRecyclerView homeCalls = ViewBindings.findChildViewById(rootView, id);
      if (homeCalls == null) {
        break missingId;
      }

      id = R.id.home_confirm;
      LinearLayout homeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (homeConfirm == null) {
        break missingId;
      }

      id = R.id.home_confirm_hint;
      BadgeTextView homeConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (homeConfirmHint == null) {
        break missingId;
      }

      id = R.id.home_confirm_img;
      ImageView homeConfirmImg = ViewBindings.findChildViewById(rootView, id);
      if (homeConfirmImg == null) {
        break missingId;
      }

      id = R.id.home_done;
      LinearLayout homeDone = ViewBindings.findChildViewById(rootView, id);
      if (homeDone == null) {
        break missingId;
      }

      id = R.id.home_done_hint;
      BadgeTextView homeDoneHint = ViewBindings.findChildViewById(rootView, id);
      if (homeDoneHint == null) {
        break missingId;
      }

      id = R.id.home_done_img;
      ImageView homeDoneImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDoneImg == null) {
        break missingId;
      }

      id = R.id.home_end;
      LinearLayout homeEnd = ViewBindings.findChildViewById(rootView, id);
      if (homeEnd == null) {
        break missingId;
      }

      id = R.id.home_end_hint;
      BadgeTextView homeEndHint = ViewBindings.findChildViewById(rootView, id);
      if (homeEndHint == null) {
        break missingId;
      }

      id = R.id.home_end_img;
      ImageView homeEndImg = ViewBindings.findChildViewById(rootView, id);
      if (homeEndImg == null) {
        break missingId;
      }

      id = R.id.home_icons;
      RecyclerView homeIcons = ViewBindings.findChildViewById(rootView, id);
      if (homeIcons == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.home_order;
      LinearLayout homeOrder = ViewBindings.findChildViewById(rootView, id);
      if (homeOrder == null) {
        break missingId;
      }

      id = R.id.home_order_all;
      LinearLayout homeOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (homeOrderAll == null) {
        break missingId;
      }

      id = R.id.home_pay;
      LinearLayout homePay = ViewBindings.findChildViewById(rootView, id);
      if (homePay == null) {
        break missingId;
      }

      id = R.id.home_pay_hint;
      BadgeTextView homePayHint = ViewBindings.findChildViewById(rootView, id);
      if (homePayHint == null) {
        break missingId;
      }

      id = R.id.home_pay_img;
      ImageView homePayImg = ViewBindings.findChildViewById(rootView, id);
      if (homePayImg == null) {
        break missingId;
      }

      id = R.id.home_pei;
      LinearLayout homePei = ViewBindings.findChildViewById(rootView, id);
      if (homePei == null) {
        break missingId;
      }

      id = R.id.home_pei_hint;
      BadgeTextView homePeiHint = ViewBindings.findChildViewById(rootView, id);
      if (homePeiHint == null) {
        break missingId;
      }

      id = R.id.home_pei_img;
      ImageView homePeiImg = ViewBindings.findChildViewById(rootView, id);
      if (homePeiImg == null) {
        break missingId;
      }

      id = R.id.home_sale_all;
      LinearLayout homeSaleAll = ViewBindings.findChildViewById(rootView, id);
      if (homeSaleAll == null) {
        break missingId;
      }

      id = R.id.home_sale_all_hint;
      TextView homeSaleAllHint = ViewBindings.findChildViewById(rootView, id);
      if (homeSaleAllHint == null) {
        break missingId;
      }

      id = R.id.home_sale_all_img;
      ImageView homeSaleAllImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSaleAllImg == null) {
        break missingId;
      }

      id = R.id.home_samount;
      TextView homeSamount = ViewBindings.findChildViewById(rootView, id);
      if (homeSamount == null) {
        break missingId;
      }

      id = R.id.home_scount;
      TextView homeScount = ViewBindings.findChildViewById(rootView, id);
      if (homeScount == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      NestedScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.home_send;
      LinearLayout homeSend = ViewBindings.findChildViewById(rootView, id);
      if (homeSend == null) {
        break missingId;
      }

      id = R.id.home_send_hint;
      BadgeTextView homeSendHint = ViewBindings.findChildViewById(rootView, id);
      if (homeSendHint == null) {
        break missingId;
      }

      id = R.id.home_send_img;
      ImageView homeSendImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSendImg == null) {
        break missingId;
      }

      id = R.id.home_share;
      FrameLayout homeShare = ViewBindings.findChildViewById(rootView, id);
      if (homeShare == null) {
        break missingId;
      }

      id = R.id.home_share_more;
      LinearLayout homeShareMore = ViewBindings.findChildViewById(rootView, id);
      if (homeShareMore == null) {
        break missingId;
      }

      id = R.id.home_wait;
      LinearLayout homeWait = ViewBindings.findChildViewById(rootView, id);
      if (homeWait == null) {
        break missingId;
      }

      id = R.id.home_wait_hint;
      BadgeTextView homeWaitHint = ViewBindings.findChildViewById(rootView, id);
      if (homeWaitHint == null) {
        break missingId;
      }

      id = R.id.home_wait_img;
      ImageView homeWaitImg = ViewBindings.findChildViewById(rootView, id);
      if (homeWaitImg == null) {
        break missingId;
      }

      id = R.id.home_way;
      LinearLayout homeWay = ViewBindings.findChildViewById(rootView, id);
      if (homeWay == null) {
        break missingId;
      }

      id = R.id.home_way_all;
      LinearLayout homeWayAll = ViewBindings.findChildViewById(rootView, id);
      if (homeWayAll == null) {
        break missingId;
      }

      id = R.id.layout;
      // Only the include's root is checked here; checking its inner views is left to
      // LayoutTitleHomeBinding.bind on the next line.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs before recycle_list and swipe_refresh are looked up, so anything it throws surfaces
      // before those two are checked.
      LayoutTitleHomeBinding binding_layout = LayoutTitleHomeBinding.bind(layout);

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Searched below the root like the others, so swipe_refresh must be a descendant of the
      // FrameLayout; the root itself would not be matched.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed, so a root of another
      // type throws ClassCastException at this point instead of the missing-id exception.
      return new FragmentHomeBinding((FrameLayout) rootView, homeBack, homeBackHint, homeBackImg,
          homeBg, homeCall, homeCallAll, homeCallNum, homeCalls, homeConfirm, homeConfirmHint,
          homeConfirmImg, homeDone, homeDoneHint, homeDoneImg, homeEnd, homeEndHint, homeEndImg,
          homeIcons, homeImg, homeOrder, homeOrderAll, homePay, homePayHint, homePayImg, homePei,
          homePeiHint, homePeiImg, homeSaleAll, homeSaleAllHint, homeSaleAllImg, homeSamount,
          homeScount, homeScroll, homeSend, homeSendHint, homeSendImg, homeShare, homeShareMore,
          homeWait, homeWaitHint, homeWaitImg, homeWay, homeWayAll, binding_layout, recycleList,
          swipeRefresh);
    }
    // Reached only through a break. getResourceName expands the saved numeric id into a
    // package:id/name string, for example one ending in id/home_back, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a missing view surfaces at inflate or bind time unless the caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
