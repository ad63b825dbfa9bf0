/*
 * Binds the activity_report_depot_out layout: a ConstraintLayout root holding a TabLayout and an
 * included list layout. The included list layout is exposed through its own nested binding.
 * inflate builds the tree and calls bind. bind checks the tab bar first and the include second,
 * and throws naming the first id that is missing.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class ActivityReportDepotOutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only a reference; this class adds no tabs and no listeners.
     */
    @NonNull
    public final TabLayout depotTab;

    /**
     * Nested binding for the included list; its inner views are reached through this object.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    private ActivityReportDepotOutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout depotTab, @NonNull LayoutListBinding listLayout) {
        this.rootView = rootView;
        this.depotTab = depotTab;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDepotOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A true attachToParent leads to the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report_depot_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotOutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the missing view.
        int id;
        missingId: {
            id = R.id.depot_tab;
            TabLayout depotTab = ViewBindings.findChildViewById(rootView, id);
            if (depotTab == null) {
                break missingId;
            }

            id = R.id.list_layout;
            // Fetched as a plain View and then wrapped by the nested bind on the next line.
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityReportDepotOutBinding((ConstraintLayout) rootView, depotTab,
                    binding_listLayout);
        }
        // Turns the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
