/*
 * Maps the activity_pickup_goods layout to fields: an add button, an InterceptLinearLayout bottom
 * bar, and two included layouts, a title search bar and a list, each wrapped in its own binding
 * class. inflate creates the views and delegates to bind. bind resolves the four ids under the
 * root in order and wraps each include as soon as it is found. It then either returns a full
 * binding or throws for the first missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityPickupGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final InterceptLinearLayout goodsBottom;

  @NonNull
  public final LayoutTitleSearchBinding goodsSearch;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityPickupGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull InterceptLinearLayout goodsBottom, @NonNull LayoutTitleSearchBinding goodsSearch,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.goodsBottom = goodsBottom;
    this.goodsSearch = goodsSearch;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent only shapes the root's layout params; with false here,
    // attaching happens solely through addView when requested.
    View root = inflater.inflate(R.layout.activity_pickup_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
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

      id = R.id.goods_search;
      // goods_search is the include's root, fetched as a View and then given to
      // LayoutTitleSearchBinding.bind; the search bar's own widgets live on that nested binding.
      View goodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_goodsSearch = LayoutTitleSearchBinding.bind(goodsSearch);

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityPickupGoodsBinding((ConstraintLayout) rootView, btAdd, goodsBottom,
          binding_goodsSearch, binding_listLayout);
    }
    // Example: if every view but list_layout exists, id still holds R.id.list_layout from its last
    // assignment, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
