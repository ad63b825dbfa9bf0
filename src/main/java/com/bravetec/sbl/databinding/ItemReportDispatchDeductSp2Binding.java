/*
 * Wraps the item_report_dispatch_deduct_sp_2 layout and gives callers its root LinearLayout and
 * three required children as final fields. Both inflate overloads end in bind. bind resolves each
 * child by ID and either builds the binding through the private constructor or throws, so a
 * returned instance never holds a null view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportDispatchDeductSp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemDeductCount;

  @NonNull
  public final ImageView itemDeductDel;

  @NonNull
  public final TextView itemDeductType;

  private ItemReportDispatchDeductSp2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText itemDeductCount, @NonNull ImageView itemDeductDel,
      @NonNull TextView itemDeductType) {
    this.rootView = rootView;
    this.itemDeductCount = itemDeductCount;
    this.itemDeductDel = itemDeductDel;
    this.itemDeductType = itemDeductType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDispatchDeductSp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDispatchDeductSp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container.
    // Attach stays false so that only the explicit addView below attaches the root, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_dispatch_deduct_sp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDispatchDeductSp2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the child
    // that was not found. For example, if only item_deduct_type is absent, the first two lookups
    // succeed, the third breaks, and the exception names item_deduct_type.
    missingId: {
      id = R.id.item_deduct_count;
      EditText itemDeductCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeductCount == null) {
        break missingId;
      }

      id = R.id.item_deduct_del;
      ImageView itemDeductDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDeductDel == null) {
        break missingId;
      }

      id = R.id.item_deduct_type;
      TextView itemDeductType = ViewBindings.findChildViewById(rootView, id);
      if (itemDeductType == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new ItemReportDispatchDeductSp2Binding((LinearLayout) rootView, itemDeductCount,
          itemDeductDel, itemDeductType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
