/*
 * Binds the activity_complete layout to typed fields so callers can reach its views without their
 * own lookups. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * already inflated root to bind. Both paths end in bind, which finds thirteen required children
 * beneath the root and only then calls the private constructor. The list_layout child is wrapped
 * in its own LayoutListBinding, so this class holds a nested binding rather than a raw view for
 * it. A built instance holds only final references and no other state.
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

public final class ActivityCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout completeBottom;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final ImageView completeTimeArrow;

  @NonNull
  public final LinearLayout completeTimeLl;

  @NonNull
  public final LinearLayout completeTop;

  @NonNull
  public final TextView completeTotal;

  @NonNull
  public final TextView completeType;

  @NonNull
  public final ImageView completeTypeArrow;

  @NonNull
  public final LinearLayout completeTypeLl;

  @NonNull
  public final TextView completeWay;

  @NonNull
  public final ImageView completeWayArrow;

  @NonNull
  public final LinearLayout completeWayLl;

  /**
   * Nested binding made by LayoutListBinding.bind from the view found under list_layout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what keeps the
   * NonNull fields true.
   */
  private ActivityCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout completeBottom, @NonNull TextView completeTime,
      @NonNull ImageView completeTimeArrow, @NonNull LinearLayout completeTimeLl,
      @NonNull LinearLayout completeTop, @NonNull TextView completeTotal,
      @NonNull TextView completeType, @NonNull ImageView completeTypeArrow,
      @NonNull LinearLayout completeTypeLl, @NonNull TextView completeWay,
      @NonNull ImageView completeWayArrow, @NonNull LinearLayout completeWayLl,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.completeBottom = completeBottom;
    this.completeTime = completeTime;
    this.completeTimeArrow = completeTimeArrow;
    this.completeTimeLl = completeTimeLl;
    this.completeTop = completeTop;
    this.completeTotal = completeTotal;
    this.completeType = completeType;
    this.completeTypeArrow = completeTypeArrow;
    this.completeTypeLl = completeTypeLl;
    this.completeWay = completeWay;
    this.completeWayArrow = completeWayArrow;
    this.completeWayLl = completeWayLl;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left false here and done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the steps run in a fixed order. If several views
      // are missing, the first one in this order is reported and the later ones are never
      // searched.
      id = R.id.complete_bottom;
      LinearLayout completeBottom = ViewBindings.findChildViewById(rootView, id);
      if (completeBottom == null) {
        break missingId;
      }

      id = R.id.complete_time;
      TextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.complete_time_arrow;
      ImageView completeTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (completeTimeArrow == null) {
        break missingId;
      }

      id = R.id.complete_time_ll;
      LinearLayout completeTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (completeTimeLl == null) {
        break missingId;
      }

      id = R.id.complete_top;
      LinearLayout completeTop = ViewBindings.findChildViewById(rootView, id);
      if (completeTop == null) {
        break missingId;
      }

      id = R.id.complete_total;
      TextView completeTotal = ViewBindings.findChildViewById(rootView, id);
      if (completeTotal == null) {
        break missingId;
      }

      id = R.id.complete_type;
      TextView completeType = ViewBindings.findChildViewById(rootView, id);
      if (completeType == null) {
        break missingId;
      }

      id = R.id.complete_type_arrow;
      ImageView completeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (completeTypeArrow == null) {
        break missingId;
      }

      id = R.id.complete_type_ll;
      LinearLayout completeTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (completeTypeLl == null) {
        break missingId;
      }

      id = R.id.complete_way;
      TextView completeWay = ViewBindings.findChildViewById(rootView, id);
      if (completeWay == null) {
        break missingId;
      }

      id = R.id.complete_way_arrow;
      ImageView completeWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (completeWayArrow == null) {
        break missingId;
      }

      id = R.id.complete_way_ll;
      LinearLayout completeWayLl = ViewBindings.findChildViewById(rootView, id);
      if (completeWayLl == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View, since only LayoutListBinding.bind needs its concrete type.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityCompleteBinding((ConstraintLayout) rootView, completeBottom, completeTime,
          completeTimeArrow, completeTimeLl, completeTop, completeTotal, completeType,
          completeTypeArrow, completeTypeLl, completeWay, completeWayArrow, completeWayLl,
          binding_listLayout);
    }
    // Reached only through a break. For example, if complete_way is absent, id equals
    // R.id.complete_way, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
