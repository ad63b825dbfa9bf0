/*
 * Holds typed references to the goods-list layout's views under a LinearLayout root: a
 * RecyclerView, two TextViews, a bottom container and two included layouts wrapped as nested
 * bindings. inflate creates the tree and calls bind. bind looks up six ids in order, binds the
 * goods_search and list_layout views into their own binding classes as it finds them, and
 * constructs the instance only if none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view binding specific to a layout file.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held directly as a view, alongside listLayout, which is a nested binding.
   */
  @NonNull
  public final RecyclerView flList;

  @NonNull
  public final TextView goodsAdd;

  @NonNull
  public final LinearLayout goodsBottom;

  @NonNull
  public final TextView goodsDaoru;

  @NonNull
  public final LayoutTitleSearchBinding goodsSearch;

  /**
   * Nested binding created in bind from the view found under list_layout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityGoodsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView flList,
      @NonNull TextView goodsAdd, @NonNull LinearLayout goodsBottom, @NonNull TextView goodsDaoru,
      @NonNull LayoutTitleSearchBinding goodsSearch, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.flList = flList;
    this.goodsAdd = goodsAdd;
    this.goodsBottom = goodsBottom;
    this.goodsDaoru = goodsDaoru;
    this.goodsSearch = goodsSearch;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: a missing view breaks out with id still set to it, so only the first absent
    // id is reported.
    missingId: {
      id = R.id.fl_list;
      RecyclerView flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.goods_add;
      TextView goodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = R.id.goods_bottom;
      LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_daoru;
      TextView goodsDaoru = ViewBindings.findChildViewById(rootView, id);
      if (goodsDaoru == null) {
        break missingId;
      }

      id = R.id.goods_search;
      // Found as a plain View and handed to LayoutTitleSearchBinding.bind right after the null
      // check, before list_layout is looked up.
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

      // rootView must be the LinearLayout root; any other type fails this cast after all lookups
      // succeed.
      return new ActivityGoodsListBinding((LinearLayout) rootView, flList, goodsAdd, goodsBottom,
          goodsDaoru, binding_goodsSearch, binding_listLayout);
    }
    // Reached only by break; id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
