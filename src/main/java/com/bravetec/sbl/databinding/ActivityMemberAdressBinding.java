/*
 * Gives typed access to the activity_member_adress layout: a bottom bar of the custom
 * InterceptLinearLayout type, an add button and an included list layout wrapped in its own
 * binding. The inflate methods inflate the layout and pass the root to bind. bind finds each child
 * in order, wraps the included list, and throws a NullPointerException naming the first missing
 * id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityMemberAdressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this id is of another class, the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final InterceptLinearLayout adressBottom;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityMemberAdressBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptLinearLayout adressBottom, @NonNull Button btAdd,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.adressBottom = adressBottom;
    this.btAdd = btAdd;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_member_adress, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAdressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adress_bottom;
      InterceptLinearLayout adressBottom = ViewBindings.findChildViewById(rootView, id);
      if (adressBottom == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Looked up as a plain View; the included layout's own binding resolves its children.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The layout root must be a ConstraintLayout for this cast.
      return new ActivityMemberAdressBinding((ConstraintLayout) rootView, adressBottom, btAdd,
          binding_listLayout);
    }
    // Example: a layout without bt_add leaves id at R.id.bt_add, and the exception message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
