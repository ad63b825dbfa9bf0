/*
 * Gives typed access to the arrow image and the two text views of the header_manual_mobile layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind resolves the three child
 * ids in order and either returns a binding that holds all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class HeaderManualMobileBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the top element of header_manual_mobile
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final TextView headerHint;

  @NonNull
  public final TextView headerTitle;

  private HeaderManualMobileBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerArrow,
      @NonNull TextView headerHint, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.headerHint = headerHint;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root that has no LayoutParams taken from the layout.
   */
  @NonNull
  public static HeaderManualMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to the parent separately, so bind receives the new root
   * and not the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static HeaderManualMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_manual_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderManualMobileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // If header_arrow is present but header_hint is absent, the block exits at the second check
    // and the message names header_hint; header_title is never looked up.
    missingId: {
      id = R.id.header_arrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_hint;
      TextView headerHint = ViewBindings.findChildViewById(rootView, id);
      if (headerHint == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Only reached once all three children are found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new HeaderManualMobileBinding((LinearLayout) rootView, headerArrow, headerHint,
          headerTitle);
    }
    // Turns the stored integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
