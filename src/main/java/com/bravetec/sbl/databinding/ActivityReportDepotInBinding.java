/*
 * Binds the activity_report_depot_in layout: a ConstraintLayout root holding a TabLayout and an
 * included list layout. The included list layout is exposed through its own nested binding.
 * inflate builds the tree and calls bind. bind checks the tab bar first, then the include, and
 * throws naming the first id it cannot find.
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

public final class ActivityReportDepotInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The tab bar is only referenced here; this class adds no tabs and no selection listener.
     */
    @NonNull
    public final TabLayout depotTab;

    /**
     * Nested binding for the list include; its inner views are accessed through this object.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    private ActivityReportDepotInBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityReportDepotInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_depot_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotInBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so the error path names the missing view.
        int id;
        missingId: {
            id = R.id.depot_tab;
            TabLayout depotTab = ViewBindings.findChildViewById(rootView, id);
            if (depotTab == null) {
                break missingId;
            }

            id = R.id.list_layout;
            // Fetched as a plain View, then wrapped by the nested bind on the next step.
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityReportDepotInBinding((ConstraintLayout) rootView, depotTab,
                    binding_listLayout);
        }
        // Turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
