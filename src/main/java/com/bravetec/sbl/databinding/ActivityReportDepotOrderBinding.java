/*
 * Binds the activity_report_depot_order layout: a ConstraintLayout root holding an included list
 * layout, a bottom LinearLayout and a TextView. inflate builds the tree and passes it to bind.
 * bind looks up the list include first and wraps it in its nested binding, then checks the bottom
 * bar and the TextView. It throws naming the first id it cannot find.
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

public final class ActivityReportDepotOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The included list's inner views are reached through this nested binding.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    @NonNull
    public final LinearLayout orderBottom;

    /**
     * Declared as a TextView, not a Button. Nothing is wired to it here, so any click handling
     * must be added by the code using the binding.
     */
    @NonNull
    public final TextView orderSure;

    private ActivityReportDepotOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutListBinding listLayout, @NonNull LinearLayout orderBottom,
            @NonNull TextView orderSure) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.orderBottom = orderBottom;
        this.orderSure = orderSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDepotOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. attachToParent triggers the addView below instead, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_report_depot_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotOrderBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path knows which id was missing.
        int id;
        missingId: {
            id = R.id.list_layout;
            // Fetched as a plain View; its own contents are resolved by the nested bind that
            // follows.
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // This step runs before order_bottom is checked, so the nested bind has already
            // happened even if a later lookup fails.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.order_bottom;
            LinearLayout orderBottom = ViewBindings.findChildViewById(rootView, id);
            if (orderBottom == null) {
                break missingId;
            }

            id = R.id.order_sure;
            TextView orderSure = ViewBindings.findChildViewById(rootView, id);
            if (orderSure == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityReportDepotOrderBinding((ConstraintLayout) rootView,
                    binding_listLayout, orderBottom, orderSure);
        }
        // The message carries the full resource name. For example, if order_bottom were absent,
        // order_sure would not be looked up at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
