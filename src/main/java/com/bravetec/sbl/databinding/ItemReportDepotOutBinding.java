/*
 * Gives typed access to the twelve views of R.layout.item_report_depot_out that bind requires.
 * inflate builds the layout, and bind finds three LinearLayouts and nine TextViews by ID, storing
 * them with the LinearLayout root. bind may also be handed a root that was inflated elsewhere. The
 * constructor is private and is called only after all twelve lookups return a view, so every
 * public field is non-null; the class holds no other state.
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

public final class ItemReportDepotOutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDepotBottom;

  @NonNull
  public final TextView itemDepotBtn1;

  @NonNull
  public final TextView itemDepotBtn2;

  @NonNull
  public final LinearLayout itemDepotContent;

  @NonNull
  public final TextView itemDepotGoodsHint;

  @NonNull
  public final TextView itemDepotHint;

  @NonNull
  public final TextView itemDepotName;

  @NonNull
  public final LinearLayout itemDepotSn;

  @NonNull
  public final TextView itemDepotStatus;

  @NonNull
  public final TextView itemDepotTime;

  @NonNull
  public final TextView itemDepotTotal;

  @NonNull
  public final TextView itemDepotTotalHint;

  /**
   * Takes the root plus twelve children in the order bind looks them up; only bind calls it.
   */
  private ItemReportDepotOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDepotBottom, @NonNull TextView itemDepotBtn1,
      @NonNull TextView itemDepotBtn2, @NonNull LinearLayout itemDepotContent,
      @NonNull TextView itemDepotGoodsHint, @NonNull TextView itemDepotHint,
      @NonNull TextView itemDepotName, @NonNull LinearLayout itemDepotSn,
      @NonNull TextView itemDepotStatus, @NonNull TextView itemDepotTime,
      @NonNull TextView itemDepotTotal, @NonNull TextView itemDepotTotalHint) {
    this.rootView = rootView;
    this.itemDepotBottom = itemDepotBottom;
    this.itemDepotBtn1 = itemDepotBtn1;
    this.itemDepotBtn2 = itemDepotBtn2;
    this.itemDepotContent = itemDepotContent;
    this.itemDepotGoodsHint = itemDepotGoodsHint;
    this.itemDepotHint = itemDepotHint;
    this.itemDepotName = itemDepotName;
    this.itemDepotSn = itemDepotSn;
    this.itemDepotStatus = itemDepotStatus;
    this.itemDepotTime = itemDepotTime;
    this.itemDepotTotal = itemDepotTotal;
    this.itemDepotTotalHint = itemDepotTotalHint;
  }

  /**
   * Returns the root cast by bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDepotOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDepotOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView below
    // attaches the root instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_report_depot_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDepotOutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and id is set before each one, so a break leaves id naming the
    // first absent view. For instance, if item_depot_hint and item_depot_total are both missing,
    // the first five lookups succeed, the sixth breaks, and only item_depot_hint is reported.
    missingId: {
      id = R.id.item_depot_bottom;
      LinearLayout itemDepotBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBottom == null) {
        break missingId;
      }

      id = R.id.item_depot_btn1;
      TextView itemDepotBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBtn1 == null) {
        break missingId;
      }

      id = R.id.item_depot_btn2;
      TextView itemDepotBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotBtn2 == null) {
        break missingId;
      }

      id = R.id.item_depot_content;
      LinearLayout itemDepotContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotContent == null) {
        break missingId;
      }

      id = R.id.item_depot_goods_hint;
      TextView itemDepotGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotGoodsHint == null) {
        break missingId;
      }

      id = R.id.item_depot_hint;
      TextView itemDepotHint = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotHint == null) {
        break missingId;
      }

      id = R.id.item_depot_name;
      TextView itemDepotName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotName == null) {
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

      id = R.id.item_depot_total;
      TextView itemDepotTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTotal == null) {
        break missingId;
      }

      id = R.id.item_depot_total_hint;
      TextView itemDepotTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTotalHint == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ItemReportDepotOutBinding((LinearLayout) rootView, itemDepotBottom, itemDepotBtn1,
          itemDepotBtn2, itemDepotContent, itemDepotGoodsHint, itemDepotHint, itemDepotName,
          itemDepotSn, itemDepotStatus, itemDepotTime, itemDepotTotal, itemDepotTotalHint);
    }
    // Only reached through a break; getResourceName maps the numeric ID to its full resource name
    // so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
