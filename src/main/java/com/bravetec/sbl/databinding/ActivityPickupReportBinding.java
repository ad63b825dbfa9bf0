/*
 * Binds the activity_pickup_report screen, whose ConstraintLayout root holds top and bottom bars,
 * two plain containers and an included list wrapped as LayoutListBinding. It also holds three row
 * groups for station, cupboard and time, each a container, a text view and an arrow image, plus
 * sale and money text views. Callers get an instance only through inflate or bind, and inflate
 * creates the tree and passes its root to bind. bind looks up sixteen ids in the order shown,
 * wraps the include right after finding it, and constructs the binding only once every lookup has
 * succeeded. The fields are final and never reassigned.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityPickupReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Nested binding for the included list; the list's inner views are reached through it, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout pickBottom;

  @NonNull
  public final TextView pickCupboard;

  @NonNull
  public final ImageView pickCupboardArrow;

  /**
   * pickCupboardLl and pickTimeLl are ConstraintLayouts but pickStationLl is a LinearLayout; each
   * must match the widget type declared for its id in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout pickCupboardLl;

  @NonNull
  public final TextView pickMoney;

  @NonNull
  public final TextView pickSale;

  @NonNull
  public final TextView pickStation;

  @NonNull
  public final ImageView pickStationArrow;

  @NonNull
  public final LinearLayout pickStationLl;

  @NonNull
  public final TextView pickTime;

  @NonNull
  public final ImageView pickTimeArrow;

  @NonNull
  public final ConstraintLayout pickTimeLl;

  @NonNull
  public final LinearLayout pickTop;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private ActivityPickupReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout pickBottom,
      @NonNull TextView pickCupboard, @NonNull ImageView pickCupboardArrow,
      @NonNull ConstraintLayout pickCupboardLl, @NonNull TextView pickMoney,
      @NonNull TextView pickSale, @NonNull TextView pickStation,
      @NonNull ImageView pickStationArrow, @NonNull LinearLayout pickStationLl,
      @NonNull TextView pickTime, @NonNull ImageView pickTimeArrow,
      @NonNull ConstraintLayout pickTimeLl, @NonNull LinearLayout pickTop) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.listLayout = listLayout;
    this.pickBottom = pickBottom;
    this.pickCupboard = pickCupboard;
    this.pickCupboardArrow = pickCupboardArrow;
    this.pickCupboardLl = pickCupboardLl;
    this.pickMoney = pickMoney;
    this.pickSale = pickSale;
    this.pickStation = pickStation;
    this.pickStationArrow = pickStationArrow;
    this.pickStationLl = pickStationLl;
    this.pickTime = pickTime;
    this.pickTimeArrow = pickTimeArrow;
    this.pickTimeLl = pickTimeLl;
    this.pickTop = pickTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the root get matching layout params; the attach is done separately
    // by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pickup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // list_layout is looked up as a plain View because it is the root of an include; it is
      // wrapped only after the null check, so LayoutListBinding.bind never receives null.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.pick_bottom;
      LinearLayout pickBottom = ViewBindings.findChildViewById(rootView, id);
      if (pickBottom == null) {
        break missingId;
      }

      id = R.id.pick_cupboard;
      TextView pickCupboard = ViewBindings.findChildViewById(rootView, id);
      if (pickCupboard == null) {
        break missingId;
      }

      id = R.id.pick_cupboard_arrow;
      ImageView pickCupboardArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickCupboardArrow == null) {
        break missingId;
      }

      id = R.id.pick_cupboard_ll;
      ConstraintLayout pickCupboardLl = ViewBindings.findChildViewById(rootView, id);
      if (pickCupboardLl == null) {
        break missingId;
      }

      id = R.id.pick_money;
      TextView pickMoney = ViewBindings.findChildViewById(rootView, id);
      if (pickMoney == null) {
        break missingId;
      }

      id = R.id.pick_sale;
      TextView pickSale = ViewBindings.findChildViewById(rootView, id);
      if (pickSale == null) {
        break missingId;
      }

      id = R.id.pick_station;
      TextView pickStation = ViewBindings.findChildViewById(rootView, id);
      if (pickStation == null) {
        break missingId;
      }

      id = R.id.pick_station_arrow;
      ImageView pickStationArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickStationArrow == null) {
        break missingId;
      }

      id = R.id.pick_station_ll;
      LinearLayout pickStationLl = ViewBindings.findChildViewById(rootView, id);
      if (pickStationLl == null) {
        break missingId;
      }

      id = R.id.pick_time;
      TextView pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.pick_time_arrow;
      ImageView pickTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickTimeArrow == null) {
        break missingId;
      }

      id = R.id.pick_time_ll;
      ConstraintLayout pickTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (pickTimeLl == null) {
        break missingId;
      }

      // pick_top is checked last, so it is reported only when every earlier id was found; a layout
      // missing both pick_money and pick_top names pick_money.
      id = R.id.pick_top;
      LinearLayout pickTop = ViewBindings.findChildViewById(rootView, id);
      if (pickTop == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded by this point; the cast requires rootView to be a
      // ConstraintLayout, which bind does not check beforehand.
      return new ActivityPickupReportBinding((ConstraintLayout) rootView, layout1, layout2,
          binding_listLayout, pickBottom, pickCupboard, pickCupboardArrow, pickCupboardLl,
          pickMoney, pickSale, pickStation, pickStationArrow, pickStationLl, pickTime,
          pickTimeArrow, pickTimeLl, pickTop);
    }
    // Runs only after a break; the name comes from the resource table, so a missing pick_time
    // gives a message ending in id/pick_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
