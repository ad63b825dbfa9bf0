/*
 * Wraps an inflated layout_marker_area_name layout whose whole content is a single TextView root,
 * which getRoot() returns directly. bind performs no child lookups.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetec.sbl.R;

public final class LayoutMarkerAreaNameBinding implements ViewBinding {
  /**
   * The root is itself the TextView, so callers set its text through getRoot().
   */
  @NonNull
  private final TextView rootView;

  private LayoutMarkerAreaNameBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerAreaNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerAreaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from the parent but never attaches; addView below does that
    // when asked.
    View root = inflater.inflate(R.layout.layout_marker_area_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerAreaNameBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id here, so a null root is the only case checked, and it is reported
    // under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView, or ClassCastException is thrown.
    return new LayoutMarkerAreaNameBinding((TextView) rootView);
  }
}
