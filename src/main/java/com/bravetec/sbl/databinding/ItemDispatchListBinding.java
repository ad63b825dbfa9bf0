/*
 * Binds the item_dispatch_list layout to eleven typed child views, two of them EditTexts, under a
 * LinearLayout root. A binding is created through inflate, which builds the view tree and passes
 * it to bind, or through bind directly on a tree inflated elsewhere. bind checks the views one id
 * at a time in a fixed order. On the first miss it leaves the labeled block and builds a
 * NullPointerException from that id's resource name. It constructs the binding only when all
 * eleven views are present, and because the fields are final, each binding stays tied to one
 * inflated tree.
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

public final class ItemDispatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPatchArrow;

  @NonNull
  public final EditText itemPatchBack;

  @NonNull
  public final TextView itemPatchBuy;

  @NonNull
  public final ImageView itemPatchDel;

  @NonNull
  public final FrameLayout itemPatchFl;

  @NonNull
  public final LinearLayout itemPatchLayout1;

  @NonNull
  public final LinearLayout itemPatchLayout2;

  @NonNull
  public final LinearLayout itemPatchLayout3;

  @NonNull
  public final TextView itemPatchName;

  @NonNull
  public final EditText itemPatchNum;

  @NonNull
  public final TextView itemPatchSend;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private ItemDispatchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPatchArrow, @NonNull EditText itemPatchBack,
      @NonNull TextView itemPatchBuy, @NonNull ImageView itemPatchDel,
      @NonNull FrameLayout itemPatchFl, @NonNull LinearLayout itemPatchLayout1,
      @NonNull LinearLayout itemPatchLayout2, @NonNull LinearLayout itemPatchLayout3,
      @NonNull TextView itemPatchName, @NonNull EditText itemPatchNum,
      @NonNull TextView itemPatchSend) {
    this.rootView = rootView;
    this.itemPatchArrow = itemPatchArrow;
    this.itemPatchBack = itemPatchBack;
    this.itemPatchBuy = itemPatchBuy;
    this.itemPatchDel = itemPatchDel;
    this.itemPatchFl = itemPatchFl;
    this.itemPatchLayout1 = itemPatchLayout1;
    this.itemPatchLayout2 = itemPatchLayout2;
    this.itemPatchLayout3 = itemPatchLayout3;
    this.itemPatchName = itemPatchName;
    this.itemPatchNum = itemPatchNum;
    this.itemPatchSend = itemPatchSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself. The parent
    // still supplies layout params, and the attach, if requested, happens below. That attach needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dispatch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // left set to the view that was missing.
    missingId: {
      // item_patch_arrow is checked first, so if it is absent along with later views, it alone is
      // named.
      id = R.id.item_patch_arrow;
      ImageView itemPatchArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchArrow == null) {
        break missingId;
      }

      id = R.id.item_patch_back;
      EditText itemPatchBack = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchBack == null) {
        break missingId;
      }

      id = R.id.item_patch_buy;
      TextView itemPatchBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchBuy == null) {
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

      id = R.id.item_patch_layout1;
      LinearLayout itemPatchLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchLayout1 == null) {
        break missingId;
      }

      id = R.id.item_patch_layout2;
      LinearLayout itemPatchLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchLayout2 == null) {
        break missingId;
      }

      id = R.id.item_patch_layout3;
      LinearLayout itemPatchLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchLayout3 == null) {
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

      id = R.id.item_patch_send;
      TextView itemPatchSend = ViewBindings.findChildViewById(rootView, id);
      if (itemPatchSend == null) {
        break missingId;
      }

      // Casting the root here means a non-LinearLayout root fails with ClassCastException, but
      // only after all eleven lookups have passed.
      return new ItemDispatchListBinding((LinearLayout) rootView, itemPatchArrow, itemPatchBack,
          itemPatchBuy, itemPatchDel, itemPatchFl, itemPatchLayout1, itemPatchLayout2,
          itemPatchLayout3, itemPatchName, itemPatchNum, itemPatchSend);
    }
    // Turns the id of the first missing view into its resource name so that the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
