/*
 * Holds the four TextViews of one item_bill_order row under a LinearLayout root. inflate builds
 * the layout and defers to bind, which resolves each view by id and fails on the first absent one.
 * Otherwise bind stores all four in final fields that stay valid for as long as the row exists.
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

public final class ItemBillOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact instance bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBillAmount;

  @NonNull
  public final TextView itemBillCode;

  @NonNull
  public final TextView itemBillNum;

  @NonNull
  public final TextView itemBillTime;

  private ItemBillOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBillAmount,
      @NonNull TextView itemBillCode, @NonNull TextView itemBillNum, @NonNull TextView itemBillTime) {
    this.rootView = rootView;
    this.itemBillAmount = itemBillAmount;
    this.itemBillCode = itemBillCode;
    this.itemBillNum = itemBillNum;
    this.itemBillTime = itemBillTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the parent shape the root's LayoutParams
    // without adding it; a null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_bill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so on a break it always holds the missing view's id, e.g.
    // item_bill_num when amount and code were found.
    missingId: {
      id = R.id.item_bill_amount;
      TextView itemBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillAmount == null) {
        break missingId;
      }

      id = R.id.item_bill_code;
      TextView itemBillCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCode == null) {
        break missingId;
      }

      id = R.id.item_bill_num;
      TextView itemBillNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBillNum == null) {
        break missingId;
      }

      id = R.id.item_bill_time;
      TextView itemBillTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemBillOrderBinding((LinearLayout) rootView, itemBillAmount, itemBillCode,
          itemBillNum, itemBillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
