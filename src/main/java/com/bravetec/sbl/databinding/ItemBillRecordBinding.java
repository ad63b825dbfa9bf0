/*
 * Binds the four TextViews of one item_bill_record row beneath a LinearLayout root. The inflate
 * overloads create the row from its layout and call bind. bind looks up each child id in turn and
 * either builds the holder with all four views or throws for the first one it cannot find.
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

public final class ItemBillRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBillAdmin;

  @NonNull
  public final TextView itemBillBack;

  @NonNull
  public final TextView itemBillLeft;

  /**
   * Uses the same R.id.item_bill_time constant as the order row; the lookup is confined to this
   * row's rootView, so sharing the id across layouts causes no clash.
   */
  @NonNull
  public final TextView itemBillTime;

  private ItemBillRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBillAdmin,
      @NonNull TextView itemBillBack, @NonNull TextView itemBillLeft,
      @NonNull TextView itemBillTime) {
    this.rootView = rootView;
    this.itemBillAdmin = itemBillAdmin;
    this.itemBillBack = itemBillBack;
    this.itemBillLeft = itemBillLeft;
    this.itemBillTime = itemBillTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, with any attaching done by addView, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks with id still set, so the message below names exactly that view;
    // item_bill_admin is checked first.
    missingId: {
      id = R.id.item_bill_admin;
      TextView itemBillAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemBillAdmin == null) {
        break missingId;
      }

      id = R.id.item_bill_back;
      TextView itemBillBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBillBack == null) {
        break missingId;
      }

      id = R.id.item_bill_left;
      TextView itemBillLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemBillLeft == null) {
        break missingId;
      }

      id = R.id.item_bill_time;
      TextView itemBillTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTime == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type fails here even though every child
      // was found.
      return new ItemBillRecordBinding((LinearLayout) rootView, itemBillAdmin, itemBillBack,
          itemBillLeft, itemBillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
