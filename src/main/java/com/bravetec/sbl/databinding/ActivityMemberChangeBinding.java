/*
 * Binds the views of the R.layout.activity_member_change layout to typed, final fields: three
 * buttons, a check box, two linear layouts and the included list layout. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each id under that root in a fixed
 * order and builds the binding only when all are present. Otherwise it throws naming the first
 * missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMemberChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bt_add and list_layout are also bound by ActivityMemberBinding; each binding searches only
   * under its own root, so the same id resolves to a different view in each layout.
   */
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btDel;

  /**
   * Declared as CheckBox, so the element with this id must be a CheckBox or subclass; another
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox changeAll;

  @NonNull
  public final LinearLayout changeBottom;

  @NonNull
  public final LinearLayout changeEdit;

  /**
   * A nested binding; the list layout's inner views are reached through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityMemberChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull Button btChange, @NonNull Button btDel, @NonNull CheckBox changeAll,
      @NonNull LinearLayout changeBottom, @NonNull LinearLayout changeEdit,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btChange = btChange;
    this.btDel = btDel;
    this.changeAll = changeAll;
    this.changeBottom = changeBottom;
    this.changeEdit = changeEdit;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens on the next lines, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberChangeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // Checks start with bt_add; a root missing both bt_add and bt_del reports bt_add only.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_change;
      Button btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_del;
      Button btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.change_all;
      CheckBox changeAll = ViewBindings.findChildViewById(rootView, id);
      if (changeAll == null) {
        break missingId;
      }

      id = R.id.change_bottom;
      LinearLayout changeBottom = ViewBindings.findChildViewById(rootView, id);
      if (changeBottom == null) {
        break missingId;
      }

      id = R.id.change_edit;
      LinearLayout changeEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeEdit == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The included layout's inner views are left to LayoutListBinding.bind, which gets the
      // include's root found above.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The root passed to bind must be a ConstraintLayout, or this cast throws after every lookup
      // succeeded.
      return new ActivityMemberChangeBinding((ConstraintLayout) rootView, btAdd, btChange, btDel,
          changeAll, changeBottom, changeEdit, binding_listLayout);
    }
    // id holds the failed lookup's id; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
