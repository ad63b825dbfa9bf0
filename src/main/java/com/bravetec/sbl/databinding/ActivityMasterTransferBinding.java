/*
 * Holds typed references to the views of activity_master_transfer: a select-all check box, a
 * bottom bar with two texts, and two included sub-layouts exposed as their own binding objects.
 * The inflate methods inflate the layout and defer to bind, which resolves every required child in
 * a fixed order. It stops at the first absent one with a NullPointerException naming it. Included
 * layouts are found as plain views and wrapped by their own bind methods before this holder is
 * built.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMasterTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list layout, so its children are reached through listLayout's
   * own fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final CheckBox transferAll;

  @NonNull
  public final LinearLayout transferBottom;

  @NonNull
  public final TextView transferCancel;

  /**
   * Nested binding for the included search title layout.
   */
  @NonNull
  public final LayoutTitleSearchBinding transferSearch;

  @NonNull
  public final TextView transferSure;

  private ActivityMasterTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull CheckBox transferAll,
      @NonNull LinearLayout transferBottom, @NonNull TextView transferCancel,
      @NonNull LayoutTitleSearchBinding transferSearch, @NonNull TextView transferSure) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.transferAll = transferAll;
    this.transferBottom = transferBottom;
    this.transferCancel = transferCancel;
    this.transferSearch = transferSearch;
    this.transferSure = transferSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_master_transfer, parent, false);
    // A true flag with a null parent throws here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_layout;
      // Typed as View because the included layout's root type is set by that layout; the nested
      // bind below resolves its children.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.transfer_all;
      CheckBox transferAll = ViewBindings.findChildViewById(rootView, id);
      if (transferAll == null) {
        break missingId;
      }

      id = R.id.transfer_bottom;
      LinearLayout transferBottom = ViewBindings.findChildViewById(rootView, id);
      if (transferBottom == null) {
        break missingId;
      }

      id = R.id.transfer_cancel;
      TextView transferCancel = ViewBindings.findChildViewById(rootView, id);
      if (transferCancel == null) {
        break missingId;
      }

      id = R.id.transfer_search;
      View transferSearch = ViewBindings.findChildViewById(rootView, id);
      if (transferSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_transferSearch = LayoutTitleSearchBinding.bind(transferSearch);

      id = R.id.transfer_sure;
      TextView transferSure = ViewBindings.findChildViewById(rootView, id);
      if (transferSure == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMasterTransferBinding((LinearLayout) rootView, binding_listLayout,
          transferAll, transferBottom, transferCancel, binding_transferSearch, transferSure);
    }
    // Example: if transfer_sure is absent, id still holds R.id.transfer_sure and the message ends
    // with its resource name, of the form package:id/transfer_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
