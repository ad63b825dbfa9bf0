/*
 * Binds the three TextViews of the item_record_show layout, item_record_money, item_record_name
 * and item_record_num, under a LinearLayout root. inflate reads the layout and passes its root to
 * bind. bind finds the three views in that order and builds the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRecordShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordMoney;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordNum;

  private ItemRecordShowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRecordMoney,
      @NonNull TextView itemRecordName, @NonNull TextView itemRecordNum) {
    this.rootView = rootView;
    this.itemRecordMoney = itemRecordMoney;
    this.itemRecordName = itemRecordName;
    this.itemRecordNum = itemRecordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the inflater is told not to attach. The
    // addView below attaches the view when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_record_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_record_money;
      TextView itemRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordMoney == null) {
        break missingId;
      }

      id = R.id.item_record_name;
      TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordName == null) {
        break missingId;
      }

      id = R.id.item_record_num;
      TextView itemRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordNum == null) {
        break missingId;
      }

      // If the given root is of another type, the cast to LinearLayout throws ClassCastException,
      // even when all three ids were found.
      return new ItemRecordShowBinding((LinearLayout) rootView, itemRecordMoney, itemRecordName,
          itemRecordNum);
    }
    // Turns the id left by the failed lookup into its full resource name for the message. For
    // example, if money was found but name was not, id holds R.id.item_record_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
