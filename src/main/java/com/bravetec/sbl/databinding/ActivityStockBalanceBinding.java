/*
 * Binds the stock-balance layout, a ConstraintLayout root with seven directly typed views and one
 * included list layout. The seven views are a top linear container and two ConstraintLayout rows,
 * each holding a text view and an image view. Both inflate overloads create the tree and call
 * bind, which looks up the eight ids in order, binds the include through LayoutListBinding, and
 * throws on the first one it cannot find.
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

public final class ActivityStockBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceShop;

  @NonNull
  public final ImageView balanceShopArrow;

  /**
   * This field and balanceTimeLl are typed ConstraintLayout, so the layout entries with these ids
   * must be ConstraintLayouts nested inside the root.
   */
  @NonNull
  public final ConstraintLayout balanceShopLl;

  @NonNull
  public final TextView balanceTime;

  @NonNull
  public final ImageView balanceTimeArrow;

  @NonNull
  public final ConstraintLayout balanceTimeLl;

  @NonNull
  public final LinearLayout balanceTop;

  /**
   * The list area is an include, so it is held as a LayoutListBinding whose own fields reach the
   * included children.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * The private constructor receives views in the same order that bind resolves them, so every
   * instance comes from a bind that found all eight.
   */
  private ActivityStockBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceShop, @NonNull ImageView balanceShopArrow,
      @NonNull ConstraintLayout balanceShopLl, @NonNull TextView balanceTime,
      @NonNull ImageView balanceTimeArrow, @NonNull ConstraintLayout balanceTimeLl,
      @NonNull LinearLayout balanceTop, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.balanceShop = balanceShop;
    this.balanceShopArrow = balanceShopArrow;
    this.balanceShopLl = balanceShopLl;
    this.balanceTime = balanceTime;
    this.balanceTimeArrow = balanceTimeArrow;
    this.balanceTimeLl = balanceTimeLl;
    this.balanceTop = balanceTop;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching; when attachToParent is true, addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it naming the first missing view. With
    // the shop row present but balance_time absent, the error names balance_time even if later ids
    // are also missing.
    missingId: {
      id = R.id.balance_shop;
      TextView balanceShop = ViewBindings.findChildViewById(rootView, id);
      if (balanceShop == null) {
        break missingId;
      }

      id = R.id.balance_shop_arrow;
      ImageView balanceShopArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceShopArrow == null) {
        break missingId;
      }

      id = R.id.balance_shop_ll;
      ConstraintLayout balanceShopLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceShopLl == null) {
        break missingId;
      }

      id = R.id.balance_time;
      TextView balanceTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceTime == null) {
        break missingId;
      }

      id = R.id.balance_time_arrow;
      ImageView balanceTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceTimeArrow == null) {
        break missingId;
      }

      id = R.id.balance_time_ll;
      ConstraintLayout balanceTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceTimeLl == null) {
        break missingId;
      }

      id = R.id.balance_top;
      LinearLayout balanceTop = ViewBindings.findChildViewById(rootView, id);
      if (balanceTop == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Only the include's root is found here, as a plain View; its inner views are resolved by
      // the nested bind on the next step, which can throw on its own for a child missing inside
      // the include.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The cast needs a ConstraintLayout root, and it runs only after all eight lookups have
      // succeeded.
      return new ActivityStockBalanceBinding((ConstraintLayout) rootView, balanceShop,
          balanceShopArrow, balanceShopLl, balanceTime, balanceTimeArrow, balanceTimeLl, balanceTop,
          binding_listLayout);
    }
    // Only a break reaches this line. getResourceName converts the stored id into its qualified
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
