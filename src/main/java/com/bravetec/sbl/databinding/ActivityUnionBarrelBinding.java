/*
 * Holds typed references to the views of the activity_union_barrel layout, including two included
 * sub-layouts that are exposed through their own binding objects. The inflate overloads build the
 * tree and call bind. bind looks up each required ID in a fixed order, binds the includes, and
 * constructs the instance. If any ID is missing, it throws an exception that names it.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityUnionBarrelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barrelBottom;

  @NonNull
  public final TextView barrelIn1;

  @NonNull
  public final TextView barrelIn2;

  @NonNull
  public final TextView barrelOut1;

  @NonNull
  public final TextView barrelOut2;

  /**
   * Binding for an included layout, built with ContentStatisticFilterTimeBinding.bind, so its
   * child views are reached through this object.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding barrelTime;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Typed as plain View, so any view class under this ID is accepted; the neighbouring fields, by
   * contrast, demand specific classes.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  private ActivityUnionBarrelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barrelBottom, @NonNull TextView barrelIn1, @NonNull TextView barrelIn2,
      @NonNull TextView barrelOut1, @NonNull TextView barrelOut2,
      @NonNull ContentStatisticFilterTimeBinding barrelTime, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LayoutListBinding listLayout, @NonNull View view,
      @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.barrelBottom = barrelBottom;
    this.barrelIn1 = barrelIn1;
    this.barrelIn2 = barrelIn2;
    this.barrelOut1 = barrelOut1;
    this.barrelOut2 = barrelOut2;
    this.barrelTime = barrelTime;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.listLayout = listLayout;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_union_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionBarrelBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the throw below; reaching the return means every
    // ID was found.
    missingId: {
      id = R.id.barrel_bottom;
      LinearLayout barrelBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrelBottom == null) {
        break missingId;
      }

      id = R.id.barrel_in1;
      // findChildViewById returns null for an absent ID and casts otherwise, so a view of the
      // wrong class here throws ClassCastException.
      TextView barrelIn1 = ViewBindings.findChildViewById(rootView, id);
      if (barrelIn1 == null) {
        break missingId;
      }

      id = R.id.barrel_in2;
      TextView barrelIn2 = ViewBindings.findChildViewById(rootView, id);
      if (barrelIn2 == null) {
        break missingId;
      }

      id = R.id.barrel_out1;
      TextView barrelOut1 = ViewBindings.findChildViewById(rootView, id);
      if (barrelOut1 == null) {
        break missingId;
      }

      id = R.id.barrel_out2;
      TextView barrelOut2 = ViewBindings.findChildViewById(rootView, id);
      if (barrelOut2 == null) {
        break missingId;
      }

      id = R.id.barrel_time;
      View barrelTime = ViewBindings.findChildViewById(rootView, id);
      if (barrelTime == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and may throw before the later IDs are
      // checked.
      ContentStatisticFilterTimeBinding binding_barrelTime = ContentStatisticFilterTimeBinding.bind(barrelTime);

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
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUnionBarrelBinding((ConstraintLayout) rootView, barrelBottom, barrelIn1,
          barrelIn2, barrelOut1, barrelOut2, binding_barrelTime, layout1, layout2,
          binding_listLayout, view, view2, view3);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
