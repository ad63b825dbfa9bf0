/*
 * Holds typed references to the seven required children of the activity_master_barrel_ship layout:
 * a button, an EditText, two TextViews and three LinearLayouts under a ConstraintLayout root. Both
 * inflate overloads feed bind. bind resolves every child by id, then either builds the binding
 * through the private constructor or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMasterBarrelShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btShip;

  /**
   * Bound to the shared id layout. Here it must be a LinearLayout, while another layout in this
   * package uses the same id for a ShadowView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText shipMemo;

  @NonNull
  public final TextView shipWhere;

  @NonNull
  public final LinearLayout shipWhereLl;

  @NonNull
  public final TextView shipWho;

  @NonNull
  public final LinearLayout shipWhoLl;

  /**
   * Private; only bind calls it, after all seven lookups succeed.
   */
  private ActivityMasterBarrelShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btShip, @NonNull LinearLayout layout, @NonNull EditText shipMemo,
      @NonNull TextView shipWhere, @NonNull LinearLayout shipWhereLl, @NonNull TextView shipWho,
      @NonNull LinearLayout shipWhoLl) {
    this.rootView = rootView;
    this.btShip = btShip;
    this.layout = layout;
    this.shipMemo = shipMemo;
    this.shipWhere = shipWhere;
    this.shipWhereLl = shipWhereLl;
    this.shipWho = shipWho;
    this.shipWhoLl = shipWhoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterBarrelShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so layout parameters are generated, then adds
   * the root only when attachToParent is true. A null parent with true throws at addView.
   */
  @NonNull
  public static ActivityMasterBarrelShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_barrel_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterBarrelShipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups follow field order: bt_ship, layout, ship_memo, ship_where, ship_where_ll, ship_who,
    // ship_who_ll. If ship_where is absent, the first three succeed and the thrown message names
    // ship_where.
    missingId: {
      id = R.id.bt_ship;
      Button btShip = ViewBindings.findChildViewById(rootView, id);
      if (btShip == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ship_memo;
      EditText shipMemo = ViewBindings.findChildViewById(rootView, id);
      if (shipMemo == null) {
        break missingId;
      }

      id = R.id.ship_where;
      TextView shipWhere = ViewBindings.findChildViewById(rootView, id);
      if (shipWhere == null) {
        break missingId;
      }

      id = R.id.ship_where_ll;
      LinearLayout shipWhereLl = ViewBindings.findChildViewById(rootView, id);
      if (shipWhereLl == null) {
        break missingId;
      }

      id = R.id.ship_who;
      TextView shipWho = ViewBindings.findChildViewById(rootView, id);
      if (shipWho == null) {
        break missingId;
      }

      id = R.id.ship_who_ll;
      LinearLayout shipWhoLl = ViewBindings.findChildViewById(rootView, id);
      if (shipWhoLl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityMasterBarrelShipBinding((ConstraintLayout) rootView, btShip, layout,
          shipMemo, shipWhere, shipWhereLl, shipWho, shipWhoLl);
    }
    // getResourceName converts the numeric id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
