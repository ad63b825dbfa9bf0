/*
 * Binds the pop_layout_filter layout: inflate builds it, and bind fills the binding with a
 * RecyclerView and a FrameLayout found by id under a LinearLayout root. popRoot is the root view
 * itself, so only two ids can be reported missing, in a NullPointerException that names the first
 * one not found.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class PopLayoutFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popContainer;

  /**
   * Same object as rootView, obtained by casting rather than by id.
   */
  @NonNull
  public final LinearLayout popRoot;

  @NonNull
  public final FrameLayout popRootBg;

  private PopLayoutFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popContainer, @NonNull LinearLayout popRoot,
      @NonNull FrameLayout popRootBg) {
    this.rootView = rootView;
    this.popContainer = popContainer;
    this.popRoot = popRoot;
    this.popRootBg = popRootBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params without attaching. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_layout_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pop_container;
      RecyclerView popContainer = ViewBindings.findChildViewById(rootView, id);
      if (popContainer == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-LinearLayout root raises
      // ClassCastException only after pop_container was found.
      LinearLayout popRoot = (LinearLayout) rootView;

      id = R.id.pop_root_bg;
      FrameLayout popRootBg = ViewBindings.findChildViewById(rootView, id);
      if (popRootBg == null) {
        break missingId;
      }

      return new PopLayoutFilterBinding((LinearLayout) rootView, popContainer, popRoot, popRootBg);
    }
    // The failing id is always either pop_container or pop_root_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
