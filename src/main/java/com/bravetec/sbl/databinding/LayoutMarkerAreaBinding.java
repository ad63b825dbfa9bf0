/*
 * Wraps an inflated layout_marker_area layout whose only exposed view is its FrameLayout root.
 * bind needs no child lookups, so it fails only on a null root or a root of another type.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetec.sbl.R;

public final class LayoutMarkerAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutMarkerAreaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout params and added afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.layout_marker_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerAreaBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; the message names
    // the parameter and not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown if the layout's root is not a FrameLayout.
    return new LayoutMarkerAreaBinding((FrameLayout) rootView);
  }
}
