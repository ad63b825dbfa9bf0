/*
 * Binds the stock goods screen's layout to typed fields. inflate loads activity_stock_goods and
 * passes the root to bind. bind finds each required child by id, checking plain widgets and
 * included layouts in one fixed sequence, and wraps the included ones in their own bindings. A
 * missing view stops the sequence with a NullPointerException, so a returned instance is fully
 * populated and never changes afterwards.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityStockGoodsBinding implements ViewBinding {
  /**
   * getRoot exposes this field with a ConstraintLayout return type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final InterceptLinearLayout goodsBottom;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsNum;

  /**
   * Binding of an included layout, not a view; getRoot() on it gives the included root.
   */
  @NonNull
  public final LayoutTitleSearchBinding goodsSearch;

  @NonNull
  public final ContentStatisticFilterTimeBinding goodsShop;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityStockGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull InterceptLinearLayout goodsBottom, @NonNull TextView goodsCount,
      @NonNull TextView goodsNum, @NonNull LayoutTitleSearchBinding goodsSearch,
      @NonNull ContentStatisticFilterTimeBinding goodsShop, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.goodsBottom = goodsBottom;
    this.goodsCount = goodsCount;
    this.goodsNum = goodsNum;
    this.goodsSearch = goodsSearch;
    this.goodsShop = goodsShop;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; addView then attaches
    // it when asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_stock_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // bt_add is checked first, so if bt_add and goods_num are both missing, the message names
      // bt_add.
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.goods_bottom;
      InterceptLinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_search;
      View goodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearch == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this nested bind throw before goods_shop
      // and list_layout are checked.
      LayoutTitleSearchBinding binding_goodsSearch = LayoutTitleSearchBinding.bind(goodsSearch);

      id = R.id.goods_shop;
      View goodsShop = ViewBindings.findChildViewById(rootView, id);
      if (goodsShop == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_goodsShop = ContentStatisticFilterTimeBinding.bind(goodsShop);

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile.
      return new ActivityStockGoodsBinding((ConstraintLayout) rootView, btAdd, goodsBottom,
          goodsCount, goodsNum, binding_goodsSearch, binding_goodsShop, binding_listLayout);
    }
    // The id that failed is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
