/*
 * Holds the three TextViews of one item_offline_record layout, memo, name and time, under a
 * LinearLayout root. Each inflate overload loads the layout and passes the root to bind, which
 * finds the three views by id and throws if any is absent.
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

public final class ItemOfflineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordMemo;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordTime;

  private ItemOfflineRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRecordMemo,
      @NonNull TextView itemRecordName, @NonNull TextView itemRecordTime) {
    this.rootView = rootView;
    this.itemRecordMemo = itemRecordMemo;
    this.itemRecordName = itemRecordName;
    this.itemRecordTime = itemRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the root comes back and parent serves only for
    // layout params; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_offline_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if item_record_name is missing, memo passes, id becomes
    // item_record_name and the break skips item_record_time entirely.
    missingId: {
      id = R.id.item_record_memo;
      TextView itemRecordMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordMemo == null) {
        break missingId;
      }

      id = R.id.item_record_name;
      TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordName == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      return new ItemOfflineRecordBinding((LinearLayout) rootView, itemRecordMemo, itemRecordName,
          itemRecordTime);
    }
    // The message uses the id's package:id/entry name, e.g. ending in id/item_record_name for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
