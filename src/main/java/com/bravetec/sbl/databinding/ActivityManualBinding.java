/*
 * Binds the activity_manual layout, a ConstraintLayout root holding two nested containers that are
 * exposed through their own binding types. inflate builds the tree and passes it to bind, which
 * locates list_layout and then manual_search and wraps each one; a missing one ends in a
 * NullPointerException naming its id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; views inside list_layout are reached through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LayoutTitleSearchBinding manualSearch;

  private ActivityManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding manualSearch) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.manualSearch = manualSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null stores its id and breaks out to the shared
    // throw below, so only the first missing container is reported.
    missingId: {
      View listLayout = ViewBindings.findChildViewById(rootView, R.id.list_layout);
      if (listLayout == null) {
        id = R.id.list_layout;
        break missingId;
      }
      // Runs before manual_search is checked, so the list binding is built even when the later
      // lookup fails.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);
      View manualSearch = ViewBindings.findChildViewById(rootView, R.id.manual_search);
      if (manualSearch == null) {
        id = R.id.manual_search;
        break missingId;
      }
      LayoutTitleSearchBinding binding_manualSearch = LayoutTitleSearchBinding.bind(manualSearch);

      // The root cast requires activity_manual to have a ConstraintLayout at its top; any other
      // root type throws ClassCastException here.
      return new ActivityManualBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_manualSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
