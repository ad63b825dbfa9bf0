/*
 * Binds the fragment_dispatch_rotten layout: a FrameLayout root with one list_layout child, which
 * is exposed as a nested LayoutListBinding. Each inflate overload inflates the layout, optionally
 * attaches it, and calls bind. bind verifies list_layout, hands it to LayoutListBinding.bind, and
 * wraps the result together with the root.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class FragmentDispatchRottenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  private FragmentDispatchRottenBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchRottenBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchRottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dispatch_rotten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchRottenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested binding receives the list_layout view itself, not the root. An exception from
      // it propagates unchanged instead of being turned into the missing-view message.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new FragmentDispatchRottenBinding((FrameLayout) rootView, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
