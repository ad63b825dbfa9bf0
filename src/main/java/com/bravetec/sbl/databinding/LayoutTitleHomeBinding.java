/*
 * Binds the layout_title_home layout: inflate creates the view tree, then bind looks up six child
 * views by id and stores them, with the ConstraintLayout root, in public final fields. A lookup
 * that finds nothing stops binding and raises a NullPointerException naming the missing id, so a
 * returned binding has every field filled.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common.view.MarqueeTextView;

public final class LayoutTitleHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView homeMsg;

  @NonNull
  public final FrameLayout homeMsgFl;

  /**
   * Typed as plain View, so any view class can carry the home_msg_hint id.
   */
  @NonNull
  public final View homeMsgHint;

  @NonNull
  public final MarqueeTextView homeNotice;

  @NonNull
  public final ImageView homeScan;

  @NonNull
  public final ImageView homeView;

  private LayoutTitleHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeLayout, @NonNull ImageView homeMsg,
      @NonNull FrameLayout homeMsgFl, @NonNull View homeMsgHint,
      @NonNull MarqueeTextView homeNotice, @NonNull ImageView homeScan,
      @NonNull ImageView homeView) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.homeMsg = homeMsg;
    this.homeMsgFl = homeMsgFl;
    this.homeMsgHint = homeMsgHint;
    this.homeNotice = homeNotice;
    this.homeScan = homeScan;
    this.homeView = homeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent. The
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup runs in field order and breaks out at the first null, so only the first missing
    // id is reported. For example, if home_notice is absent, id holds R.id.home_notice and
    // home_scan and home_view are never looked up.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any id is checked.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.home_msg;
      ImageView homeMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.home_msg_fl;
      FrameLayout homeMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgFl == null) {
        break missingId;
      }

      id = R.id.home_msg_hint;
      View homeMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgHint == null) {
        break missingId;
      }

      id = R.id.home_notice;
      MarqueeTextView homeNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeNotice == null) {
        break missingId;
      }

      id = R.id.home_scan;
      ImageView homeScan = ViewBindings.findChildViewById(rootView, id);
      if (homeScan == null) {
        break missingId;
      }

      id = R.id.home_view;
      ImageView homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      return new LayoutTitleHomeBinding((ConstraintLayout) rootView, homeLayout, homeMsg,
          homeMsgFl, homeMsgHint, homeNotice, homeScan, homeView);
    }
    // getResourceName yields the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/home_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
