/*
 * Binds the item_report_dispatch_deduct_sp_1 layout, which has a LinearLayout root holding an
 * ImageView, a Space and a TextView. bind looks these up in that order and stores them in final
 * public fields. inflate builds the tree without attaching, adds it to the parent when asked, then
 * delegates to bind, which throws NullPointerException naming the first missing ID.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportDispatchDeductSp1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ImageView itemDeductAdd;

    /**
     * A Space draws nothing and only takes up room, yet its ID is still required: a layout without
     * item_deduct_divider fails in bind.
     */
    public final Space itemDeductDivider;

    public final TextView itemDeductName;

    private ItemReportDispatchDeductSp1Binding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView itemDeductAdd,
                                               @NonNull Space itemDeductDivider,
                                               @NonNull TextView itemDeductName) {
        this.rootView = rootView;
        this.itemDeductAdd = itemDeductAdd;
        this.itemDeductDivider = itemDeductDivider;
        this.itemDeductName = itemDeductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportDispatchDeductSp1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportDispatchDeductSp1Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_dispatch_deduct_sp_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportDispatchDeductSp1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_deduct_add;
            // If item_deduct_add is absent, id is still R.id.item_deduct_add at the break. The
            // message then names it, and the other two IDs are not searched.
            ImageView itemDeductAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemDeductAdd == null) {
                break missingId;
            }

            id = R.id.item_deduct_divider;
            Space itemDeductDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDeductDivider == null) {
                break missingId;
            }

            id = R.id.item_deduct_name;
            TextView itemDeductName = ViewBindings.findChildViewById(rootView, id);
            if (itemDeductName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; if the three children sit under another
            // ViewGroup type, this line throws ClassCastException.
            return new ItemReportDispatchDeductSp1Binding((LinearLayout) rootView, itemDeductAdd,
                    itemDeductDivider, itemDeductName);
        }
        // The numeric id becomes a readable resource name, so the error identifies which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
