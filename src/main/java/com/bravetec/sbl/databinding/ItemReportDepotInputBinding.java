/*
 * Binds R.layout.item_report_depot_input, which has an EditText and a TextView under a
 * LinearLayout root. inflate builds the layout, and bind finds both children by ID, throwing if
 * either is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportDepotInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemDepotCount;

  @NonNull
  public final TextView itemDepotTitle;

  private ItemReportDepotInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemDepotCount, @NonNull TextView itemDepotTitle) {
    this.rootView = rootView;
    this.itemDepotCount = itemDepotCount;
    this.itemDepotTitle = itemDepotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDepotInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDepotInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so setting attachToParent to true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_report_depot_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDepotInputBinding bind(@NonNull View rootView) {
    int id;
    // item_depot_count is checked before item_depot_title. If both are missing, only
    // item_depot_count is named, because id keeps the ID of the lookup that broke out.
    missingId: {
      id = R.id.item_depot_count;
      EditText itemDepotCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotCount == null) {
        break missingId;
      }

      id = R.id.item_depot_title;
      TextView itemDepotTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemReportDepotInputBinding((LinearLayout) rootView, itemDepotCount,
          itemDepotTitle);
    }
    // The exception text uses the full resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
