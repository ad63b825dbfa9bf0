/*
 * Binds the activity_report_depot_detail layout to typed references: a scrolling root that holds
 * seven bar charts, one line chart and two text labels. A caller either calls inflate, which
 * builds the view tree and then hands it to bind, or calls bind on a tree it already has. bind
 * looks up each required child by id in a fixed order. It either builds the holder with all ten
 * references or throws, naming the first id it could not find. Every reference is final, so a
 * holder keeps pointing at the tree it was bound to.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.bravetec.sbl.R;

public final class ActivityReportDepotDetailBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which narrows the ViewBinding return type to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BarChart depotBarrel;

    @NonNull
    public final LineChart depotError;

    @NonNull
    public final BarChart depotIn1;

    @NonNull
    public final BarChart depotIn2;

    @NonNull
    public final TextView depotInTitle;

    @NonNull
    public final BarChart depotOrder;

    @NonNull
    public final BarChart depotOther;

    @NonNull
    public final BarChart depotOut1;

    @NonNull
    public final BarChart depotOut2;

    @NonNull
    public final TextView depotOutTitle;

    /**
     * Private, so every instance comes from bind, which has already found each argument in the
     * tree.
     */
    private ActivityReportDepotDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull BarChart depotBarrel, @NonNull LineChart depotError,
            @NonNull BarChart depotIn1, @NonNull BarChart depotIn2, @NonNull TextView depotInTitle,
            @NonNull BarChart depotOrder, @NonNull BarChart depotOther, @NonNull BarChart depotOut1,
            @NonNull BarChart depotOut2, @NonNull TextView depotOutTitle) {
        this.rootView = rootView;
        this.depotBarrel = depotBarrel;
        this.depotError = depotError;
        this.depotIn1 = depotIn1;
        this.depotIn2 = depotIn2;
        this.depotInTitle = depotInTitle;
        this.depotOrder = depotOrder;
        this.depotOther = depotOther;
        this.depotOut1 = depotOut1;
        this.depotOut2 = depotOut2;
        this.depotOutTitle = depotOutTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDepotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root.
        // Attaching is always false here and is done by hand below, so one path covers both cases.
        View root = inflater.inflate(R.layout.activity_report_depot_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so if an id is missing the exception comes after
        // the root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotDetailBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so that after an early break it still holds the id that
        // failed.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path.
        // Reaching the end of the block returns the finished holder.
        missingId: {
            id = R.id.depot_barrel;
            // Yields null when nothing under rootView has this id. The target type comes from the
            // variable, so a view of another class under this id would fail right at this
            // assignment.
            BarChart depotBarrel = ViewBindings.findChildViewById(rootView, id);
            if (depotBarrel == null) {
                break missingId;
            }

            id = R.id.depot_error;
            LineChart depotError = ViewBindings.findChildViewById(rootView, id);
            if (depotError == null) {
                break missingId;
            }

            id = R.id.depot_in1;
            BarChart depotIn1 = ViewBindings.findChildViewById(rootView, id);
            if (depotIn1 == null) {
                break missingId;
            }

            id = R.id.depot_in2;
            BarChart depotIn2 = ViewBindings.findChildViewById(rootView, id);
            if (depotIn2 == null) {
                break missingId;
            }

            id = R.id.depot_in_title;
            TextView depotInTitle = ViewBindings.findChildViewById(rootView, id);
            if (depotInTitle == null) {
                break missingId;
            }

            id = R.id.depot_order;
            BarChart depotOrder = ViewBindings.findChildViewById(rootView, id);
            if (depotOrder == null) {
                break missingId;
            }

            id = R.id.depot_other;
            BarChart depotOther = ViewBindings.findChildViewById(rootView, id);
            if (depotOther == null) {
                break missingId;
            }

            id = R.id.depot_out1;
            BarChart depotOut1 = ViewBindings.findChildViewById(rootView, id);
            if (depotOut1 == null) {
                break missingId;
            }

            id = R.id.depot_out2;
            BarChart depotOut2 = ViewBindings.findChildViewById(rootView, id);
            if (depotOut2 == null) {
                break missingId;
            }

            id = R.id.depot_out_title;
            TextView depotOutTitle = ViewBindings.findChildViewById(rootView, id);
            if (depotOutTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a NestedScrollView; a tree with another kind
            // of root throws ClassCastException here.
            return new ActivityReportDepotDetailBinding((NestedScrollView) rootView, depotBarrel,
                    depotError, depotIn1, depotIn2, depotInTitle, depotOrder, depotOther, depotOut1,
                    depotOut2, depotOutTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name. Lookups stop at
        // the first miss, so if depot_in1 and depot_out2 were both absent, only depot_in1 would be
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
