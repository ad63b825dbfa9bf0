/*
 * Wraps one inflated item_market_group_list view tree as a ViewBinding holding final references to
 * twelve required children under a ConstraintLayout root: TextViews, an ImageView, four
 * LinearLayouts and one plain View. The inflate overloads build the tree and hand it to bind. bind
 * looks up all twelve ids in declaration order and returns a populated instance only when each is
 * found; otherwise it throws NullPointerException naming the first missing id. No other state is
 * kept, so the binding is tied to that one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemMarketGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemGroupDan;

  /**
   * Typed as LinearLayout, so the view carrying item_group_edit must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemGroupEdit;

  @NonNull
  public final ImageView itemGroupImg;

  @NonNull
  public final TextView itemGroupRule;

  @NonNull
  public final TextView itemGroupStock;

  @NonNull
  public final TextView itemGroupTime;

  @NonNull
  public final TextView itemGroupTitle;

  @NonNull
  public final TextView itemGroupTuan;

  /**
   * R.id.layout is bound here as a LinearLayout, while item_manual_edit_list binds the same id as
   * a ShadowView; a field's type holds for this layout only.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A plain View, so bind accepts any view type with R.id.view.
   */
  @NonNull
  public final View view;

  private ItemMarketGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGroupDan, @NonNull LinearLayout itemGroupEdit,
      @NonNull ImageView itemGroupImg, @NonNull TextView itemGroupRule,
      @NonNull TextView itemGroupStock, @NonNull TextView itemGroupTime,
      @NonNull TextView itemGroupTitle, @NonNull TextView itemGroupTuan,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull View view) {
    this.rootView = rootView;
    this.itemGroupDan = itemGroupDan;
    this.itemGroupEdit = itemGroupEdit;
    this.itemGroupImg = itemGroupImg;
    this.itemGroupRule = itemGroupRule;
    this.itemGroupStock = itemGroupStock;
    this.itemGroupTime = itemGroupTime;
    this.itemGroupTitle = itemGroupTitle;
    this.itemGroupTuan = itemGroupTuan;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGroupListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // All twelve lookups must succeed. For example, when only R.id.view is absent, eleven
      // searches pass and the error names view.
      id = R.id.item_group_dan;
      TextView itemGroupDan = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDan == null) {
        break missingId;
      }

      id = R.id.item_group_edit;
      LinearLayout itemGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupEdit == null) {
        break missingId;
      }

      id = R.id.item_group_img;
      ImageView itemGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupImg == null) {
        break missingId;
      }

      id = R.id.item_group_rule;
      TextView itemGroupRule = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupRule == null) {
        break missingId;
      }

      id = R.id.item_group_stock;
      TextView itemGroupStock = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupStock == null) {
        break missingId;
      }

      id = R.id.item_group_time;
      TextView itemGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTime == null) {
        break missingId;
      }

      id = R.id.item_group_title;
      TextView itemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTitle == null) {
        break missingId;
      }

      id = R.id.item_group_tuan;
      TextView itemGroupTuan = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTuan == null) {
        break missingId;
      }

      // layout, layout1 and layout2 are three separate ids, each required and each expected to be
      // a LinearLayout.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a missing child is reported ahead of
      // a wrong root type.
      return new ItemMarketGroupListBinding((ConstraintLayout) rootView, itemGroupDan, itemGroupEdit,
          itemGroupImg, itemGroupRule, itemGroupStock, itemGroupTime, itemGroupTitle, itemGroupTuan,
          layout, layout1, layout2, view);
    }
    // id holds the failed id at this point, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
