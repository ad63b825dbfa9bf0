/*
 * Binds the item_deliver_batch layout, which has a LinearLayout root, to typed references for
 * eight child views of a batch row. Both inflate overloads end in bind. bind looks up each id in
 * turn and throws a NullPointerException naming the first one it cannot find. Otherwise it wraps
 * the root and the views in a binding whose fields never change. itemBatch is found by its own id
 * lookup here rather than taken from the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemDeliverBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBatch;

  @NonNull
  public final TextView itemBatchAdress;

  @NonNull
  public final ImageView itemBatchCheck;

  @NonNull
  public final TextView itemBatchName;

  @NonNull
  public final TextView itemBatchNum;

  @NonNull
  public final TextView itemBatchSend;

  @NonNull
  public final TextView itemBatchTime;

  @NonNull
  public final LinearLayout psname;

  /**
   * Private, and bind is the only caller, so a binding exists only once every view has been found.
   */
  private ItemDeliverBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBatch, @NonNull TextView itemBatchAdress,
      @NonNull ImageView itemBatchCheck, @NonNull TextView itemBatchName,
      @NonNull TextView itemBatchNum, @NonNull TextView itemBatchSend,
      @NonNull TextView itemBatchTime, @NonNull LinearLayout psname) {
    this.rootView = rootView;
    this.itemBatch = itemBatch;
    this.itemBatchAdress = itemBatchAdress;
    this.itemBatchCheck = itemBatchCheck;
    this.itemBatchName = itemBatchName;
    this.itemBatchNum = itemBatchNum;
    this.itemBatchSend = itemBatchSend;
    this.itemBatchTime = itemBatchTime;
    this.psname = psname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the inflated row itself
    // is returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row instead of the parent, and the parent
    // only lends layout params. Passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_deliver_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is not cast until every lookup succeeds. A root of the wrong type therefore shows
      // up as a ClassCastException only after all eight ids have been found.
      id = R.id.item_batch;
      LinearLayout itemBatch = ViewBindings.findChildViewById(rootView, id);
      if (itemBatch == null) {
        break missingId;
      }

      id = R.id.item_batch_adress;
      TextView itemBatchAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchAdress == null) {
        break missingId;
      }

      id = R.id.item_batch_check;
      ImageView itemBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchCheck == null) {
        break missingId;
      }

      id = R.id.item_batch_name;
      TextView itemBatchName = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchName == null) {
        break missingId;
      }

      id = R.id.item_batch_num;
      TextView itemBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchNum == null) {
        break missingId;
      }

      id = R.id.item_batch_send;
      TextView itemBatchSend = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchSend == null) {
        break missingId;
      }

      id = R.id.item_batch_time;
      TextView itemBatchTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchTime == null) {
        break missingId;
      }

      id = R.id.psname;
      LinearLayout psname = ViewBindings.findChildViewById(rootView, id);
      if (psname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemDeliverBatchBinding((LinearLayout) rootView, itemBatch, itemBatchAdress,
          itemBatchCheck, itemBatchName, itemBatchNum, itemBatchSend, itemBatchTime, psname);
    }
    // id still holds the failed lookup. For example, if item_batch was found but item_batch_adress
    // was not, the message names item_batch_adress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
