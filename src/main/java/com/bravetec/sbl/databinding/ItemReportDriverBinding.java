/*
 * Binds the item_report_driver layout: a root LinearLayout with one ImageView and three TextViews,
 * each required. Inflating through either inflate overload, or passing an existing view to bind,
 * ends in the same per-ID lookup. That lookup either fills every final field through the private
 * constructor or throws, naming the missing ID.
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

public final class ItemReportDriverBinding implements ViewBinding {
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

  private ItemReportDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDriverImg, @NonNull TextView itemDriverName,
      @NonNull TextView itemDriverNum, @NonNull TextView itemDriverPhone) {
    this.rootView = rootView;
    this.itemDriverImg = itemDriverImg;
    this.itemDriverName = itemDriverName;
    this.itemDriverNum = itemDriverNum;
    this.itemDriverPhone = itemDriverPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of attachToParent, so the root is attached only once, by
    // addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose item_driver_img is present but item_driver_name is absent. The break then happens
    // before num and phone are searched, and id still holds R.id.item_driver_name for the error
    // message.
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

      // The cast requires the given root to be a LinearLayout; anything else fails with
      // ClassCastException.
      return new ItemReportDriverBinding((LinearLayout) rootView, itemDriverImg, itemDriverName,
          itemDriverNum, itemDriverPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
