/*
 * Binds the eight child views of the item_report_batch layout under a LinearLayout root: a nested
 * LinearLayout, six TextViews and one ImageView. inflate reads the layout and hands the root to
 * bind. bind looks up each id in declaration order and creates the binding only when none is
 * missing; the first absent id is reported in a NullPointerException. Because instances come only
 * from bind, every field of an existing binding refers to a real view.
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

public final class ItemReportBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemBatch is a child of the root, found by id, and is a separate field from rootView. getRoot
   * does not return it.
   */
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
  public final TextView itemBatchPhone;

  @NonNull
  public final TextView itemBatchSend;

  @NonNull
  public final TextView itemBatchTime;

  private ItemReportBatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBatch,
      @NonNull TextView itemBatchAdress, @NonNull ImageView itemBatchCheck,
      @NonNull TextView itemBatchName, @NonNull TextView itemBatchNum,
      @NonNull TextView itemBatchPhone, @NonNull TextView itemBatchSend,
      @NonNull TextView itemBatchTime) {
    this.rootView = rootView;
    this.itemBatch = itemBatch;
    this.itemBatchAdress = itemBatchAdress;
    this.itemBatchCheck = itemBatchCheck;
    this.itemBatchName = itemBatchName;
    this.itemBatchNum = itemBatchNum;
    this.itemBatchPhone = itemBatchPhone;
    this.itemBatchSend = itemBatchSend;
    this.itemBatchTime = itemBatchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater does not attach the view. That
    // keeps the returned view the layout's root for bind. The addView below attaches it when
    // asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if item_batch_check and item_batch_time are
    // both absent, id holds R.id.item_batch_check and the time lookup never runs.
    missingId: {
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

      id = R.id.item_batch_phone;
      TextView itemBatchPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchPhone == null) {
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

      // If the root is not a LinearLayout, the cast throws ClassCastException, even though all
      // eight ids resolved.
      return new ItemReportBatchBinding((LinearLayout) rootView, itemBatch, itemBatchAdress,
          itemBatchCheck, itemBatchName, itemBatchNum, itemBatchPhone, itemBatchSend, itemBatchTime);
    }
    // Maps the id left by the failed lookup to its resource name for the message. A
    // Resources.NotFoundException is thrown instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
