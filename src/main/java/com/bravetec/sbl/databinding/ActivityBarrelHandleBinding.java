/*
 * Binds the activity_barrel_handle screen: a ConstraintLayout root with a bottom bar showing a
 * count and a money figure, plus three included sub-layouts. bind first checks the bottom bar's
 * three views. It then fetches each include as a plain View and wraps it with that include's own
 * binding class: ContentStatisticFilterTimeBinding, LayoutListBinding and
 * LayoutTitleSearchBinding. The first id not found ends the sequence with a NullPointerException
 * naming it. Otherwise the assembled holder is returned.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityBarrelHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout handleBottom;

  @NonNull
  public final TextView handleCount;

  @NonNull
  public final TextView handleMoney;

  /**
   * Holds the nested binding for the included time filter rather than its root view; that root is
   * reached through the nested binding's getRoot.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding handleTime;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  private ActivityBarrelHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout handleBottom, @NonNull TextView handleCount,
      @NonNull TextView handleMoney, @NonNull ContentStatisticFilterTimeBinding handleTime,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding searchLayout) {
    this.rootView = rootView;
    this.handleBottom = handleBottom;
    this.handleCount = handleCount;
    this.handleMoney = handleMoney;
    this.handleTime = handleTime;
    this.listLayout = listLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarrelHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarrelHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params without adding the view;
    // attachment below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_barrel_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarrelHandleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if search_layout is the only id absent, the handle_time and list_layout bindings are already
    // built, and then the block is left with id equal to R.id.search_layout.
    missingId: {
      id = R.id.handle_bottom;
      LinearLayout handleBottom = ViewBindings.findChildViewById(rootView, id);
      if (handleBottom == null) {
        break missingId;
      }

      id = R.id.handle_count;
      TextView handleCount = ViewBindings.findChildViewById(rootView, id);
      if (handleCount == null) {
        break missingId;
      }

      id = R.id.handle_money;
      TextView handleMoney = ViewBindings.findChildViewById(rootView, id);
      if (handleMoney == null) {
        break missingId;
      }

      id = R.id.handle_time;
      View handleTime = ViewBindings.findChildViewById(rootView, id);
      if (handleTime == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, before later ids are checked, so its
      // own view lookups happen first.
      ContentStatisticFilterTimeBinding binding_handleTime = ContentStatisticFilterTimeBinding.bind(handleTime);

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      // Nested bindings are passed in place of their raw views; the root is cast to
      // ConstraintLayout to match getRoot.
      return new ActivityBarrelHandleBinding((ConstraintLayout) rootView, handleBottom, handleCount,
          handleMoney, binding_handleTime, binding_listLayout, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
