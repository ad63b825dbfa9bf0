/*
 * Wraps the content_search_input layout, a FrameLayout root around a close image and a text input,
 * in an object with typed fields. inflate builds the tree and passes it to bind, which resolves
 * both children by id before construction and throws if either is missing.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ContentSearchInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchEdit;

  private ContentSearchInputBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView searchClose, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.searchClose = searchClose;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view joins the parent only through the explicit
    // addView below when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.content_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchInputBinding bind(@NonNull View rootView) {
    int id;
    // search_close is checked before search_edit; if both are absent the block is left at the
    // first, and the thrown message names search_close.
    missingId: {
      id = R.id.search_close;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ContentSearchInputBinding((FrameLayout) rootView, searchClose, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
