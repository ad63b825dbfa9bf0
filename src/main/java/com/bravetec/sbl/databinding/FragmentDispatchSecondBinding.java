/*
 * Binds the fragment_dispatch_second layout: a FrameLayout root whose list_layout child is exposed
 * through a nested LayoutListBinding. The inflate overloads inflate, optionally attach, and call
 * bind. bind looks up list_layout, delegates its contents to LayoutListBinding.bind, and returns a
 * holder only when both steps complete.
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

public final class FragmentDispatchSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  private FragmentDispatchSecondBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDispatchSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches and applies no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. attachToParent set to true
    // requires it to be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_dispatch_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, and any exception from the nested bind passes
      // straight out of this method.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new FragmentDispatchSecondBinding((FrameLayout) rootView, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
