/*
 * Binds the layout_title_search layout: inflate builds it, and bind finds four child views (two
 * ImageViews, an EditText and a TextView) by id under the ConstraintLayout root. All four must
 * exist. The first one missing stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class LayoutTitleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchHint;

  private LayoutTitleSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavBack,
      @NonNull ImageView searchClose, @NonNull EditText searchEdit, @NonNull TextView searchHint) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.searchClose = searchClose;
    this.searchEdit = searchEdit;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by addView when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks go iv_nav_back, search_close, search_edit, search_hint. A null result breaks out with
    // id naming that view, so if search_edit is missing, search_hint is never looked up.
    missingId: {
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // findChildViewById returns its match as the declared type, so a view with this id that is
      // not an EditText fails with ClassCastException rather than with a missing-id error.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      return new LayoutTitleSearchBinding((ConstraintLayout) rootView, ivNavBack, searchClose,
          searchEdit, searchHint);
    }
    // Converts the numeric id into its resource name for the error message, e.g. a name ending in
    // id/search_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
