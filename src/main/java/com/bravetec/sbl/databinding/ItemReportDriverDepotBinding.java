/*
 * Binds the item_report_driver_depot layout, exposing its root LinearLayout and eight required
 * children: three LinearLayouts and five TextViews. The inflate overloads build the view tree and
 * delegate to bind. bind searches each ID in declaration order, stops at the first absent one and
 * turns it into a NullPointerException. Only a complete set reaches the private constructor, so
 * every field of a returned binding is non-null.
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

/**
 * Every field is final and public, so callers read the views directly but cannot reassign them
 * after binding.
 */
public final class ItemReportDriverDepotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDepotBottom;

  @NonNull
  public final TextView itemDepotBtn;

  @NonNull
  public final TextView itemDepotChecking;

  @NonNull
  public final TextView itemDepotMemo;

  @NonNull
  public final LinearLayout itemDepotMemoLl;

  /**
   * itemDepotSn is a LinearLayout, not a TextView, so it has no setText. The view under
   * item_depot_sn must be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout itemDepotSn;

  @NonNull
  public final TextView itemDepotStatus;

  @NonNull
  public final TextView itemDepotTime;

  private ItemReportDriverDepotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDepotBottom, @NonNull TextView itemDepotBtn,
      @NonNull TextView itemDepotChecking, @NonNull TextView itemDepotMemo,
      @NonNull LinearLayout itemDepotMemoLl, @NonNull LinearLayout itemDepotSn,
      @NonNull TextView itemDepotStatus, @NonNull TextView itemDepotTime) {
    this.rootView = rootView;
    this.itemDepotBottom = itemDepotBottom;
    this.itemDepotBtn = itemDepotBtn;
    this.itemDepotChecking = itemDepotChecking;
    this.itemDepotMemo = itemDepotMemo;
    this.itemDepotMemoLl = itemDepotMemoLl;
    this.itemDepotSn = itemDepotSn;
    this.itemDepotStatus = itemDepotStatus;
    this.itemDepotTime = itemDepotTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDriverDepotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDriverDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, but attach stays false so that only the addView below
    // attaches the root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_driver_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDriverDepotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so a break leaves it on the first missing child. For
    // example, if item_depot_checking is absent, the later five IDs are never searched and the
    // message names item_depot_checking.
    missingId: {
      id = R.id.item_depot_bottom;
      LinearLayout itemDepotBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBottom == null) {
        break missingId;
      }

      id = R.id.item_depot_btn;
      TextView itemDepotBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBtn == null) {
        break missingId;
      }

      id = R.id.item_depot_checking;
      TextView itemDepotChecking = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotChecking == null) {
        break missingId;
      }

      id = R.id.item_depot_memo;
      TextView itemDepotMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotMemo == null) {
        break missingId;
      }

      id = R.id.item_depot_memo_ll;
      LinearLayout itemDepotMemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotMemoLl == null) {
        break missingId;
      }

      id = R.id.item_depot_sn;
      LinearLayout itemDepotSn = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotSn == null) {
        break missingId;
      }

      id = R.id.item_depot_status;
      TextView itemDepotStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotStatus == null) {
        break missingId;
      }

      id = R.id.item_depot_time;
      TextView itemDepotTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTime == null) {
        break missingId;
      }

      return new ItemReportDriverDepotBinding((LinearLayout) rootView, itemDepotBottom,
          itemDepotBtn, itemDepotChecking, itemDepotMemo, itemDepotMemoLl, itemDepotSn,
          itemDepotStatus, itemDepotTime);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message. For
    // example, the message gives the name of item_depot_time when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
