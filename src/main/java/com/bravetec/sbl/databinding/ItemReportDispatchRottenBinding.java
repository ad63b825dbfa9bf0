/*
 * Binds the item_report_dispatch_rotten layout. bind finds five required children below the root
 * LinearLayout (two EditTexts, one ImageView and two TextViews) and hands them, with the root, to
 * the private constructor. The inflate overloads only produce the root view and then delegate to
 * bind, so every path shares the same missing-view check and exception.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportDispatchRottenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemRottenAmount and itemRottenCount are both EditText fields, so the views under those IDs
   * must be EditTexts. A plain TextView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final EditText itemRottenAmount;

  @NonNull
  public final EditText itemRottenCount;

  @NonNull
  public final ImageView itemRottenDel;

  @NonNull
  public final TextView itemRottenName;

  @NonNull
  public final TextView itemRottenPrice;

  private ItemReportDispatchRottenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemRottenAmount, @NonNull EditText itemRottenCount,
      @NonNull ImageView itemRottenDel, @NonNull TextView itemRottenName,
      @NonNull TextView itemRottenPrice) {
    this.rootView = rootView;
    this.itemRottenAmount = itemRottenAmount;
    this.itemRottenCount = itemRottenCount;
    this.itemRottenDel = itemRottenDel;
    this.itemRottenName = itemRottenName;
    this.itemRottenPrice = itemRottenPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDispatchRottenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDispatchRottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, so the
    // root is added exactly once, by the addView call below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_dispatch_rotten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDispatchRottenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. If amount and count are found but item_rotten_del is
    // not, the break leaves id equal to R.id.item_rotten_del, and the message ends with that
    // resource's name.
    missingId: {
      id = R.id.item_rotten_amount;
      EditText itemRottenAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenAmount == null) {
        break missingId;
      }

      id = R.id.item_rotten_count;
      EditText itemRottenCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenCount == null) {
        break missingId;
      }

      id = R.id.item_rotten_del;
      ImageView itemRottenDel = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenDel == null) {
        break missingId;
      }

      id = R.id.item_rotten_name;
      TextView itemRottenName = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenName == null) {
        break missingId;
      }

      id = R.id.item_rotten_price;
      TextView itemRottenPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other view type throws
      // ClassCastException.
      return new ItemReportDispatchRottenBinding((LinearLayout) rootView, itemRottenAmount,
          itemRottenCount, itemRottenDel, itemRottenName, itemRottenPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
