/*
 * Binds the activity_order_batchship layout. Its NestedScrollView root contains a Button, two
 * EditTexts, two LinearLayouts, three SuperTextViews and a TextView. inflate builds the tree and
 * passes the root to bind, which checks each child ID in turn and breaks to a single error path at
 * the first missing one. The root is stored twice, as the private rootView returned by getRoot and
 * as the public shipScroll field, so both refer to the same view.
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
import com.bravetec.sbl.R;

public final class ActivityOrderBatchshipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btShip;

  @NonNull
  public final LinearLayout setssg;

  @NonNull
  public final EditText shipMemo;

  /**
   * Same object as the root; bind assigns it from the root view itself rather than from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView shipScroll;

  @NonNull
  public final EditText shipSettle;

  @NonNull
  public final LinearLayout shipSettleLl;

  @NonNull
  public final SuperTextView shipWay;

  @NonNull
  public final SuperTextView shipWhere;

  @NonNull
  public final SuperTextView shipWho;

  @NonNull
  public final TextView ssgname;

  private ActivityOrderBatchshipBinding(@NonNull NestedScrollView rootView, @NonNull Button btShip,
      @NonNull LinearLayout setssg, @NonNull EditText shipMemo,
      @NonNull NestedScrollView shipScroll, @NonNull EditText shipSettle,
      @NonNull LinearLayout shipSettleLl, @NonNull SuperTextView shipWay,
      @NonNull SuperTextView shipWhere, @NonNull SuperTextView shipWho, @NonNull TextView ssgname) {
    this.rootView = rootView;
    this.btShip = btShip;
    this.setssg = setssg;
    this.shipMemo = shipMemo;
    this.shipScroll = shipScroll;
    this.shipSettle = shipSettle;
    this.shipSettleLl = shipSettleLl;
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
  public static ActivityOrderBatchshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBatchshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; forwarding attachToParent would make inflate
    // return the parent instead of the scroll view.
    View root = inflater.inflate(R.layout.activity_order_batchship, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBatchshipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.ship_memo;
      EditText shipMemo = ViewBindings.findChildViewById(rootView, id);
      if (shipMemo == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself is used, so this step can never
      // break out. The cast throws ClassCastException if the root is not a NestedScrollView.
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

      // The same cast as above fills rootView, so getRoot() and shipScroll return one instance.
      return new ActivityOrderBatchshipBinding((NestedScrollView) rootView, btShip, setssg, shipMemo,
          shipScroll, shipSettle, shipSettleLl, shipWay, shipWhere, shipWho, ssgname);
    }
    // id is set only by lookups, never by the shipScroll step, so after a break it names the
    // failed child. For example, a missing ship_settle leaves id at R.id.ship_settle, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
