/*
 * Binds the views of the activity_order_ship layout to typed fields: a map view, several text and
 * input fields, and the row containers around them. Either inflate method builds the tree from the
 * layout resource and passes it to bind. bind looks up each required child by id in a fixed order
 * and throws with the name of the first one that is absent. shipScroll is the one field that is
 * not looked up: it is the root view itself, so getRoot and shipScroll return the same object. The
 * constructor is private and only bind calls it, so each field refers to a view that was found in
 * the given root or is that root.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.amap.api.maps.TextureMapView;
import com.gcssloop.widget.RCRelativeLayout;
import com.bravetec.sbl.R;

public final class ActivityOrderShipBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the object getRoot returns; the same object is also exposed as
   * shipScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bindssg;

  @NonNull
  public final Button btShip;

  @NonNull
  public final LinearLayout setssg;

  @NonNull
  public final TextView shipArrear;

  @NonNull
  public final TextView shipBorrow;

  @NonNull
  public final SuperTextView shipLocation;

  @NonNull
  public final TextureMapView shipMap;

  @NonNull
  public final RCRelativeLayout shipMapRl;

  @NonNull
  public final LinearLayout shipMemberLl;

  @NonNull
  public final EditText shipMemo;

  @NonNull
  public final TextView shipMethod;

  @NonNull
  public final LinearLayout shipMethodLl;

  @NonNull
  public final TextView shipPay;

  @NonNull
  public final LinearLayout shipPayLl;

  /**
   * Not a child view: bind fills this with the root cast to NestedScrollView, so it duplicates
   * getRoot.
   */
  @NonNull
  public final NestedScrollView shipScroll;

  @NonNull
  public final EditText shipSettle;

  @NonNull
  public final LinearLayout shipSettleLl;

  @NonNull
  public final TextView shipType;

  @NonNull
  public final LinearLayout shipTypeLl;

  @NonNull
  public final SuperTextView shipWay;

  @NonNull
  public final SuperTextView shipWhere;

  @NonNull
  public final SuperTextView shipWho;

  @NonNull
  public final TextView ssgname;

  /**
   * Only bind calls this; rootView and shipScroll receive the same object there.
   */
  private ActivityOrderShipBinding(@NonNull NestedScrollView rootView, @NonNull TextView bindssg,
      @NonNull Button btShip, @NonNull LinearLayout setssg, @NonNull TextView shipArrear,
      @NonNull TextView shipBorrow, @NonNull SuperTextView shipLocation,
      @NonNull TextureMapView shipMap, @NonNull RCRelativeLayout shipMapRl,
      @NonNull LinearLayout shipMemberLl, @NonNull EditText shipMemo, @NonNull TextView shipMethod,
      @NonNull LinearLayout shipMethodLl, @NonNull TextView shipPay,
      @NonNull LinearLayout shipPayLl, @NonNull NestedScrollView shipScroll,
      @NonNull EditText shipSettle, @NonNull LinearLayout shipSettleLl, @NonNull TextView shipType,
      @NonNull LinearLayout shipTypeLl, @NonNull SuperTextView shipWay,
      @NonNull SuperTextView shipWhere, @NonNull SuperTextView shipWho,
      @NonNull TextView ssgname) {
    this.rootView = rootView;
    this.bindssg = bindssg;
    this.btShip = btShip;
    this.setssg = setssg;
    this.shipArrear = shipArrear;
    this.shipBorrow = shipBorrow;
    this.shipLocation = shipLocation;
    this.shipMap = shipMap;
    this.shipMapRl = shipMapRl;
    this.shipMemberLl = shipMemberLl;
    this.shipMemo = shipMemo;
    this.shipMethod = shipMethod;
    this.shipMethodLl = shipMethodLl;
    this.shipPay = shipPay;
    this.shipPayLl = shipPayLl;
    this.shipScroll = shipScroll;
    this.shipSettle = shipSettle;
    this.shipSettleLl = shipSettleLl;
    this.shipType = shipType;
    this.shipTypeLl = shipTypeLl;
    this.shipWay = shipWay;
    this.shipWhere = shipWhere;
    this.shipWho = shipWho;
    this.ssgname = ssgname;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the inflater still returns the layout's own root rather than parent; attaching is done
    // by the next lines instead.
    View root = inflater.inflate(R.layout.activity_order_ship, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names; when several ids are absent, the
      // earliest one is reported, so missing ship_memo and ssgname gives a message naming
      // ship_memo.
      id = R.id.bindssg;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; a view of another type fails with ClassCastException at the assignment.
      TextView bindssg = ViewBindings.findChildViewById(rootView, id);
      if (bindssg == null) {
        break missingId;
      }

      id = R.id.bt_ship;
      Button btShip = ViewBindings.findChildViewById(rootView, id);
      if (btShip == null) {
        break missingId;
      }

      id = R.id.setssg;
      LinearLayout setssg = ViewBindings.findChildViewById(rootView, id);
      if (setssg == null) {
        break missingId;
      }

      id = R.id.ship_arrear;
      TextView shipArrear = ViewBindings.findChildViewById(rootView, id);
      if (shipArrear == null) {
        break missingId;
      }

      id = R.id.ship_borrow;
      TextView shipBorrow = ViewBindings.findChildViewById(rootView, id);
      if (shipBorrow == null) {
        break missingId;
      }

      id = R.id.ship_location;
      SuperTextView shipLocation = ViewBindings.findChildViewById(rootView, id);
      if (shipLocation == null) {
        break missingId;
      }

      id = R.id.ship_map;
      // The map view is only located here; nothing in this class calls methods on it.
      TextureMapView shipMap = ViewBindings.findChildViewById(rootView, id);
      if (shipMap == null) {
        break missingId;
      }

      id = R.id.ship_map_rl;
      RCRelativeLayout shipMapRl = ViewBindings.findChildViewById(rootView, id);
      if (shipMapRl == null) {
        break missingId;
      }

      id = R.id.ship_member_ll;
      LinearLayout shipMemberLl = ViewBindings.findChildViewById(rootView, id);
      if (shipMemberLl == null) {
        break missingId;
      }

      id = R.id.ship_memo;
      EditText shipMemo = ViewBindings.findChildViewById(rootView, id);
      if (shipMemo == null) {
        break missingId;
      }

      id = R.id.ship_method;
      TextView shipMethod = ViewBindings.findChildViewById(rootView, id);
      if (shipMethod == null) {
        break missingId;
      }

      id = R.id.ship_method_ll;
      LinearLayout shipMethodLl = ViewBindings.findChildViewById(rootView, id);
      if (shipMethodLl == null) {
        break missingId;
      }

      id = R.id.ship_pay;
      TextView shipPay = ViewBindings.findChildViewById(rootView, id);
      if (shipPay == null) {
        break missingId;
      }

      id = R.id.ship_pay_ll;
      LinearLayout shipPayLl = ViewBindings.findChildViewById(rootView, id);
      if (shipPayLl == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes shipScroll. If the root is not a
      // NestedScrollView, this cast throws ClassCastException before ship_settle and the later ids
      // are checked, so a missing later id is not the error reported.
      NestedScrollView shipScroll = (NestedScrollView) rootView;

      id = R.id.ship_settle;
      EditText shipSettle = ViewBindings.findChildViewById(rootView, id);
      if (shipSettle == null) {
        break missingId;
      }

      id = R.id.ship_settle_ll;
      LinearLayout shipSettleLl = ViewBindings.findChildViewById(rootView, id);
      if (shipSettleLl == null) {
        break missingId;
      }

      id = R.id.ship_type;
      TextView shipType = ViewBindings.findChildViewById(rootView, id);
      if (shipType == null) {
        break missingId;
      }

      id = R.id.ship_type_ll;
      LinearLayout shipTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (shipTypeLl == null) {
        break missingId;
      }

      id = R.id.ship_way;
      SuperTextView shipWay = ViewBindings.findChildViewById(rootView, id);
      if (shipWay == null) {
        break missingId;
      }

      id = R.id.ship_where;
      SuperTextView shipWhere = ViewBindings.findChildViewById(rootView, id);
      if (shipWhere == null) {
        break missingId;
      }

      id = R.id.ship_who;
      SuperTextView shipWho = ViewBindings.findChildViewById(rootView, id);
      if (shipWho == null) {
        break missingId;
      }

      id = R.id.ssgname;
      TextView ssgname = ViewBindings.findChildViewById(rootView, id);
      if (ssgname == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the root is cast again here, a cast that has
      // already passed at shipScroll.
      return new ActivityOrderShipBinding((NestedScrollView) rootView, bindssg, btShip, setssg,
          shipArrear, shipBorrow, shipLocation, shipMap, shipMapRl, shipMemberLl, shipMemo,
          shipMethod, shipMethodLl, shipPay, shipPayLl, shipScroll, shipSettle, shipSettleLl,
          shipType, shipTypeLl, shipWay, shipWhere, shipWho, ssgname);
    }
    // id holds the value whose lookup failed, and getResourceName turns it into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
