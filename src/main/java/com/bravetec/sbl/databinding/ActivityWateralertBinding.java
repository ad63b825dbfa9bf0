package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view binding class for the layout file activity_wateralert.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityWateralertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference is a nested binding for an included layout, so its views are reached
   * through listLayout.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityWateralertBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWateralertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWateralertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_wateralert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWateralertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // LayoutListBinding.bind throws if one of the included layout's own required views is
      // absent.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWateralertBinding((LinearLayout) rootView, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
