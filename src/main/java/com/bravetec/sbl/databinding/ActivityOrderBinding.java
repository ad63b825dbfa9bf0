/*
 * Binds the activity_order layout: a LinearLayout root with sixteen bound children. Two of these
 * are included layouts wrapped in nested bindings: LayoutListBinding for list_layout and
 * LayoutTitleSearchBinding for search_layout. inflate builds the view tree and passes its root to
 * bind. bind checks the IDs one by one in field order and converts each include as soon as its
 * view is found. A single labeled block sends every missing ID to one exception, so a returned
 * object always has all sixteen fields set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.BadgeTextView;
import com.zenmevel.floating.FloatingFrameLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout handleTop;

  @NonNull
  public final TextView handleType;

  @NonNull
  public final ImageView handleTypeArrow;

  @NonNull
  public final LinearLayout handleTypeLl;

  @NonNull
  public final ImageView ivTime;

  /**
   * Nested binding for the included list layout; its own children are exposed by this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout lltime;

  @NonNull
  public final ImageView orderBatch;

  @NonNull
  public final ImageView orderBatchsend;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ImageView orderVisual;

  @NonNull
  public final FrameLayout orderWarn;

  @NonNull
  public final FloatingFrameLayout orderWarnFl;

  @NonNull
  public final BadgeTextView orderWarnHint;

  /**
   * Nested binding for the included title-search layout, built in bind from the view with ID
   * search_layout.
   */
  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  @NonNull
  public final TextView tvTime;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout handleTop,
      @NonNull TextView handleType, @NonNull ImageView handleTypeArrow,
      @NonNull LinearLayout handleTypeLl, @NonNull ImageView ivTime,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout lltime,
      @NonNull ImageView orderBatch, @NonNull ImageView orderBatchsend,
      @NonNull TabLayout orderTab, @NonNull ImageView orderVisual,
      @NonNull FrameLayout orderWarn, @NonNull FloatingFrameLayout orderWarnFl,
      @NonNull BadgeTextView orderWarnHint, @NonNull LayoutTitleSearchBinding searchLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.handleTop = handleTop;
    this.handleType = handleType;
    this.handleTypeArrow = handleTypeArrow;
    this.handleTypeLl = handleTypeLl;
    this.ivTime = ivTime;
    this.listLayout = listLayout;
    this.lltime = lltime;
    this.orderBatch = orderBatch;
    this.orderBatchsend = orderBatchsend;
    this.orderTab = orderTab;
    this.orderVisual = orderVisual;
    this.orderWarn = orderWarn;
    this.orderWarnFl = orderWarnFl;
    this.orderWarnHint = orderWarnHint;
    this.searchLayout = searchLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflate would then return the parent instead of
    // this layout's root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.handle_top;
      LinearLayout handleTop = ViewBindings.findChildViewById(rootView, id);
      if (handleTop == null) {
        break missingId;
      }

      id = R.id.handle_type;
      TextView handleType = ViewBindings.findChildViewById(rootView, id);
      if (handleType == null) {
        break missingId;
      }

      id = R.id.handle_type_arrow;
      ImageView handleTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeArrow == null) {
        break missingId;
      }

      id = R.id.handle_type_ll;
      LinearLayout handleTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeLl == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Built as soon as list_layout is found, before lltime and later IDs are checked. If a later
      // lookup fails, this nested binding is discarded along with the exception.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.lltime;
      LinearLayout lltime = ViewBindings.findChildViewById(rootView, id);
      if (lltime == null) {
        break missingId;
      }

      id = R.id.order_batch;
      ImageView orderBatch = ViewBindings.findChildViewById(rootView, id);
      if (orderBatch == null) {
        break missingId;
      }

      id = R.id.order_batchsend;
      ImageView orderBatchsend = ViewBindings.findChildViewById(rootView, id);
      if (orderBatchsend == null) {
        break missingId;
      }

      id = R.id.order_tab;
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_visual;
      ImageView orderVisual = ViewBindings.findChildViewById(rootView, id);
      if (orderVisual == null) {
        break missingId;
      }

      id = R.id.order_warn;
      FrameLayout orderWarn = ViewBindings.findChildViewById(rootView, id);
      if (orderWarn == null) {
        break missingId;
      }

      id = R.id.order_warn_fl;
      // Typed as FloatingFrameLayout, so the view with this ID must be that class or a subclass.
      // Otherwise the assignment from the generic lookup fails with ClassCastException.
      FloatingFrameLayout orderWarnFl = ViewBindings.findChildViewById(rootView, id);
      if (orderWarnFl == null) {
        break missingId;
      }

      id = R.id.order_warn_hint;
      BadgeTextView orderWarnHint = ViewBindings.findChildViewById(rootView, id);
      if (orderWarnHint == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Same pattern as list_layout: the plain View found for search_layout is replaced by its
      // LayoutTitleSearchBinding, which the searchLayout field keeps.
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Seventeen constructor arguments in field order: the LinearLayout root, then the sixteen
      // children, with both includes passed as bindings. The cast requires the root element to be
      // a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, handleTop, handleType, handleTypeArrow,
          handleTypeLl, ivTime, binding_listLayout, lltime, orderBatch, orderBatchsend, orderTab,
          orderVisual, orderWarn, orderWarnFl, orderWarnHint, binding_searchLayout, tvTime);
    }
    // id is the ID whose lookup broke out. Lookups run in the order written, so with order_tab and
    // tv_time both missing, order_tab is reached first and named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
