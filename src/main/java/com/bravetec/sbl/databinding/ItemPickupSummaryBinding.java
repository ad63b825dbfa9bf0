/*
 * Binds the views of the item_pickup_summary layout, whose root is a LinearLayout rather than a
 * ConstraintLayout; it holds two nested LinearLayouts and four text views. inflate hands the new
 * root to bind, and bind can also be called on an existing view. bind finds the six children by id
 * in a fixed order and, if any is absent, throws an exception naming the first missing id.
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

public final class ItemPickupSummaryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that class; binding a view whose
   * root is another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSummaryContent;

  @NonNull
  public final TextView itemSummaryCount;

  @NonNull
  public final LinearLayout itemSummaryDetail;

  @NonNull
  public final TextView itemSummaryName;

  @NonNull
  public final TextView itemSummaryNo;

  @NonNull
  public final TextView itemSummaryType;

  private ItemPickupSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSummaryContent, @NonNull TextView itemSummaryCount,
      @NonNull LinearLayout itemSummaryDetail, @NonNull TextView itemSummaryName,
      @NonNull TextView itemSummaryNo, @NonNull TextView itemSummaryType) {
    this.rootView = rootView;
    this.itemSummaryContent = itemSummaryContent;
    this.itemSummaryCount = itemSummaryCount;
    this.itemSummaryDetail = itemSummaryDetail;
    this.itemSummaryName = itemSummaryName;
    this.itemSummaryNo = itemSummaryNo;
    this.itemSummaryType = itemSummaryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind needs;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.item_pickup_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; its last value before a break is the id reported in the
    // exception.
    int id;
    missingId: {
      id = R.id.item_summary_content;
      LinearLayout itemSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryContent == null) {
        break missingId;
      }

      id = R.id.item_summary_count;
      TextView itemSummaryCount = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryCount == null) {
        break missingId;
      }

      id = R.id.item_summary_detail;
      LinearLayout itemSummaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryDetail == null) {
        break missingId;
      }

      id = R.id.item_summary_name;
      TextView itemSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryName == null) {
        break missingId;
      }

      id = R.id.item_summary_no;
      TextView itemSummaryNo = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryNo == null) {
        break missingId;
      }

      id = R.id.item_summary_type;
      TextView itemSummaryType = ViewBindings.findChildViewById(rootView, id);
      if (itemSummaryType == null) {
        break missingId;
      }

      // Reached only if all six children were found.
      return new ItemPickupSummaryBinding((LinearLayout) rootView, itemSummaryContent,
          itemSummaryCount, itemSummaryDetail, itemSummaryName, itemSummaryNo, itemSummaryType);
    }
    // Example: if item_summary_detail is missing, the first two lookups succeed, id is left as
    // R.id.item_summary_detail, and that entry's name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
