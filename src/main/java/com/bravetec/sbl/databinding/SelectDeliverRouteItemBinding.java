/*
 * Binds one select_deliver_route_item row, whose LinearLayout root contains thirteen required
 * views of three types: LinearLayouts, TextViews and one ImageView. Construction goes through
 * inflate, which creates the view and optionally adds it to a parent, and then bind, which looks
 * up every id in declaration order. When a lookup returns null, the remaining ones are skipped and
 * a NullPointerException carrying the resource name is thrown. Once built, the holder only exposes
 * the resolved views and getRoot, so callers can fill or toggle them without further lookups.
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

public final class SelectDeliverRouteItemBinding implements ViewBinding {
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
  public final TextView itemOrderBmemo;

  @NonNull
  public final LinearLayout itemOrderBmemoLl;

  @NonNull
  public final TextView itemOrderYu;

  @NonNull
  public final LinearLayout itemOrderYuLl;

  @NonNull
  public final LinearLayout itemRouteGoods;

  @NonNull
  public final LinearLayout psname;

  /**
   * Private so that every instance comes from bind, which guarantees each of the thirteen
   * arguments was found in the inflated tree.
   */
  private SelectDeliverRouteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBatch, @NonNull TextView itemBatchAdress,
      @NonNull ImageView itemBatchCheck, @NonNull TextView itemBatchName,
      @NonNull TextView itemBatchNum, @NonNull TextView itemBatchSend,
      @NonNull TextView itemBatchTime, @NonNull TextView itemOrderBmemo,
      @NonNull LinearLayout itemOrderBmemoLl, @NonNull TextView itemOrderYu,
      @NonNull LinearLayout itemOrderYuLl, @NonNull LinearLayout itemRouteGoods,
      @NonNull LinearLayout psname) {
    this.rootView = rootView;
    this.itemBatch = itemBatch;
    this.itemBatchAdress = itemBatchAdress;
    this.itemBatchCheck = itemBatchCheck;
    this.itemBatchName = itemBatchName;
    this.itemBatchNum = itemBatchNum;
    this.itemBatchSend = itemBatchSend;
    this.itemBatchTime = itemBatchTime;
    this.itemOrderBmemo = itemOrderBmemo;
    this.itemOrderBmemoLl = itemOrderBmemoLl;
    this.itemOrderYu = itemOrderYu;
    this.itemOrderYuLl = itemOrderYuLl;
    this.itemRouteGoods = itemRouteGoods;
    this.psname = psname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDeliverRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached row: a null parent and false mean the root has no layout params
    // until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDeliverRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false gives the root layout params matched to the parent's type
    // without attaching it yet.
    View root = inflater.inflate(R.layout.select_deliver_route_item, parent, false);
    // Attaching here rather than in the inflater keeps the inflated row as the view handed to
    // bind. A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDeliverRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id available to the error path. For
    // example, if the first seven views resolve and item_order_bmemo is absent, the exception
    // names item_order_bmemo and the later five ids are never searched.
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
      // The result is typed as ImageView, so a different view type under item_batch_check throws
      // ClassCastException on assignment instead of being reported as missing.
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

      id = R.id.item_order_bmemo;
      TextView itemOrderBmemo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBmemo == null) {
        break missingId;
      }

      id = R.id.item_order_bmemo_ll;
      LinearLayout itemOrderBmemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBmemoLl == null) {
        break missingId;
      }

      id = R.id.item_order_yu;
      TextView itemOrderYu = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderYu == null) {
        break missingId;
      }

      id = R.id.item_order_yu_ll;
      LinearLayout itemOrderYuLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderYuLl == null) {
        break missingId;
      }

      id = R.id.item_route_goods;
      LinearLayout itemRouteGoods = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteGoods == null) {
        break missingId;
      }

      id = R.id.psname;
      // psname is the last check; reaching the next statement means all thirteen lookups
      // succeeded.
      LinearLayout psname = ViewBindings.findChildViewById(rootView, id);
      if (psname == null) {
        break missingId;
      }

      // Casting requires the row's top element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new SelectDeliverRouteItemBinding((LinearLayout) rootView, itemBatch, itemBatchAdress,
          itemBatchCheck, itemBatchName, itemBatchNum, itemBatchSend, itemBatchTime, itemOrderBmemo,
          itemOrderBmemoLl, itemOrderYu, itemOrderYuLl, itemRouteGoods, psname);
    }
    // The numeric id is converted to its resource name so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
