/*
 * Gives typed, ready-made access to the child views of the item_send_list layout, so callers never
 * look them up by id themselves. Both inflate methods build the view tree from
 * R.layout.item_send_list and then pass its root to bind. bind can also be called directly on a
 * view inflated some other way. It checks for all twenty-six required ids below the root in a
 * fixed order and builds the binding only when every one is found; the first absent id stops it
 * with a NullPointerException that names that id. Every reference is final, so a binding stays
 * tied to the one view tree it was built from.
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

/**
 * Implements ViewBinding so generic code can accept it and call getRoot. The class is final with a
 * private constructor, so instances come only from bind or the inflate methods.
 */
public final class ItemSendListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is LinearLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final: callers read and change the views directly, but cannot
   * replace a field with another view once the binding exists.
   */
  @NonNull
  public final TextView itemSendBill;

  /**
   * Each field ending in Ll is a LinearLayout found by its own id, separate from the TextView with
   * the similar name, and bind requires both to be present.
   */
  @NonNull
  public final LinearLayout itemSendBillLl;

  @NonNull
  public final TextView itemSendCount;

  @NonNull
  public final TextView itemSendDzmoney;

  @NonNull
  public final LinearLayout itemSendDzmoneyLl;

  @NonNull
  public final TextView itemSendFloor;

  @NonNull
  public final LinearLayout itemSendFloorLl;

  /**
   * itemSendGoodsLl is a LinearLayout with no TextView of matching name among the fields.
   */
  @NonNull
  public final LinearLayout itemSendGoodsLl;

  @NonNull
  public final TextView itemSendHuitong;

  @NonNull
  public final LinearLayout itemSendHuitongLl;

  @NonNull
  public final TextView itemSendHuo;

  @NonNull
  public final LinearLayout itemSendHuoLl;

  /**
   * The only ImageView here. If the view with this id is not an ImageView, the assignment in bind
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView itemSendImg;

  @NonNull
  public final TextView itemSendManual;

  @NonNull
  public final LinearLayout itemSendManualLl;

  @NonNull
  public final TextView itemSendMoney;

  @NonNull
  public final TextView itemSendName;

  @NonNull
  public final TextView itemSendOnline;

  @NonNull
  public final LinearLayout itemSendOnlineLl;

  @NonNull
  public final TextView itemSendPaper;

  @NonNull
  public final LinearLayout itemSendPaperLl;

  @NonNull
  public final TextView itemSendPhone;

  @NonNull
  public final TextView itemSendReward;

  @NonNull
  public final LinearLayout itemSendRewardLl;

  @NonNull
  public final TextView itemSendTicket;

  @NonNull
  public final LinearLayout itemSendTicketLl;

  /**
   * Stores the references exactly as given, with no checks of its own. bind is its only caller and
   * has already ruled out nulls for every argument.
   */
  private ItemSendListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSendBill,
      @NonNull LinearLayout itemSendBillLl, @NonNull TextView itemSendCount,
      @NonNull TextView itemSendDzmoney, @NonNull LinearLayout itemSendDzmoneyLl,
      @NonNull TextView itemSendFloor, @NonNull LinearLayout itemSendFloorLl,
      @NonNull LinearLayout itemSendGoodsLl, @NonNull TextView itemSendHuitong,
      @NonNull LinearLayout itemSendHuitongLl, @NonNull TextView itemSendHuo,
      @NonNull LinearLayout itemSendHuoLl, @NonNull ImageView itemSendImg,
      @NonNull TextView itemSendManual, @NonNull LinearLayout itemSendManualLl,
      @NonNull TextView itemSendMoney, @NonNull TextView itemSendName,
      @NonNull TextView itemSendOnline, @NonNull LinearLayout itemSendOnlineLl,
      @NonNull TextView itemSendPaper, @NonNull LinearLayout itemSendPaperLl,
      @NonNull TextView itemSendPhone, @NonNull TextView itemSendReward,
      @NonNull LinearLayout itemSendRewardLl, @NonNull TextView itemSendTicket,
      @NonNull LinearLayout itemSendTicketLl) {
    this.rootView = rootView;
    this.itemSendBill = itemSendBill;
    this.itemSendBillLl = itemSendBillLl;
    this.itemSendCount = itemSendCount;
    this.itemSendDzmoney = itemSendDzmoney;
    this.itemSendDzmoneyLl = itemSendDzmoneyLl;
    this.itemSendFloor = itemSendFloor;
    this.itemSendFloorLl = itemSendFloorLl;
    this.itemSendGoodsLl = itemSendGoodsLl;
    this.itemSendHuitong = itemSendHuitong;
    this.itemSendHuitongLl = itemSendHuitongLl;
    this.itemSendHuo = itemSendHuo;
    this.itemSendHuoLl = itemSendHuoLl;
    this.itemSendImg = itemSendImg;
    this.itemSendManual = itemSendManual;
    this.itemSendManualLl = itemSendManualLl;
    this.itemSendMoney = itemSendMoney;
    this.itemSendName = itemSendName;
    this.itemSendOnline = itemSendOnline;
    this.itemSendOnlineLl = itemSendOnlineLl;
    this.itemSendPaper = itemSendPaper;
    this.itemSendPaperLl = itemSendPaperLl;
    this.itemSendPhone = itemSendPhone;
    this.itemSendReward = itemSendReward;
    this.itemSendRewardLl = itemSendRewardLl;
    this.itemSendTicket = itemSendTicket;
    this.itemSendTicketLl = itemSendTicketLl;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a parent or reading its layout
   * params acts on the outermost view of the item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent. The root therefore gets no layout params
   * from a parent ViewGroup and stays detached.
   */
  @NonNull
  public static ItemSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but its attach flag is always false. This lets the
    // parent supply layout params without the view being added; attaching, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.item_send_list, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing a required id fails here, at inflation time,
    // not later when a field is used.
    return bind(root);
  }

  /**
   * Does not inflate anything. It accepts any view whose tree holds the item_send_list ids, for
   * example one inflated by other code.
   */
  @NonNull
  public static ItemSendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failure. Each step stores its id in id before
    // searching, so after any break, id still names the view that was not found. Example: if
    // item_send_count is absent, the bill and bill_ll checks pass, id is then set to
    // item_send_count, the lookup returns null, and the error message names item_send_count.
    missingId: {
      id = R.id.item_send_bill;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing there carries the id.
      TextView itemSendBill = ViewBindings.findChildViewById(rootView, id);
      if (itemSendBill == null) {
        break missingId;
      }

      id = R.id.item_send_bill_ll;
      LinearLayout itemSendBillLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendBillLl == null) {
        break missingId;
      }

      id = R.id.item_send_count;
      TextView itemSendCount = ViewBindings.findChildViewById(rootView, id);
      if (itemSendCount == null) {
        break missingId;
      }

      id = R.id.item_send_dzmoney;
      TextView itemSendDzmoney = ViewBindings.findChildViewById(rootView, id);
      if (itemSendDzmoney == null) {
        break missingId;
      }

      id = R.id.item_send_dzmoney_ll;
      LinearLayout itemSendDzmoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendDzmoneyLl == null) {
        break missingId;
      }

      id = R.id.item_send_floor;
      TextView itemSendFloor = ViewBindings.findChildViewById(rootView, id);
      if (itemSendFloor == null) {
        break missingId;
      }

      id = R.id.item_send_floor_ll;
      LinearLayout itemSendFloorLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendFloorLl == null) {
        break missingId;
      }

      id = R.id.item_send_goods_ll;
      LinearLayout itemSendGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendGoodsLl == null) {
        break missingId;
      }

      id = R.id.item_send_huitong;
      TextView itemSendHuitong = ViewBindings.findChildViewById(rootView, id);
      if (itemSendHuitong == null) {
        break missingId;
      }

      id = R.id.item_send_huitong_ll;
      LinearLayout itemSendHuitongLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendHuitongLl == null) {
        break missingId;
      }

      id = R.id.item_send_huo;
      TextView itemSendHuo = ViewBindings.findChildViewById(rootView, id);
      if (itemSendHuo == null) {
        break missingId;
      }

      id = R.id.item_send_huo_ll;
      LinearLayout itemSendHuoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendHuoLl == null) {
        break missingId;
      }

      id = R.id.item_send_img;
      ImageView itemSendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSendImg == null) {
        break missingId;
      }

      id = R.id.item_send_manual;
      TextView itemSendManual = ViewBindings.findChildViewById(rootView, id);
      if (itemSendManual == null) {
        break missingId;
      }

      id = R.id.item_send_manual_ll;
      LinearLayout itemSendManualLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendManualLl == null) {
        break missingId;
      }

      id = R.id.item_send_money;
      TextView itemSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemSendMoney == null) {
        break missingId;
      }

      id = R.id.item_send_name;
      TextView itemSendName = ViewBindings.findChildViewById(rootView, id);
      if (itemSendName == null) {
        break missingId;
      }

      id = R.id.item_send_online;
      TextView itemSendOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOnline == null) {
        break missingId;
      }

      id = R.id.item_send_online_ll;
      LinearLayout itemSendOnlineLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendOnlineLl == null) {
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

      id = R.id.item_send_phone;
      TextView itemSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSendPhone == null) {
        break missingId;
      }

      id = R.id.item_send_reward;
      TextView itemSendReward = ViewBindings.findChildViewById(rootView, id);
      if (itemSendReward == null) {
        break missingId;
      }

      id = R.id.item_send_reward_ll;
      LinearLayout itemSendRewardLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendRewardLl == null) {
        break missingId;
      }

      id = R.id.item_send_ticket;
      TextView itemSendTicket = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTicket == null) {
        break missingId;
      }

      id = R.id.item_send_ticket_ll;
      LinearLayout itemSendTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSendTicketLl == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast to LinearLayout comes
      // after the lookups, so a root of another type that does hold every id throws
      // ClassCastException instead of the missing-view error.
      return new ItemSendListBinding((LinearLayout) rootView, itemSendBill, itemSendBillLl,
          itemSendCount, itemSendDzmoney, itemSendDzmoneyLl, itemSendFloor, itemSendFloorLl,
          itemSendGoodsLl, itemSendHuitong, itemSendHuitongLl, itemSendHuo, itemSendHuoLl,
          itemSendImg, itemSendManual, itemSendManualLl, itemSendMoney, itemSendName, itemSendOnline,
          itemSendOnlineLl, itemSendPaper, itemSendPaperLl, itemSendPhone, itemSendReward,
          itemSendRewardLl, itemSendTicket, itemSendTicketLl);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull return. A caller that
    // wants to recover from a layout mismatch has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
