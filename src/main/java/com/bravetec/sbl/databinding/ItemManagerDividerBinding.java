/*
 * Binds item_manager_divider: two TextViews, divderEdit and divderTitle, and three views,
 * divderHint1 to divderHint3, kept as plain View. inflate builds the LinearLayout tree and defers
 * to bind. bind resolves the five ids in order and throws NullPointerException for the first one
 * not present.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemManagerDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divderEdit;

  /**
   * Declared as View, so a view of any class with the divder_hint1 id satisfies bind; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divderHint1;

  @NonNull
  public final View divderHint2;

  @NonNull
  public final View divderHint3;

  @NonNull
  public final TextView divderTitle;

  private ItemManagerDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView divderEdit,
      @NonNull View divderHint1, @NonNull View divderHint2, @NonNull View divderHint3,
      @NonNull TextView divderTitle) {
    this.rootView = rootView;
    this.divderEdit = divderEdit;
    this.divderHint1 = divderHint1;
    this.divderHint2 = divderHint2;
    this.divderHint3 = divderHint3;
    this.divderTitle = divderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_manager_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run edit, hint1, hint2, hint3, then title. If hint2 and title are both absent, id
    // holds divder_hint2 at the break, so only that one is reported.
    missingId: {
      id = R.id.divder_edit;
      TextView divderEdit = ViewBindings.findChildViewById(rootView, id);
      if (divderEdit == null) {
        break missingId;
      }

      id = R.id.divder_hint1;
      View divderHint1 = ViewBindings.findChildViewById(rootView, id);
      if (divderHint1 == null) {
        break missingId;
      }

      id = R.id.divder_hint2;
      View divderHint2 = ViewBindings.findChildViewById(rootView, id);
      if (divderHint2 == null) {
        break missingId;
      }

      id = R.id.divder_hint3;
      View divderHint3 = ViewBindings.findChildViewById(rootView, id);
      if (divderHint3 == null) {
        break missingId;
      }

      id = R.id.divder_title;
      TextView divderTitle = ViewBindings.findChildViewById(rootView, id);
      if (divderTitle == null) {
        break missingId;
      }

      // The LinearLayout cast expects the root of item_manager_divider to be that type. A
      // different root fails here with ClassCastException even though all five children were
      // found.
      return new ItemManagerDividerBinding((LinearLayout) rootView, divderEdit, divderHint1,
          divderHint2, divderHint3, divderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
