/*
 * Binds the activity_market layout, whose root is a NestedScrollView holding one required
 * ImageView found by R.id.market_group. inflate builds the tree and passes its root to bind, which
 * returns a binding only when that view exists and otherwise throws with the id's name.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView marketGroup;

  private ActivityMarketBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView marketGroup) {
    this.rootView = rootView;
    this.marketGroup = marketGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.market_group;
      ImageView marketGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityMarketBinding((NestedScrollView) rootView, marketGroup);
    }
    // Reached only when market_group was not found, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
