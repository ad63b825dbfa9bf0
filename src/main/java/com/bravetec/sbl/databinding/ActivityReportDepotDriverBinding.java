/*
 * Binds the activity_report_depot_driver layout: a LinearLayout root holding two included
 * sub-layouts. Each one is exposed as its own nested binding object, not as a raw view. bind finds
 * each include by id, passes it to that binding's bind, and only then moves on to the next id. If
 * an id is absent it throws, naming that id. inflate builds the tree and then defers to bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportDepotDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The inner views of the list include are reached through this nested binding, not through
     * fields on this class.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    @NonNull
    public final LayoutTitleSearchBinding searchLayout;

    private ActivityReportDepotDriverBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding searchLayout) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDepotDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The manual addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_depot_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotDriverBinding bind(@NonNull View rootView) {
        // Holds whichever id was looked up last, so the error path can name the one that was
        // missing.
        int id;
        missingId: {
            id = R.id.list_layout;
            // Fetched as a plain View because its own children are resolved by the nested bind
            // call that follows.
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // This nested bind completes before search_layout is looked up, so it has already run
            // even when the next lookup fails.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.search_layout;
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

            // The cast assumes the layout's root is a LinearLayout.
            return new ActivityReportDepotDriverBinding((LinearLayout) rootView,
                    binding_listLayout, binding_searchLayout);
        }
        // Turns the failed int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
