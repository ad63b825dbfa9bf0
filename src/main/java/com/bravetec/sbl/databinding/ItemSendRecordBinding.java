/*
 * Exposes the fifteen child views of the item_send_record layout as typed final fields. inflate
 * builds the tree from R.layout.item_send_record and delegates to bind. bind looks up each
 * required id in a fixed order, stops at the first one it cannot find, and reports that id in a
 * NullPointerException. Only a tree that holds every id produces a binding.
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
 * Final with a private constructor, so bind and the inflate methods are the only ways to get an
 * instance.
 */
public final class ItemSendRecordBinding implements ViewBinding {
  /**
   * The item's outermost view, returned by getRoot. bind casts the incoming root to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names, including itemAdminFreigt and itemFreigt, mirror the layout ids used in bind.
   * Renaming an id in the layout changes the matching field name.
   */
  @NonNull
  public final TextView itemAdminFreigt;

  /**
   * Fields ending in Ll are LinearLayouts found under their own ids, separate from the TextView of
   * similar name, and both are required.
   */
  @NonNull
  public final LinearLayout itemAdminFreigtLl;

  @NonNull
  public final TextView itemFreigt;

  @NonNull
  public final LinearLayout itemFreigtLl;

  @NonNull
  public final TextView itemSendAmount;

  @NonNull
  public final LinearLayout itemSendAmountLl;

  @NonNull
  public final TextView itemSendCode;

  @NonNull
  public final TextView itemSendName;

  @NonNull
  public final TextView itemSendNum;

  @NonNull
  public final TextView itemSendPaper;

  @NonNull
  public final LinearLayout itemSendPaperLl;

  @NonNull
  public final TextView itemSendPay;

  @NonNull
  public final LinearLayout itemSendPayLl;

  @NonNull
  public final TextView itemSendTime;

  @NonNull
  public final TextView itemSendType;

  /**
   * Assigns the references without checks. bind passes only non-null views, after all fifteen
   * lookups have succeeded.
   */
  private ItemSendRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAdminFreigt, @NonNull LinearLayout itemAdminFreigtLl,
      @NonNull TextView itemFreigt, @NonNull LinearLayout itemFreigtLl,
      @NonNull TextView itemSendAmount, @NonNull LinearLayout itemSendAmountLl,
      @NonNull TextView itemSendCode, @NonNull TextView itemSendName, @NonNull TextView itemSendNum,
      @NonNull TextView itemSendPaper, @NonNull LinearLayout itemSendPaperLl,
      @NonNull TextView itemSendPay, @NonNull LinearLayout itemSendPayLl,
      @NonNull TextView itemSendTime, @NonNull TextView itemSendType) {
    this.rootView = rootView;
    this.itemAdminFreigt = itemAdminFreigt;
    this.itemAdminFreigtLl = itemAdminFreigtLl;
    this.itemFreigt = itemFreigt;
    this.itemFreigtLl = itemFreigtLl;
    this.itemSendAmount = itemSendAmount;
    this.itemSendAmountLl = itemSendAmountLl;
    this.itemSendCode = itemSendCode;
    this.itemSendName = itemSendName;
    this.itemSendNum = itemSendNum;
    this.itemSendPaper = itemSendPaper;
    this.itemSendPaperLl = itemSendPaperLl;
    this.itemSendPay = itemSendPay;
    this.itemSendPayLl = itemSendPayLl;
    this.itemSendTime = itemSendTime;
    this.itemSendType = itemSendType;
  }

  /**
   * Gives back the root that bind received, not a copy, so changes to it show in the displayed
   * item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so it carries no layout params from a
   * container.
   */
  @NonNull
  public static ItemSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when a parent is given. The parent only supplies
    // layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_send_record, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated by any means, as long as its tree contains every required id below the
   * root.
   */
  @NonNull
  public static ItemSendRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the failed lookup. For
    // example, if item_send_pay_ll is absent, the eleven earlier checks pass and the error names
    // item_send_pay_ll.
    missingId: {
      id = R.id.item_admin_freigt;
      TextView itemAdminFreigt = ViewBindings.findChildViewById(rootView, id);
      if (itemAdminFreigt == null) {
        break missingId;
      }

      id = R.id.item_admin_freigt_ll;
      LinearLayout itemAdminFreigtLl = ViewBindings.findChildViewById(rootView, id);
      if (itemAdminFreigtLl == null) {
        break missingId;
      }

      id = R.id.item_freigt;
      TextView itemFreigt = ViewBindings.findChildViewById(rootView, id);
      if (itemFreigt == null) {
        break missingId;
      }

      id = R.id.item_freigt_ll;
      LinearLayout itemFreigtLl = ViewBindings.findChildViewById(rootView, id);
      if (itemFreigtLl == null) {
        break missingId;
      }

      id = R.id.item_send_amount;
      TextView itemSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemSendAmount == null) {
        break missingId;
      }

      id = R.id.item_send_amount_ll;
      LinearLayout itemSendAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendAmountLl == null) {
        break missingId;
      }

      id = R.id.item_send_code;
      TextView itemSendCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSendCode == null) {
        break missingId;
      }

      id = R.id.item_send_name;
      TextView itemSendName = ViewBindings.findChildViewById(rootView, id);
      if (itemSendName == null) {
        break missingId;
      }

      id = R.id.item_send_num;
      TextView itemSendNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSendNum == null) {
        break missingId;
      }

      id = R.id.item_send_paper;
      TextView itemSendPaper = ViewBindings.findChildViewById(rootView, id);
      if (itemSendPaper == null) {
        break missingId;
      }

      id = R.id.item_send_paper_ll;
      LinearLayout itemSendPaperLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendPaperLl == null) {
        break missingId;
      }

      id = R.id.item_send_pay;
      TextView itemSendPay = ViewBindings.findChildViewById(rootView, id);
      if (itemSendPay == null) {
        break missingId;
      }

      id = R.id.item_send_pay_ll;
      LinearLayout itemSendPayLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendPayLl == null) {
        break missingId;
      }

      id = R.id.item_send_time;
      TextView itemSendTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTime == null) {
        break missingId;
      }

      id = R.id.item_send_type;
      TextView itemSendType = ViewBindings.findChildViewById(rootView, id);
      if (itemSendType == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemSendRecordBinding((LinearLayout) rootView, itemAdminFreigt, itemAdminFreigtLl,
          itemFreigt, itemFreigtLl, itemSendAmount, itemSendAmountLl, itemSendCode, itemSendName,
          itemSendNum, itemSendPaper, itemSendPaperLl, itemSendPay, itemSendPayLl, itemSendTime,
          itemSendType);
    }
    // Resolves the failing id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
