/*
 * Holds the fifteen child views of one item_msg_second layout under a LinearLayout root: four
 * LinearLayouts named bottom, four content TextViews, a hint LinearLayout with three more hint
 * TextViews, and money, name and time TextViews. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up every child by id in a fixed order and only then calls
 * the private constructor, so each field of a returned instance is set. bind also serves a view
 * inflated elsewhere from the same layout.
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

public final class ItemMsgSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMsgBottom;

  @NonNull
  public final LinearLayout itemMsgBottom1;

  @NonNull
  public final LinearLayout itemMsgBottom2;

  @NonNull
  public final LinearLayout itemMsgBottom3;

  @NonNull
  public final TextView itemMsgContent;

  @NonNull
  public final TextView itemMsgContent1;

  @NonNull
  public final TextView itemMsgContent2;

  @NonNull
  public final TextView itemMsgContent3;

  /**
   * Typed LinearLayout here, while item_msg_list declares the same id item_msg_hint as a
   * BadgeTextView; code shared between the two item layouts must go through each binding's field
   * rather than assume one view type for that id.
   */
  @NonNull
  public final LinearLayout itemMsgHint;

  @NonNull
  public final TextView itemMsgHint1;

  @NonNull
  public final TextView itemMsgHint2;

  @NonNull
  public final TextView itemMsgHint3;

  @NonNull
  public final TextView itemMsgMoney;

  @NonNull
  public final TextView itemMsgName;

  @NonNull
  public final TextView itemMsgTime;

  private ItemMsgSecondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemMsgBottom,
      @NonNull LinearLayout itemMsgBottom1, @NonNull LinearLayout itemMsgBottom2,
      @NonNull LinearLayout itemMsgBottom3, @NonNull TextView itemMsgContent,
      @NonNull TextView itemMsgContent1, @NonNull TextView itemMsgContent2,
      @NonNull TextView itemMsgContent3, @NonNull LinearLayout itemMsgHint,
      @NonNull TextView itemMsgHint1, @NonNull TextView itemMsgHint2,
      @NonNull TextView itemMsgHint3, @NonNull TextView itemMsgMoney, @NonNull TextView itemMsgName,
      @NonNull TextView itemMsgTime) {
    this.rootView = rootView;
    this.itemMsgBottom = itemMsgBottom;
    this.itemMsgBottom1 = itemMsgBottom1;
    this.itemMsgBottom2 = itemMsgBottom2;
    this.itemMsgBottom3 = itemMsgBottom3;
    this.itemMsgContent = itemMsgContent;
    this.itemMsgContent1 = itemMsgContent1;
    this.itemMsgContent2 = itemMsgContent2;
    this.itemMsgContent3 = itemMsgContent3;
    this.itemMsgHint = itemMsgHint;
    this.itemMsgHint1 = itemMsgHint1;
    this.itemMsgHint2 = itemMsgHint2;
    this.itemMsgHint3 = itemMsgHint3;
    this.itemMsgMoney = itemMsgMoney;
    this.itemMsgName = itemMsgName;
    this.itemMsgTime = itemMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the call returns the new root rather than
    // the parent, which is only used for layout params.
    View root = inflater.inflate(R.layout.item_msg_second, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it holds the id of the view that was
    // not found. Checks run from item_msg_bottom to item_msg_time, and the first absent one ends
    // the search; e.g. with item_msg_hint2 and item_msg_money both gone, the message names
    // item_msg_hint2.
    missingId: {
      id = R.id.item_msg_bottom;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment, not at the null check.
      LinearLayout itemMsgBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgBottom == null) {
        break missingId;
      }

      id = R.id.item_msg_bottom1;
      LinearLayout itemMsgBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgBottom1 == null) {
        break missingId;
      }

      id = R.id.item_msg_bottom2;
      LinearLayout itemMsgBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgBottom2 == null) {
        break missingId;
      }

      id = R.id.item_msg_bottom3;
      LinearLayout itemMsgBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgBottom3 == null) {
        break missingId;
      }

      id = R.id.item_msg_content;
      TextView itemMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContent == null) {
        break missingId;
      }

      id = R.id.item_msg_content1;
      TextView itemMsgContent1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContent1 == null) {
        break missingId;
      }

      id = R.id.item_msg_content2;
      TextView itemMsgContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContent2 == null) {
        break missingId;
      }

      id = R.id.item_msg_content3;
      TextView itemMsgContent3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContent3 == null) {
        break missingId;
      }

      id = R.id.item_msg_hint;
      LinearLayout itemMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgHint == null) {
        break missingId;
      }

      id = R.id.item_msg_hint1;
      TextView itemMsgHint1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgHint1 == null) {
        break missingId;
      }

      id = R.id.item_msg_hint2;
      TextView itemMsgHint2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgHint2 == null) {
        break missingId;
      }

      id = R.id.item_msg_hint3;
      TextView itemMsgHint3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgHint3 == null) {
        break missingId;
      }

      id = R.id.item_msg_money;
      TextView itemMsgMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgMoney == null) {
        break missingId;
      }

      id = R.id.item_msg_name;
      TextView itemMsgName = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgName == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemMsgSecondBinding((LinearLayout) rootView, itemMsgBottom, itemMsgBottom1,
          itemMsgBottom2, itemMsgBottom3, itemMsgContent, itemMsgContent1, itemMsgContent2,
          itemMsgContent3, itemMsgHint, itemMsgHint1, itemMsgHint2, itemMsgHint3, itemMsgMoney,
          itemMsgName, itemMsgTime);
    }
    // getResourceName maps the int id to its package:id/entry name, so the NullPointerException
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
