/*
 * Binds the activity_report_depot_list layout: a ConstraintLayout root holding a bottom
 * LinearLayout, a total TextView and an included list layout. The include is exposed through its
 * own nested binding. inflate builds the tree and calls bind. bind looks up the bottom bar, the
 * total label and then the include, in that order, and throws naming the first missing id.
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

public final class ActivityReportDepotListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container for the bottom area; the binding only holds it and does not change its visibility
     * or content.
     */
    @NonNull
    public final LinearLayout depotBottom;

    @NonNull
    public final TextView depotTotal;

    @NonNull
    public final LayoutListBinding listLayout;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded.
     */
    private ActivityReportDepotListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout depotBottom, @NonNull TextView depotTotal,
            @NonNull LayoutListBinding listLayout) {
        this.rootView = rootView;
        this.depotBottom = depotBottom;
        this.depotTotal = depotTotal;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDepotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params. Attaching is done manually below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_depot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotListBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.depot_bottom;
            LinearLayout depotBottom = ViewBindings.findChildViewById(rootView, id);
            if (depotBottom == null) {
                break missingId;
            }

            id = R.id.depot_total;
            TextView depotTotal = ViewBindings.findChildViewById(rootView, id);
            if (depotTotal == null) {
                break missingId;
            }

            id = R.id.list_layout;
            // The include is looked up last, so its nested bind runs only after both direct
            // children have been found.
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityReportDepotListBinding((ConstraintLayout) rootView, depotBottom,
                    depotTotal, binding_listLayout);
        }
        // The exception names the id in full resource form. For example, if depot_bottom were
        // missing, the list include would never be looked up or bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
