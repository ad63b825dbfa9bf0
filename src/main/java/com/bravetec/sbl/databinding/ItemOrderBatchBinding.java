/*
 * Holds the views of one item_order_batch layout, each in a final field: a LinearLayout root, an
 * inner LinearLayout under id item_batch, an ImageView and five TextViews. Both inflate overloads
 * load the layout and pass the root to bind. bind finds every child by id and only then builds the
 * instance, so no field of a returned binding is null.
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

public final class ItemOrderBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not the root returned by getRoot but a LinearLayout found beneath it under the id item_batch.
   */
  @NonNull
  public final LinearLayout itemBatch;

  @NonNull
  public final TextView itemBatchAdress;

  @NonNull
  public final ImageView itemBatchCheck;

  @NonNull
  public final TextView itemBatchCreate;

  @NonNull
  public final TextView itemBatchName;

  @NonNull
  public final TextView itemBatchNum;

  @NonNull
  public final TextView itemBatchYu;

  private ItemOrderBatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBatch,
      @NonNull TextView itemBatchAdress, @NonNull ImageView itemBatchCheck,
      @NonNull TextView itemBatchCreate, @NonNull TextView itemBatchName,
      @NonNull TextView itemBatchNum, @NonNull TextView itemBatchYu) {
    this.rootView = rootView;
    this.itemBatch = itemBatch;
    this.itemBatchAdress = itemBatchAdress;
    this.itemBatchCheck = itemBatchCheck;
    this.itemBatchCreate = itemBatchCreate;
    this.itemBatchName = itemBatchName;
    this.itemBatchNum = itemBatchNum;
    this.itemBatchYu = itemBatchYu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result the new root; parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.item_order_batch, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order with id updated first. E.g. if item_batch_num and item_batch_yu
    // are both missing, five lookups pass, id stays item_batch_num, and only that id appears in
    // the error.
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

      id = R.id.item_batch_create;
      TextView itemBatchCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchCreate == null) {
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

      id = R.id.item_batch_yu;
      TextView itemBatchYu = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchYu == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of item_order_batch, else ClassCastException
      // after every child was found.
      return new ItemOrderBatchBinding((LinearLayout) rootView, itemBatch, itemBatchAdress,
          itemBatchCheck, itemBatchCreate, itemBatchName, itemBatchNum, itemBatchYu);
    }
    // Maps the int id to its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
