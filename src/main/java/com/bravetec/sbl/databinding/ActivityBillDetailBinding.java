/*
 * Binds the activity_bill_detail layout, a LinearLayout root containing a TabLayout, a total text,
 * a back button, a bottom bar and two included sub-layouts. bind resolves the six ids in declared
 * order. Each include is wrapped in its own binding class: the time filter in
 * ContentStatisticFilterTimeBinding and the list in LayoutListBinding. The first missing id raises
 * a NullPointerException naming it. Otherwise bind builds the holder, which getRoot and the public
 * fields expose.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billBottom;

  /**
   * TabLayout from the Material Components library; tab changes are handled through listeners
   * registered on this reference.
   */
  @NonNull
  public final TabLayout billTab;

  /**
   * Nested binding for the included time filter; the holder stores the binding object, not the raw
   * included view.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding billTime;

  @NonNull
  public final TextView billTotal;

  @NonNull
  public final Button btBack;

  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billBottom, @NonNull TabLayout billTab,
      @NonNull ContentStatisticFilterTimeBinding billTime, @NonNull TextView billTotal,
      @NonNull Button btBack, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.billBottom = billBottom;
    this.billTab = billTab;
    this.billTime = billTime;
    this.billTotal = billTotal;
    this.btBack = btBack;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attachToRoot stays false, and the optional addView
    // afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so breaking out reports exactly that one. For
    // example, if bt_back is absent, the bill_time binding and bill_total are already resolved,
    // the break leaves id as R.id.bt_back, and list_layout is skipped.
    missingId: {
      id = R.id.bill_bottom;
      LinearLayout billBottom = ViewBindings.findChildViewById(rootView, id);
      if (billBottom == null) {
        break missingId;
      }

      id = R.id.bill_tab;
      TabLayout billTab = ViewBindings.findChildViewById(rootView, id);
      if (billTab == null) {
        break missingId;
      }

      id = R.id.bill_time;
      View billTime = ViewBindings.findChildViewById(rootView, id);
      if (billTime == null) {
        break missingId;
      }
      // Binding the include here runs its own child lookups before the later ids of this layout
      // are checked.
      ContentStatisticFilterTimeBinding binding_billTime = ContentStatisticFilterTimeBinding.bind(billTime);

      id = R.id.bill_total;
      TextView billTotal = ViewBindings.findChildViewById(rootView, id);
      if (billTotal == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // Casting to LinearLayout matches getRoot's narrowed return type, and the two nested
      // bindings take the place of their raw views.
      return new ActivityBillDetailBinding((LinearLayout) rootView, billBottom, billTab,
          binding_billTime, billTotal, btBack, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
