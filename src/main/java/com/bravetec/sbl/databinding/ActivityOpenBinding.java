/*
 * Binds the activity_open layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which looks up six children by ID and keeps them with the ConstraintLayout root. Both
 * inflate overloads end in bind, and callers can also call bind directly on a view that is already
 * inflated. If any of the six children is missing, bind throws instead of returning a partly
 * filled object.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final TextView openHint;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openRight;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView openTitle;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private ActivityOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavBack,
      @NonNull TextView openHint, @NonNull ImageView openImg, @NonNull TextView openRight,
      @NonNull TextView openText, @NonNull TextView openTitle) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.openHint = openHint;
    this.openImg = openImg;
    this.openRight = openRight;
    this.openText = openText;
    this.openTitle = openTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because inflate would then return the parent rather
    // than the layout root. The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.open_hint;
      TextView openHint = ViewBindings.findChildViewById(rootView, id);
      if (openHint == null) {
        break missingId;
      }

      id = R.id.open_img;
      ImageView openImg = ViewBindings.findChildViewById(rootView, id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.open_right;
      TextView openRight = ViewBindings.findChildViewById(rootView, id);
      if (openRight == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.open_title;
      TextView openTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here even though all six children were found.
      return new ActivityOpenBinding((ConstraintLayout) rootView, ivNavBack, openHint, openImg,
          openRight, openText, openTitle);
    }
    // Reached only through a break, so id holds the failed lookup. If open_img is absent,
    // iv_nav_back and open_hint are found, the third lookup breaks, and the message names
    // open_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
