/*
 * Binds the item_statistic_share_record layout, whose root is a LinearLayout, to four TextViews
 * and one ImageView. Both inflate overloads end in bind, and bind looks up all five ids in a fixed
 * order before it calls the private constructor, so a returned binding has every field set. It
 * binds the same item_share_img and item_share_name ids as ItemStatisticShareBinding, but it does
 * so against its own layout resource. The first absent child makes bind throw a
 * NullPointerException naming that id.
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
public final class ItemStatisticShareRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShareAdress;

  @NonNull
  public final TextView itemShareCount;

  @NonNull
  public final ImageView itemShareImg;

  @NonNull
  public final TextView itemShareMoney;

  @NonNull
  public final TextView itemShareName;

  /**
   * Stores the five checked children; bind is the only caller.
   */
  private ItemStatisticShareRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemShareAdress, @NonNull TextView itemShareCount,
      @NonNull ImageView itemShareImg, @NonNull TextView itemShareMoney,
      @NonNull TextView itemShareName) {
    this.rootView = rootView;
    this.itemShareAdress = itemShareAdress;
    this.itemShareCount = itemShareCount;
    this.itemShareImg = itemShareImg;
    this.itemShareMoney = itemShareMoney;
    this.itemShareName = itemShareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached; it is attached afterwards with addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemStatisticShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_share_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, item_share_img an ImageView and the other four children
   * TextViews; any other type throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemStatisticShareRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is adress, count, img, money, name; for example, if only item_share_money is absent,
    // three lookups succeed and the fourth breaks with id on item_share_money.
    missingId: {
      id = R.id.item_share_adress;
      TextView itemShareAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemShareAdress == null) {
        break missingId;
      }

      id = R.id.item_share_count;
      TextView itemShareCount = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCount == null) {
        break missingId;
      }

      id = R.id.item_share_img;
      ImageView itemShareImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShareImg == null) {
        break missingId;
      }

      id = R.id.item_share_money;
      TextView itemShareMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoney == null) {
        break missingId;
      }

      id = R.id.item_share_name;
      TextView itemShareName = ViewBindings.findChildViewById(rootView, id);
      if (itemShareName == null) {
        break missingId;
      }

      return new ItemStatisticShareRecordBinding((LinearLayout) rootView, itemShareAdress,
          itemShareCount, itemShareImg, itemShareMoney, itemShareName);
    }
    // The id saved before the break becomes a name of the form package:id/entry, so the message
    // shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
