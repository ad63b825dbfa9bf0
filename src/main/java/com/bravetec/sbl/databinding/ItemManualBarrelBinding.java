/*
 * Holds the views of item_manual_barrel: two EditTexts, an ImageView, two TextViews and two nested
 * LinearLayouts, itemPatchLayout1 and itemPatchLayout2, all under a LinearLayout root. Both
 * inflate paths end in bind, which performs seven lookups and builds the binding only if all of
 * them succeed. The root cast and the child lookups are separate checks. A wrong root type fails
 * the cast even when every child is found.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemManualBarrelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemManualCount;

  @NonNull
  public final ImageView itemManualDel;

  @NonNull
  public final TextView itemManualName;

  @NonNull
  public final EditText itemPatchBack;

  @NonNull
  public final LinearLayout itemPatchLayout1;

  @NonNull
  public final LinearLayout itemPatchLayout2;

  @NonNull
  public final TextView itemPatchSend;

  /**
   * Takes the root plus the seven children in the same order bind looks them up.
   */
  private ItemManualBarrelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemManualCount, @NonNull ImageView itemManualDel,
      @NonNull TextView itemManualName, @NonNull EditText itemPatchBack,
      @NonNull LinearLayout itemPatchLayout1, @NonNull LinearLayout itemPatchLayout2,
      @NonNull TextView itemPatchSend) {
    this.rootView = rootView;
    this.itemManualCount = itemManualCount;
    this.itemManualDel = itemManualDel;
    this.itemManualName = itemManualName;
    this.itemPatchBack = itemPatchBack;
    this.itemPatchLayout1 = itemPatchLayout1;
    this.itemPatchLayout2 = itemPatchLayout2;
    this.itemPatchSend = itemPatchSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualBarrelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualBarrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the detached root. attachToParent then adds it
    // to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_manual_barrel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualBarrelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven ids are tried in order. If item_patch_back is absent, count, del and name have
    // already been found and id stays at item_patch_back. The lookups for layout1, layout2 and
    // send never run.
    missingId: {
      id = R.id.item_manual_count;
      EditText itemManualCount = ViewBindings.findChildViewById(rootView, id);
      if (itemManualCount == null) {
        break missingId;
      }

      id = R.id.item_manual_del;
      ImageView itemManualDel = ViewBindings.findChildViewById(rootView, id);
      if (itemManualDel == null) {
        break missingId;
      }

      id = R.id.item_manual_name;
      TextView itemManualName = ViewBindings.findChildViewById(rootView, id);
      if (itemManualName == null) {
        break missingId;
      }

      id = R.id.item_patch_back;
      EditText itemPatchBack = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchBack == null) {
        break missingId;
      }

      id = R.id.item_patch_layout1;
      // The generic result of findChildViewById is cast to LinearLayout on assignment, so a view
      // of another class with this id throws ClassCastException.
      LinearLayout itemPatchLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchLayout1 == null) {
        break missingId;
      }

      id = R.id.item_patch_layout2;
      LinearLayout itemPatchLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchLayout2 == null) {
        break missingId;
      }

      id = R.id.item_patch_send;
      TextView itemPatchSend = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchSend == null) {
        break missingId;
      }

      return new ItemManualBarrelBinding((LinearLayout) rootView, itemManualCount, itemManualDel,
          itemManualName, itemPatchBack, itemPatchLayout1, itemPatchLayout2, itemPatchSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
