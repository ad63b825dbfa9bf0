/*
 * Binds the activity_member_warn layout under a LinearLayout root. The fields are a list
 * sub-layout wrapped as LayoutListBinding, a CheckBox, a bottom LinearLayout and two TextViews.
 * inflate builds the tree and hands its root to bind. bind finds the five children in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMemberWarnBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that class; getRoot returns it
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final CheckBox warnAll;

  /**
   * Looked up as a LinearLayout, so the view under warn_bottom must be one or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout warnBottom;

  @NonNull
  public final TextView warnCancel;

  @NonNull
  public final TextView warnSure;

  private ActivityMemberWarnBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull CheckBox warnAll,
      @NonNull LinearLayout warnBottom, @NonNull TextView warnCancel, @NonNull TextView warnSure) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.warnAll = warnAll;
    this.warnBottom = warnBottom;
    this.warnCancel = warnCancel;
    this.warnSure = warnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; a non-null parent still gives it
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_member_warn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberWarnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Built before warn_all is checked, so a later missing view throws away this nested binding
      // with the error.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.warn_all;
      CheckBox warnAll = ViewBindings.findChildViewById(rootView, id);
      if (warnAll == null) {
        break missingId;
      }

      id = R.id.warn_bottom;
      LinearLayout warnBottom = ViewBindings.findChildViewById(rootView, id);
      if (warnBottom == null) {
        break missingId;
      }

      id = R.id.warn_cancel;
      TextView warnCancel = ViewBindings.findChildViewById(rootView, id);
      if (warnCancel == null) {
        break missingId;
      }

      id = R.id.warn_sure;
      TextView warnSure = ViewBindings.findChildViewById(rootView, id);
      if (warnSure == null) {
        // Example: with every view but warn_sure present, id holds R.id.warn_sure at this break
        // and the message names warn_sure.
        break missingId;
      }

      // The cast requires a LinearLayout root element and runs only after all five lookups pass.
      return new ActivityMemberWarnBinding((LinearLayout) rootView, binding_listLayout, warnAll,
          warnBottom, warnCancel, warnSure);
    }
    // Produces a name such as package:id/warn_cancel for the first missing view; later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
