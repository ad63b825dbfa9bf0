/*
 * Binds the tablayout_item_custom layout, a FrameLayout root with a BadgeTextView and a TextView,
 * both required. inflate creates the view, optionally adds it to a parent, and passes it to bind.
 * bind looks up the two ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.BadgeTextView;

public final class TablayoutItemCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeTextView itemTabNum;

  @NonNull
  public final TextView itemTabTitle;

  private TablayoutItemCustomBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeTextView itemTabNum, @NonNull TextView itemTabTitle) {
    this.rootView = rootView;
    this.itemTabNum = itemTabNum;
    this.itemTabTitle = itemTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done on the next line so bind always
    // receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_tab_num is missing, the lookup of item_tab_title is skipped and the error names
      // item_tab_num. The view found must be a BadgeTextView or the assignment throws
      // ClassCastException.
      id = R.id.item_tab_num;
      BadgeTextView itemTabNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTabNum == null) {
        break missingId;
      }

      id = R.id.item_tab_title;
      TextView itemTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTabTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast requires the root to be a FrameLayout.
      return new TablayoutItemCustomBinding((FrameLayout) rootView, itemTabNum, itemTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
