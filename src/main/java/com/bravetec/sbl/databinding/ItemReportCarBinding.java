/*
 * Binds the six child views of the item_report_car layout, whose top element is a
 * ConstraintLayout: two ImageViews, three TextViews and one EditText. inflate reads the layout and
 * passes its root to bind. bind finds each view by id, from item_car_check to item_car_price, and
 * only then builds the binding. If any view is missing, it throws a NullPointerException naming
 * the first absent id, so an existing binding never holds a null field.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportCarBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the root to that type, and getRoot returns it
   * with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCarCheck;

  @NonNull
  public final TextView itemCarHint;

  @NonNull
  public final ImageView itemCarImg;

  /**
   * This is the only field typed as EditText, so it is the one view in this binding whose text
   * callers can edit and read back as input.
   */
  @NonNull
  public final EditText itemCarInput;

  @NonNull
  public final TextView itemCarName;

  @NonNull
  public final TextView itemCarPrice;

  /**
   * Private, and reached only from bind after all six lookups succeeded.
   */
  private ItemReportCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCarCheck,
      @NonNull TextView itemCarHint, @NonNull ImageView itemCarImg, @NonNull EditText itemCarInput,
      @NonNull TextView itemCarName, @NonNull TextView itemCarPrice) {
    this.rootView = rootView;
    this.itemCarCheck = itemCarCheck;
    this.itemCarHint = itemCarHint;
    this.itemCarImg = itemCarImg;
    this.itemCarInput = itemCarInput;
    this.itemCarName = itemCarName;
    this.itemCarPrice = itemCarPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. Attaching, when
    // asked, happens only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first miss. For example, with both item_car_img
    // and item_car_name absent, id holds R.id.item_car_img and the error names only that view.
    missingId: {
      id = R.id.item_car_check;
      ImageView itemCarCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCarCheck == null) {
        break missingId;
      }

      id = R.id.item_car_hint;
      TextView itemCarHint = ViewBindings.findChildViewById(rootView, id);
      if (itemCarHint == null) {
        break missingId;
      }

      id = R.id.item_car_img;
      ImageView itemCarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCarImg == null) {
        break missingId;
      }

      id = R.id.item_car_input;
      EditText itemCarInput = ViewBindings.findChildViewById(rootView, id);
      if (itemCarInput == null) {
        break missingId;
      }

      id = R.id.item_car_name;
      TextView itemCarName = ViewBindings.findChildViewById(rootView, id);
      if (itemCarName == null) {
        break missingId;
      }

      id = R.id.item_car_price;
      TextView itemCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCarPrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException instead of the NullPointerException below.
      return new ItemReportCarBinding((ConstraintLayout) rootView, itemCarCheck, itemCarHint,
          itemCarImg, itemCarInput, itemCarName, itemCarPrice);
    }
    // Resolves the id to a name such as com.bravetec.sbl:id/item_car_input for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time points straight at the mismatched id, instead of leaving a null to
    // fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
