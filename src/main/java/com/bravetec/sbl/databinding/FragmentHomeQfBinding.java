/*
 * Binds the fragment_home_qf layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds five required children by id and returns them
 * together with the root FrameLayout. The included title view is wrapped in its own
 * LayoutTitleHomeBinding instead of being exposed as a plain View. Every field is set once in the
 * private constructor, so a binding can only come from inflate or bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class FragmentHomeQfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View homeBg;

  @NonNull
  public final RecyclerView homeIcons;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final NestedScrollView homeScroll;

  /**
   * Holds the binding of the included title view, so the title's children are reached through this
   * object's fields rather than by further id lookups.
   */
  @NonNull
  public final LayoutTitleHomeBinding layout;

  private FragmentHomeQfBinding(@NonNull FrameLayout rootView, @NonNull View homeBg,
      @NonNull RecyclerView homeIcons, @NonNull ImageView homeImg,
      @NonNull NestedScrollView homeScroll, @NonNull LayoutTitleHomeBinding layout) {
    this.rootView = rootView;
    this.homeBg = homeBg;
    this.homeIcons = homeIcons;
    this.homeImg = homeImg;
    this.homeScroll = homeScroll;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeQfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachment is
    // always done by the step below. Passing true for attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_qf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeQfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The ids are checked in this fixed order. If both home_icons and home_img are missing, the
    // exception names home_icons, because the block is left at the first null.
    missingId: {
      id = R.id.home_bg;
      View homeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.home_icons;
      RecyclerView homeIcons = ViewBindings.findChildViewById(rootView, id);
      if (homeIcons == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      NestedScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutTitleHomeBinding binding_layout = LayoutTitleHomeBinding.bind(layout);

      // The cast assumes the layout's root is a FrameLayout. A view with any other root class
      // passed to bind throws ClassCastException here.
      return new FragmentHomeQfBinding((FrameLayout) rootView, homeBg, homeIcons, homeImg,
          homeScroll, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
