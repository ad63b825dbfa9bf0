/*
 * Binds the activity_bill layout: a ConstraintLayout root with a bottom bar and total text, an
 * included search header and an included list. bind walks four ids in order. The two includes are
 * wrapped in their own binding classes as they are found. A missing id ends the sequence with a
 * NullPointerException carrying its resource name; otherwise bind returns the holder.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout billBottom;

  /**
   * Nested binding for the included title search layout; its widgets are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutTitleSearchBinding billSearch;

  @NonNull
  public final TextView billTotal;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billBottom, @NonNull LayoutTitleSearchBinding billSearch,
      @NonNull TextView billTotal, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.billBottom = billBottom;
    this.billSearch = billSearch;
    this.billTotal = billTotal;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, as in the single-argument overload, the root is
    // returned detached and its layout_ attributes stay unresolved.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path while id keeps the
    // failing value. For example, if bill_total is missing, bill_bottom and bill_search have
    // already been found, and list_layout is never searched.
    missingId: {
      id = R.id.bill_bottom;
      LinearLayout billBottom = ViewBindings.findChildViewById(rootView, id);
      if (billBottom == null) {
        break missingId;
      }

      id = R.id.bill_search;
      View billSearch = ViewBindings.findChildViewById(rootView, id);
      if (billSearch == null) {
        break missingId;
      }
      // The search include is bound before bill_total is checked, so its own lookups run even if a
      // later id turns out to be missing.
      LayoutTitleSearchBinding binding_billSearch = LayoutTitleSearchBinding.bind(billSearch);

      id = R.id.bill_total;
      TextView billTotal = ViewBindings.findChildViewById(rootView, id);
      if (billTotal == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBillBinding((ConstraintLayout) rootView, billBottom, binding_billSearch,
          billTotal, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
