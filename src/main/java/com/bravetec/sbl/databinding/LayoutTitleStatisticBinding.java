/*
 * Binds the layout_title_statistic layout, whose ConstraintLayout root must contain one ImageView
 * with id statistic_msg. inflate builds the view, and bind either returns the binding or throws a
 * NullPointerException naming that id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class LayoutTitleStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statisticMsg;

  private LayoutTitleStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statisticMsg) {
    this.rootView = rootView;
    this.statisticMsg = statisticMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is left to the addView call,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_title_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, the break path can only carry R.id.statistic_msg.
    missingId: {
      id = R.id.statistic_msg;
      ImageView statisticMsg = ViewBindings.findChildViewById(rootView, id);
      if (statisticMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutTitleStatisticBinding((ConstraintLayout) rootView, statisticMsg);
    }
    // getResourceName turns the id into a package:id/statistic_msg style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
