/*
 * Binds item_dispatchtick_list, a row with a LinearLayout root, to six typed views whose ids share
 * the item_patch_ prefix also used in ItemDispatchListBinding. Its inflate and bind methods follow
 * the same sequence: inflate detached, attach on request, then resolve each id in order and throw
 * with the name of the first missing one.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemDispatchtickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPatchArrow;

  @NonNull
  public final ImageView itemPatchDel;

  @NonNull
  public final FrameLayout itemPatchFl;

  @NonNull
  public final LinearLayout itemPatchLayout2;

  @NonNull
  public final TextView itemPatchName;

  @NonNull
  public final EditText itemPatchNum;

  /**
   * Private, and reached only from bind once all six views have been found.
   */
  private ItemDispatchtickListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPatchArrow, @NonNull ImageView itemPatchDel,
      @NonNull FrameLayout itemPatchFl, @NonNull LinearLayout itemPatchLayout2,
      @NonNull TextView itemPatchName, @NonNull EditText itemPatchNum) {
    this.rootView = rootView;
    this.itemPatchArrow = itemPatchArrow;
    this.itemPatchDel = itemPatchDel;
    this.itemPatchFl = itemPatchFl;
    this.itemPatchLayout2 = itemPatchLayout2;
    this.itemPatchName = itemPatchName;
    this.itemPatchNum = itemPatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchtickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchtickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row, not the parent, is returned. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dispatchtick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchtickListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is set before its lookup so that a break leaves it naming the view that was not
    // found. Because the order is fixed, item_patch_arrow is reported before item_patch_del when
    // both are missing.
    missingId: {
      id = R.id.item_patch_arrow;
      ImageView itemPatchArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchArrow == null) {
        break missingId;
      }

      id = R.id.item_patch_del;
      ImageView itemPatchDel = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchDel == null) {
        break missingId;
      }

      id = R.id.item_patch_fl;
      FrameLayout itemPatchFl = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchFl == null) {
        break missingId;
      }

      id = R.id.item_patch_layout2;
      LinearLayout itemPatchLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchLayout2 == null) {
        break missingId;
      }

      id = R.id.item_patch_name;
      TextView itemPatchName = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchName == null) {
        break missingId;
      }

      id = R.id.item_patch_num;
      EditText itemPatchNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchNum == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a wrong root type throws
      // ClassCastException at this point.
      return new ItemDispatchtickListBinding((LinearLayout) rootView, itemPatchArrow, itemPatchDel,
          itemPatchFl, itemPatchLayout2, itemPatchName, itemPatchNum);
    }
    // id holds the failed lookup, and getResourceName expands it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
