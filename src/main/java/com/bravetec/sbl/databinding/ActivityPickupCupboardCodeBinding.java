/*
 * Holds typed references for the activity_pickup_cupboard_code layout: a check box, a bottom bar,
 * two text views and an included list bound through LayoutListBinding, all under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up the five ids one by one in the order
 * shown, then either returns a complete binding or throws, naming the first id it could not find.
 * The fields are final and are set once in the private constructor.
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

public final class ActivityPickupCupboardCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox codeAll;

  @NonNull
  public final LinearLayout codeBottom;

  @NonNull
  public final TextView codeFill;

  @NonNull
  public final TextView codeOpen;

  /**
   * Nested binding for the included list layout; the list's own children are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityPickupCupboardCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox codeAll, @NonNull LinearLayout codeBottom, @NonNull TextView codeFill,
      @NonNull TextView codeOpen, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.codeAll = codeAll;
    this.codeBottom = codeBottom;
    this.codeFill = codeFill;
    this.codeOpen = codeOpen;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupCupboardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupCupboardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches it; addView
    // below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pickup_cupboard_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupCupboardCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.code_all;
      // The generic lookup result is assigned to CheckBox, so a code_all view of another widget
      // type fails here with ClassCastException rather than yielding null.
      CheckBox codeAll = ViewBindings.findChildViewById(rootView, id);
      if (codeAll == null) {
        break missingId;
      }

      id = R.id.code_bottom;
      LinearLayout codeBottom = ViewBindings.findChildViewById(rootView, id);
      if (codeBottom == null) {
        break missingId;
      }

      id = R.id.code_fill;
      TextView codeFill = ViewBindings.findChildViewById(rootView, id);
      if (codeFill == null) {
        break missingId;
      }

      id = R.id.code_open;
      TextView codeOpen = ViewBindings.findChildViewById(rootView, id);
      if (codeOpen == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutListBinding.bind is never handed
      // null, and it runs before the outer constructor.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityPickupCupboardCodeBinding((LinearLayout) rootView, codeAll, codeBottom,
          codeFill, codeOpen, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
