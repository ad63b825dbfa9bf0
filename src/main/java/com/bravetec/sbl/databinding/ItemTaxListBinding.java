/*
 * Turns the item_tax_list layout into a holder with typed references to its root and three text
 * views. inflate builds the view tree, optionally adds it to a parent, and passes the root to
 * bind, which can also be used on a tree inflated elsewhere. bind resolves every required child by
 * id before constructing the holder, so a caller gets either all references or an exception, never
 * a partly filled object.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemTaxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTaxMoney;

  @NonNull
  public final TextView itemTaxName;

  @NonNull
  public final TextView itemTaxTime;

  private ItemTaxListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTaxMoney,
      @NonNull TextView itemTaxName, @NonNull TextView itemTaxTime) {
    this.rootView = rootView;
    this.itemTaxMoney = itemTaxMoney;
    this.itemTaxName = itemTaxName;
    this.itemTaxTime = itemTaxTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout params. The
    // add happens on the next lines, where a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tax_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_tax_money;
      TextView itemTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTaxMoney == null) {
        break missingId;
      }

      id = R.id.item_tax_name;
      TextView itemTaxName = ViewBindings.findChildViewById(rootView, id);
      if (itemTaxName == null) {
        break missingId;
      }

      id = R.id.item_tax_time;
      TextView itemTaxTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTaxTime == null) {
        break missingId;
      }

      return new ItemTaxListBinding((LinearLayout) rootView, itemTaxMoney, itemTaxName,
          itemTaxTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
