/*
 * Binds the activity_common_list layout, whose only required child is an included list section
 * exposed as a LayoutListBinding. inflate builds the layout and passes its root to bind. bind
 * finds list_layout by ID and throws a NullPointerException naming it if it is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout) {
    // The root is kept only for getRoot; all list content is reached through listLayout.
    this.rootView = rootView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind gets the layout root; attachment, if requested, uses
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // list_layout is the only lookup, so on a break id always names it.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged.
      LayoutListBinding listLayout_ = LayoutListBinding.bind(listLayout);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCommonListBinding((ConstraintLayout) rootView, listLayout_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
