/*
 * Holds the ten child views of one item_offline_list layout as final fields, plus its LinearLayout
 * root: six TextViews, three ImageViews and one LinearLayout. Either inflate overload loads the
 * layout and passes its root to bind. bind finds every child by id in field order and only
 * constructs the binding once all ten were found. bind can also wrap a view inflated from this
 * layout by other means.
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

public final class ItemOfflineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOfflineAdress;

  @NonNull
  public final TextView itemOfflineBorrow;

  @NonNull
  public final ImageView itemOfflineCall;

  @NonNull
  public final ImageView itemOfflineCheck;

  @NonNull
  public final TextView itemOfflineCount;

  /**
   * Distinct from itemOfflineCount: item_offline_count_ll must name a LinearLayout and
   * item_offline_count a TextView, or bind fails with ClassCastException or NullPointerException.
   */
  @NonNull
  public final LinearLayout itemOfflineCountLl;

  @NonNull
  public final ImageView itemOfflineImg;

  @NonNull
  public final TextView itemOfflineName;

  @NonNull
  public final TextView itemOfflineTime;

  @NonNull
  public final TextView itemOfflineVisit;

  private ItemOfflineListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOfflineAdress, @NonNull TextView itemOfflineBorrow,
      @NonNull ImageView itemOfflineCall, @NonNull ImageView itemOfflineCheck,
      @NonNull TextView itemOfflineCount, @NonNull LinearLayout itemOfflineCountLl,
      @NonNull ImageView itemOfflineImg, @NonNull TextView itemOfflineName,
      @NonNull TextView itemOfflineTime, @NonNull TextView itemOfflineVisit) {
    this.rootView = rootView;
    this.itemOfflineAdress = itemOfflineAdress;
    this.itemOfflineBorrow = itemOfflineBorrow;
    this.itemOfflineCall = itemOfflineCall;
    this.itemOfflineCheck = itemOfflineCheck;
    this.itemOfflineCount = itemOfflineCount;
    this.itemOfflineCountLl = itemOfflineCountLl;
    this.itemOfflineImg = itemOfflineImg;
    this.itemOfflineName = itemOfflineName;
    this.itemOfflineTime = itemOfflineTime;
    this.itemOfflineVisit = itemOfflineVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value the new root rather than parent;
    // attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.item_offline_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being sought, so the code after the block knows
    // which view broke the chain. With item_offline_check missing, the address, borrow and call
    // lookups succeed and the message names item_offline_check.
    missingId: {
      id = R.id.item_offline_adress;
      // The result is cast to TextView at this assignment, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      TextView itemOfflineAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineAdress == null) {
        break missingId;
      }

      id = R.id.item_offline_borrow;
      TextView itemOfflineBorrow = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineBorrow == null) {
        break missingId;
      }

      id = R.id.item_offline_call;
      ImageView itemOfflineCall = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineCall == null) {
        break missingId;
      }

      id = R.id.item_offline_check;
      ImageView itemOfflineCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineCheck == null) {
        break missingId;
      }

      id = R.id.item_offline_count;
      TextView itemOfflineCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineCount == null) {
        break missingId;
      }

      id = R.id.item_offline_count_ll;
      LinearLayout itemOfflineCountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineCountLl == null) {
        break missingId;
      }

      id = R.id.item_offline_img;
      ImageView itemOfflineImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineImg == null) {
        break missingId;
      }

      id = R.id.item_offline_name;
      TextView itemOfflineName = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineName == null) {
        break missingId;
      }

      id = R.id.item_offline_time;
      TextView itemOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineTime == null) {
        break missingId;
      }

      id = R.id.item_offline_visit;
      TextView itemOfflineVisit = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflineVisit == null) {
        break missingId;
      }

      // All ten children were found by now; only the cast of the root to LinearLayout can still
      // fail.
      return new ItemOfflineListBinding((LinearLayout) rootView, itemOfflineAdress,
          itemOfflineBorrow, itemOfflineCall, itemOfflineCheck, itemOfflineCount,
          itemOfflineCountLl, itemOfflineImg, itemOfflineName, itemOfflineTime, itemOfflineVisit);
    }
    // getResourceName yields package:id/entry, so the message carries the id's name instead of its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
