/*
 * Holds typed references to the goods layout's views under a LinearLayout root, two of them
 * included sub-layouts wrapped in their own binding classes. inflate builds the tree and passes it
 * to bind. bind checks each id in order, turns the goods_search and list_layout views into nested
 * bindings as soon as each is found, and only then builds the instance. The first absent id ends
 * binding with a NullPointerException naming that resource.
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

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

/**
 * A view binding specific to a layout file.
 */
public final class ActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsBottom;

  @NonNull
  public final TextView goodsCancel;

  @NonNull
  public final ImageView goodsKind;

  /**
   * A nested binding rather than a raw view, created in bind from the view found under
   * goods_search.
   */
  @NonNull
  public final LayoutTitleSearchBinding goodsSearch;

  @NonNull
  public final TextView goodsSure;

  @NonNull
  public final TabLayout goodsTab;

  @NonNull
  public final LinearLayout layout;

  /**
   * Also a nested binding, created from the view found under list_layout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goodsBottom,
      @NonNull TextView goodsCancel, @NonNull ImageView goodsKind,
      @NonNull LayoutTitleSearchBinding goodsSearch, @NonNull TextView goodsSure,
      @NonNull TabLayout goodsTab, @NonNull LinearLayout layout,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.goodsBottom = goodsBottom;
    this.goodsCancel = goodsCancel;
    this.goodsKind = goodsKind;
    this.goodsSearch = goodsSearch;
    this.goodsSure = goodsSure;
    this.goodsTab = goodsTab;
    this.layout = layout;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below attaches instead, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: a missing view breaks out with id still holding that view's id, so the first
    // absent one in this order is the one reported.
    missingId: {
      id = R.id.goods_bottom;
      LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_cancel;
      TextView goodsCancel = ViewBindings.findChildViewById(rootView, id);
      if (goodsCancel == null) {
        break missingId;
      }

      id = R.id.goods_kind;
      ImageView goodsKind = ViewBindings.findChildViewById(rootView, id);
      if (goodsKind == null) {
        break missingId;
      }

      id = R.id.goods_search;
      // Looked up as a plain View because only its binding is stored;
      // LayoutTitleSearchBinding.bind receives it right after the null check, before goods_sure is
      // looked up.
      View goodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_goodsSearch = LayoutTitleSearchBinding.bind(goodsSearch);

      id = R.id.goods_sure;
      TextView goodsSure = ViewBindings.findChildViewById(rootView, id);
      if (goodsSure == null) {
        break missingId;
      }

      id = R.id.goods_tab;
      TabLayout goodsTab = ViewBindings.findChildViewById(rootView, id);
      if (goodsTab == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Same pattern as goods_search: the raw view is not kept, only the binding built from it.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // rootView must be the layout's LinearLayout root, or this cast fails with
      // ClassCastException after every lookup has succeeded.
      return new ActivityGoodsBinding((LinearLayout) rootView, goodsBottom, goodsCancel, goodsKind,
          binding_goodsSearch, goodsSure, goodsTab, layout, binding_listLayout);
    }
    // Reached only by break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
