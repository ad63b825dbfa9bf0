/*
 * Binds the views of the activity_pickup_report_order layout to typed, final fields so an activity
 * can reach them without repeated id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or call bind on a view they already inflated. bind
 * looks up each required child by id in a fixed order and wraps the two included layouts in their
 * own binding classes. It builds the object only when every lookup succeeded, and otherwise throws
 * with the resource name of the first id it could not find.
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

/**
 * Instances come only from bind, because the constructor is private, so a built binding never
 * holds a null field.
 */
public final class ActivityPickupReportOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A nested binding rather than a View: the included layout's own children are reached through
   * this object, for example listLayout's fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout pickBottom;

  @NonNull
  public final TextView pickCupboard;

  @NonNull
  public final ImageView pickCupboardArrow;

  @NonNull
  public final ConstraintLayout pickCupboardLl;

  @NonNull
  public final TextView pickMoney;

  @NonNull
  public final TextView pickSale;

  /**
   * Also a nested binding for an included layout, built by LayoutTitleSearchBinding.bind on the
   * view found under pick_search.
   */
  @NonNull
  public final LayoutTitleSearchBinding pickSearch;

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
   * Stores its arguments as given; all presence checks happen in bind before this is called.
   */
  private ActivityPickupReportOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout pickBottom,
      @NonNull TextView pickCupboard, @NonNull ImageView pickCupboardArrow,
      @NonNull ConstraintLayout pickCupboardLl, @NonNull TextView pickMoney,
      @NonNull TextView pickSale, @NonNull LayoutTitleSearchBinding pickSearch,
      @NonNull TextView pickStation, @NonNull ImageView pickStationArrow,
      @NonNull LinearLayout pickStationLl, @NonNull TextView pickTime,
      @NonNull ImageView pickTimeArrow, @NonNull ConstraintLayout pickTimeLl,
      @NonNull LinearLayout pickTop) {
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
    this.pickSearch = pickSearch;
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
  public static ActivityPickupReportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached for the caller to attach, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but false keeps
    // it from attaching; the addView below does that instead. When attachToParent is true the
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pickup_report_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupReportOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each successful path leaves the block through the return at its end, so the code after the
    // block runs only after a break.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id whose
      // view was missing.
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
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so the outer binding exposes its
      // children through listLayout.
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

      id = R.id.pick_search;
      View pickSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_pickSearch = LayoutTitleSearchBinding.bind(pickSearch);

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

      id = R.id.pick_top;
      LinearLayout pickTop = ViewBindings.findChildViewById(rootView, id);
      if (pickTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // makes it throw a ClassCastException.
      return new ActivityPickupReportOrderBinding((ConstraintLayout) rootView, layout1, layout2,
          binding_listLayout, pickBottom, pickCupboard, pickCupboardArrow, pickCupboardLl,
          pickMoney, pickSale, binding_pickSearch, pickStation, pickStationArrow, pickStationLl,
          pickTime, pickTimeArrow, pickTimeLl, pickTop);
    }
    // If, say, pick_money is absent while the eight lookups before it succeed, id still equals
    // R.id.pick_money here, and the message ends with a resource name of the form
    // package:id/pick_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
