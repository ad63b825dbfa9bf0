/*
 * Binds the activity_member_bill layout: a select-all check box, two linear layouts, add and
 * delete buttons, and an included list layout exposed through its own binding. inflate creates the
 * tree and defers to bind, which resolves the children in order and wraps the included list last.
 * It throws a NullPointerException naming the first missing id instead of returning a partly
 * filled binding.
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

public final class ActivityMemberBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox billAll;

  @NonNull
  public final LinearLayout billBottom;

  @NonNull
  public final LinearLayout billEdit;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btDel;

  /**
   * Nested binding for the included list, built in bind from the found view.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityMemberBillBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox billAll,
      @NonNull LinearLayout billBottom, @NonNull LinearLayout billEdit, @NonNull Button btAdd,
      @NonNull Button btDel, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.billAll = billAll;
    this.billBottom = billBottom;
    this.billEdit = billEdit;
    this.btAdd = btAdd;
    this.btDel = btDel;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_member_bill, parent, false);
    // True here needs a non-null parent, or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view being searched when a break
      // happens.
      id = R.id.bill_all;
      CheckBox billAll = ViewBindings.findChildViewById(rootView, id);
      if (billAll == null) {
        break missingId;
      }

      id = R.id.bill_bottom;
      LinearLayout billBottom = ViewBindings.findChildViewById(rootView, id);
      if (billBottom == null) {
        break missingId;
      }

      id = R.id.bill_edit;
      LinearLayout billEdit = ViewBindings.findChildViewById(rootView, id);
      if (billEdit == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_del;
      Button btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // Found as a plain View; its children are resolved by the included layout's binding.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Only reached when all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityMemberBillBinding((ConstraintLayout) rootView, billAll, billBottom,
          billEdit, btAdd, btDel, binding_listLayout);
    }
    // Example: if bill_edit and bt_del are both missing, the break happens at bill_edit, so only
    // that name follows "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
