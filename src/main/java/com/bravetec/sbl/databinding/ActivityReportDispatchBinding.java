/*
 * Binds the activity_report_dispatch layout, whose root is a LinearLayout, to typed fields for two
 * buttons, three text views, a memo EditText and a list. The inflate overloads build the tree and
 * delegate to bind. bind checks the seven ids in declaration order and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btDeliver;

  @NonNull
  public final TextView dispatchAddr;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass; the lookup
   * result is assigned without a check of its own, and a mismatch surfaces as ClassCastException
   * in bind.
   */
  @NonNull
  public final EditText dispatchMemo;

  @NonNull
  public final TextView dispatchName;

  @NonNull
  public final TextView dispatchPhone;

  @NonNull
  public final RecyclerView recycleList;

  private ActivityReportDispatchBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Button btDeliver, @NonNull TextView dispatchAddr, @NonNull EditText dispatchMemo,
      @NonNull TextView dispatchName, @NonNull TextView dispatchPhone,
      @NonNull RecyclerView recycleList) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDeliver = btDeliver;
    this.dispatchAddr = dispatchAddr;
    this.dispatchMemo = dispatchMemo;
    this.dispatchName = dispatchName;
    this.dispatchPhone = dispatchPhone;
    this.recycleList = recycleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each found id is overwritten by the next one before its lookup, so after a break id names
    // exactly the view that was null; all seven lookups must succeed to reach the constructor.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_deliver;
      Button btDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btDeliver == null) {
        break missingId;
      }

      id = R.id.dispatch_addr;
      TextView dispatchAddr = ViewBindings.findChildViewById(rootView, id);
      if (dispatchAddr == null) {
        break missingId;
      }

      id = R.id.dispatch_memo;
      EditText dispatchMemo = ViewBindings.findChildViewById(rootView, id);
      if (dispatchMemo == null) {
        break missingId;
      }

      id = R.id.dispatch_name;
      TextView dispatchName = ViewBindings.findChildViewById(rootView, id);
      if (dispatchName == null) {
        break missingId;
      }

      id = R.id.dispatch_phone;
      TextView dispatchPhone = ViewBindings.findChildViewById(rootView, id);
      if (dispatchPhone == null) {
        break missingId;
      }

      id = R.id.recycle_list;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReportDispatchBinding((LinearLayout) rootView, btAdd, btDeliver,
          dispatchAddr, dispatchMemo, dispatchName, dispatchPhone, recycleList);
    }
    // For example, a missing recycle_list gives a message ending in id/recycle_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
