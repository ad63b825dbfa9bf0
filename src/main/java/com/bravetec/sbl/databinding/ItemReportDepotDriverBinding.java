/*
 * Wraps the view tree of R.layout.item_report_depot_driver in typed fields. inflate creates the
 * tree from that layout, and bind resolves one ImageView and four TextViews under the LinearLayout
 * root. bind also accepts a root built elsewhere. The private constructor runs only after all five
 * lookups succeed, so the public fields are never null; nothing else is stored.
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

public final class ItemReportDepotDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDriverImg;

  @NonNull
  public final TextView itemDriverName;

  @NonNull
  public final TextView itemDriverNum;

  @NonNull
  public final TextView itemDriverPhone;

  @NonNull
  public final TextView itemDriverTitle;

  private ItemReportDepotDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDriverImg, @NonNull TextView itemDriverName,
      @NonNull TextView itemDriverNum, @NonNull TextView itemDriverPhone,
      @NonNull TextView itemDriverTitle) {
    this.rootView = rootView;
    this.itemDriverImg = itemDriverImg;
    this.itemDriverName = itemDriverName;
    this.itemDriverNum = itemDriverNum;
    this.itemDriverPhone = itemDriverPhone;
    this.itemDriverTitle = itemDriverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDepotDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDepotDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView instead, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_depot_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDepotDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one records its ID in id first, so the break carries
    // out the ID of the first child that is missing.
    missingId: {
      id = R.id.item_driver_img;
      ImageView itemDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverImg == null) {
        break missingId;
      }

      id = R.id.item_driver_name;
      TextView itemDriverName = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverName == null) {
        break missingId;
      }

      id = R.id.item_driver_num;
      TextView itemDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverNum == null) {
        break missingId;
      }

      id = R.id.item_driver_phone;
      TextView itemDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverPhone == null) {
        break missingId;
      }

      id = R.id.item_driver_title;
      TextView itemDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemReportDepotDriverBinding((LinearLayout) rootView, itemDriverImg, itemDriverName,
          itemDriverNum, itemDriverPhone, itemDriverTitle);
    }
    // The numeric ID is converted with getResourceName so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
