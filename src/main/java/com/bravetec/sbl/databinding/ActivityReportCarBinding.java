package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * Binding for activity_report_car, whose root is a ConstraintLayout. bind casts to that type, so
 * it accepts only this layout's root.
 */
public final class ActivityReportCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox carAll;

  @NonNull
  public final LinearLayout carBottom;

  @NonNull
  public final TextView carDel;

  @NonNull
  public final TextView carSure;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityReportCarBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox carAll,
      @NonNull LinearLayout carBottom, @NonNull TextView carDel, @NonNull TextView carSure,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.carAll = carAll;
    this.carBottom = carBottom;
    this.carDel = carDel;
    this.carSure = carSure;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflating so that bind always gets this layout's root. A
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityReportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_all;
      // The generic lookup casts to CheckBox at assignment. If the element with car_all is another
      // view type, this throws ClassCastException instead of reporting a missing view.
      CheckBox carAll = ViewBindings.findChildViewById(rootView, id);
      if (carAll == null) {
        break missingId;
      }

      id = R.id.car_bottom;
      LinearLayout carBottom = ViewBindings.findChildViewById(rootView, id);
      if (carBottom == null) {
        break missingId;
      }

      id = R.id.car_del;
      TextView carDel = ViewBindings.findChildViewById(rootView, id);
      if (carDel == null) {
        break missingId;
      }

      id = R.id.car_sure;
      TextView carSure = ViewBindings.findChildViewById(rootView, id);
      if (carSure == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The included list is bound before this binding is built, so a view missing inside it fails
      // the whole bind.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityReportCarBinding((ConstraintLayout) rootView, carAll, carBottom, carDel,
          carSure, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
