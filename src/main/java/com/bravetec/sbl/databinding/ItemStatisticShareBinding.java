/*
 * Binds the item_statistic_share layout, whose root is a LinearLayout, to ten children: six
 * TextViews, three nested LinearLayouts and one ImageView. Callers either inflate the layout
 * through one of the two inflate overloads, which then call bind, or call bind directly on a view
 * they already have. bind resolves all ten ids in a fixed order before it calls the private
 * constructor, so any binding it returns is fully populated. The first id that cannot be found is
 * turned back into its resource name and thrown in a NullPointerException, and nothing is built.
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
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views within them.
 */
public final class ItemStatisticShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShareAmount;

  @NonNull
  public final LinearLayout itemShareAmountLl;

  @NonNull
  public final ImageView itemShareImg;

  @NonNull
  public final TextView itemShareName;

  @NonNull
  public final TextView itemShareNum;

  @NonNull
  public final LinearLayout itemShareNumLl;

  @NonNull
  public final TextView itemSharePhone;

  @NonNull
  public final TextView itemShareShop;

  @NonNull
  public final TextView itemShareTotal;

  @NonNull
  public final LinearLayout itemShareTotalLl;

  /**
   * Takes the ten children in the same order bind finds them; because it is private, an instance
   * cannot exist without bind's checks.
   */
  private ItemStatisticShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemShareAmount, @NonNull LinearLayout itemShareAmountLl,
      @NonNull ImageView itemShareImg, @NonNull TextView itemShareName,
      @NonNull TextView itemShareNum, @NonNull LinearLayout itemShareNumLl,
      @NonNull TextView itemSharePhone, @NonNull TextView itemShareShop,
      @NonNull TextView itemShareTotal, @NonNull LinearLayout itemShareTotalLl) {
    this.rootView = rootView;
    this.itemShareAmount = itemShareAmount;
    this.itemShareAmountLl = itemShareAmountLl;
    this.itemShareImg = itemShareImg;
    this.itemShareName = itemShareName;
    this.itemShareNum = itemShareNum;
    this.itemShareNumLl = itemShareNumLl;
    this.itemSharePhone = itemSharePhone;
    this.itemShareShop = itemShareShop;
    this.itemShareTotal = itemShareTotal;
    this.itemShareTotalLl = itemShareTotalLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are ignored; when the row is shown inside a
   * ViewGroup, the three-argument overload supplies that parent.
   */
  @NonNull
  public static ItemStatisticShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it, and a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_statistic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root and the three _ll children must be LinearLayouts, item_share_img an ImageView and the
   * rest TextViews, because each result is cast to its declared type and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public static ItemStatisticShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is amount, amount_ll, img, name, num, num_ll, phone, shop, total, total_ll; the
    // exception reports only the first absent id in this sequence.
    missingId: {
      id = R.id.item_share_amount;
      TextView itemShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemShareAmount == null) {
        break missingId;
      }

      id = R.id.item_share_amount_ll;
      LinearLayout itemShareAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemShareAmountLl == null) {
        break missingId;
      }

      id = R.id.item_share_img;
      ImageView itemShareImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShareImg == null) {
        break missingId;
      }

      id = R.id.item_share_name;
      TextView itemShareName = ViewBindings.findChildViewById(rootView, id);
      if (itemShareName == null) {
        break missingId;
      }

      id = R.id.item_share_num;
      TextView itemShareNum = ViewBindings.findChildViewById(rootView, id);
      if (itemShareNum == null) {
        break missingId;
      }

      id = R.id.item_share_num_ll;
      LinearLayout itemShareNumLl = ViewBindings.findChildViewById(rootView, id);
      if (itemShareNumLl == null) {
        break missingId;
      }

      id = R.id.item_share_phone;
      TextView itemSharePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePhone == null) {
        break missingId;
      }

      id = R.id.item_share_shop;
      TextView itemShareShop = ViewBindings.findChildViewById(rootView, id);
      if (itemShareShop == null) {
        break missingId;
      }

      id = R.id.item_share_total;
      TextView itemShareTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemShareTotal == null) {
        break missingId;
      }

      id = R.id.item_share_total_ll;
      LinearLayout itemShareTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (itemShareTotalLl == null) {
        break missingId;
      }

      return new ItemStatisticShareBinding((LinearLayout) rootView, itemShareAmount,
          itemShareAmountLl, itemShareImg, itemShareName, itemShareNum, itemShareNumLl,
          itemSharePhone, itemShareShop, itemShareTotal, itemShareTotalLl);
    }
    // Example: if only item_share_total_ll is absent, nine lookups succeed, the tenth breaks with
    // id on that resource, and the message ends with a name of the form
    // package:id/item_share_total_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
