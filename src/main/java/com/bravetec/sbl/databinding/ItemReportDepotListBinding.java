/*
 * Gives typed handles to the views of R.layout.item_report_depot_list. inflate creates the layout,
 * and bind resolves one ImageView and five TextViews by ID under the LinearLayout root. bind can
 * also wrap a root inflated by other code. The constructor is private and reached only after every
 * lookup succeeds, so all six public fields hold views; the class stores nothing else.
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

public final class ItemReportDepotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDepotImg;

  @NonNull
  public final TextView itemDepotIn;

  @NonNull
  public final TextView itemDepotName;

  @NonNull
  public final TextView itemDepotNum;

  @NonNull
  public final TextView itemDepotOut;

  @NonNull
  public final TextView itemDepotPhone;

  private ItemReportDepotListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDepotImg, @NonNull TextView itemDepotIn,
      @NonNull TextView itemDepotName, @NonNull TextView itemDepotNum,
      @NonNull TextView itemDepotOut, @NonNull TextView itemDepotPhone) {
    this.rootView = rootView;
    this.itemDepotImg = itemDepotImg;
    this.itemDepotIn = itemDepotIn;
    this.itemDepotName = itemDepotName;
    this.itemDepotNum = itemDepotNum;
    this.itemDepotOut = itemDepotOut;
    this.itemDepotPhone = itemDepotPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDepotListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDepotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does that, and it requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_depot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDepotListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so leaving the block by break keeps the ID
    // that failed. If item_depot_num and item_depot_phone were both absent, the fourth lookup
    // breaks and item_depot_num is reported.
    missingId: {
      id = R.id.item_depot_img;
      ImageView itemDepotImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotImg == null) {
        break missingId;
      }

      id = R.id.item_depot_in;
      TextView itemDepotIn = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotIn == null) {
        break missingId;
      }

      id = R.id.item_depot_name;
      TextView itemDepotName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotName == null) {
        break missingId;
      }

      id = R.id.item_depot_num;
      TextView itemDepotNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotNum == null) {
        break missingId;
      }

      id = R.id.item_depot_out;
      TextView itemDepotOut = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotOut == null) {
        break missingId;
      }

      id = R.id.item_depot_phone;
      TextView itemDepotPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotPhone == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemReportDepotListBinding((LinearLayout) rootView, itemDepotImg, itemDepotIn,
          itemDepotName, itemDepotNum, itemDepotOut, itemDepotPhone);
    }
    // getResourceName converts the held ID so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
