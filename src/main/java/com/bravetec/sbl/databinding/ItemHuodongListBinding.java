/*
 * Gives typed access to eight TextViews of item_huodong_list, among them itemBtn1 and itemBtn2,
 * held under a LinearLayout root. Creation goes through bind, reached either directly or through
 * either inflate. bind finds every child by id in turn, so the private constructor receives only
 * non-null views. A layout lacking any of the ids cannot produce a binding, since bind throws
 * instead of returning a partial result.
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

public final class ItemHuodongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemHuodong;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  /**
   * Every field is final and assigned once here, so the references never change after bind
   * returns.
   */
  private ItemHuodongListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemHuodong, @NonNull TextView itemName,
      @NonNull TextView itemNum, @NonNull TextView itemStatus, @NonNull TextView itemTime,
      @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemHuodong = itemHuodong;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and must be added by the
   * caller.
   */
  @NonNull
  public static ItemHuodongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuodongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for the root's layout
    // parameters without adding the root. The addView below attaches it when requested, so the
    // root is not added twice.
    View root = inflater.inflate(R.layout.item_huodong_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuodongListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All eight ids must resolve. If only item_time is absent, the first six lookups succeed and
    // the seventh returns null. item_type is then never looked up, and the message names
    // item_time.
    missingId: {
      id = R.id.item_btn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.item_btn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.item_huodong;
      TextView itemHuodong = ViewBindings.findChildViewById(rootView, id);
      if (itemHuodong == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemHuodongListBinding((LinearLayout) rootView, itemBtn1, itemBtn2, itemHuodong,
          itemName, itemNum, itemStatus, itemTime, itemType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
