/*
 * Binds the activity_report_income layout, whose root is a NestedScrollView, to sixteen typed
 * fields. The views fall into four groups sharing a prefix (bu, in, mai, ya), and each group has
 * two BarCharts, a LinearLayout ending in All and a TextView ending in Title. inflate creates the
 * tree, and bind checks the sixteen ids group by group, throwing a NullPointerException for the
 * first missing one; it builds the object only when all of them are present. The fields just hold
 * references; the charts are not set up or filled with data here.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.bravetec.sbl.R;

public final class ActivityReportIncomeBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so both getRoot and the cast in bind need the layout's top
     * element to be that class or a subclass.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A BarChart from the MPAndroidChart library; if the view with this id is of any other class,
     * bind throws ClassCastException.
     */
    @NonNull
    public final BarChart incomeBu1;

    @NonNull
    public final BarChart incomeBu2;

    @NonNull
    public final LinearLayout incomeBuAll;

    @NonNull
    public final TextView incomeBuTitle;

    @NonNull
    public final BarChart incomeIn1;

    @NonNull
    public final BarChart incomeIn2;

    @NonNull
    public final LinearLayout incomeInAll;

    @NonNull
    public final TextView incomeInTitle;

    @NonNull
    public final BarChart incomeMai1;

    @NonNull
    public final BarChart incomeMai2;

    @NonNull
    public final LinearLayout incomeMaiAll;

    @NonNull
    public final TextView incomeMaiTitle;

    @NonNull
    public final BarChart incomeYa1;

    @NonNull
    public final BarChart incomeYa2;

    @NonNull
    public final LinearLayout incomeYaAll;

    @NonNull
    public final TextView incomeYaTitle;

    /**
     * Takes the sixteen views in the same group-by-group order as the fields. Many parameters
     * share the BarChart or TextView type, so a wrong order in the call would swap views with no
     * compile error.
     */
    private ActivityReportIncomeBinding(@NonNull NestedScrollView rootView, @NonNull BarChart incomeBu1,
                                        @NonNull BarChart incomeBu2, @NonNull LinearLayout incomeBuAll,
                                        @NonNull TextView incomeBuTitle, @NonNull BarChart incomeIn1,
                                        @NonNull BarChart incomeIn2, @NonNull LinearLayout incomeInAll,
                                        @NonNull TextView incomeInTitle, @NonNull BarChart incomeMai1,
                                        @NonNull BarChart incomeMai2, @NonNull LinearLayout incomeMaiAll,
                                        @NonNull TextView incomeMaiTitle, @NonNull BarChart incomeYa1,
                                        @NonNull BarChart incomeYa2, @NonNull LinearLayout incomeYaAll,
                                        @NonNull TextView incomeYaTitle) {
        this.rootView = rootView;
        this.incomeBu1 = incomeBu1;
        this.incomeBu2 = incomeBu2;
        this.incomeBuAll = incomeBuAll;
        this.incomeBuTitle = incomeBuTitle;
        this.incomeIn1 = incomeIn1;
        this.incomeIn2 = incomeIn2;
        this.incomeInAll = incomeInAll;
        this.incomeInTitle = incomeInTitle;
        this.incomeMai1 = incomeMai1;
        this.incomeMai2 = incomeMai2;
        this.incomeMaiAll = incomeMaiAll;
        this.incomeMaiTitle = incomeMaiTitle;
        this.incomeYa1 = incomeYa1;
        this.incomeYa2 = incomeYa2;
        this.incomeYaAll = incomeYaAll;
        this.incomeYaTitle = incomeYaTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the NestedScrollView root instead of parent.
        View root = inflater.inflate(R.layout.activity_report_income, parent, false);
        // Attaching needs a non-null parent; if attachToParent is true and parent is null, addView
        // throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout; each id is looked up below rootView,
     * and rootView must be a NestedScrollView.
     */
    @NonNull
    public static ActivityReportIncomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            // The order is alphabetical by id name, which here also keeps each group together: bu,
            // in, mai, ya. For example, if income_in2 and income_ya1 are both missing, bind stops
            // at income_in2 and never looks for the rest.
            id = R.id.income_bu1;
            BarChart incomeBu1 = ViewBindings.findChildViewById(rootView, id);
            if (incomeBu1 == null) {
                break missingId;
            }

            id = R.id.income_bu2;
            BarChart incomeBu2 = ViewBindings.findChildViewById(rootView, id);
            if (incomeBu2 == null) {
                break missingId;
            }

            id = R.id.income_bu_all;
            LinearLayout incomeBuAll = ViewBindings.findChildViewById(rootView, id);
            if (incomeBuAll == null) {
                break missingId;
            }

            id = R.id.income_bu_title;
            TextView incomeBuTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeBuTitle == null) {
                break missingId;
            }

            id = R.id.income_in1;
            BarChart incomeIn1 = ViewBindings.findChildViewById(rootView, id);
            if (incomeIn1 == null) {
                break missingId;
            }

            id = R.id.income_in2;
            BarChart incomeIn2 = ViewBindings.findChildViewById(rootView, id);
            if (incomeIn2 == null) {
                break missingId;
            }

            id = R.id.income_in_all;
            LinearLayout incomeInAll = ViewBindings.findChildViewById(rootView, id);
            if (incomeInAll == null) {
                break missingId;
            }

            id = R.id.income_in_title;
            TextView incomeInTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeInTitle == null) {
                break missingId;
            }

            id = R.id.income_mai1;
            BarChart incomeMai1 = ViewBindings.findChildViewById(rootView, id);
            if (incomeMai1 == null) {
                break missingId;
            }

            id = R.id.income_mai2;
            BarChart incomeMai2 = ViewBindings.findChildViewById(rootView, id);
            if (incomeMai2 == null) {
                break missingId;
            }

            id = R.id.income_mai_all;
            LinearLayout incomeMaiAll = ViewBindings.findChildViewById(rootView, id);
            if (incomeMaiAll == null) {
                break missingId;
            }

            id = R.id.income_mai_title;
            TextView incomeMaiTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeMaiTitle == null) {
                break missingId;
            }

            id = R.id.income_ya1;
            BarChart incomeYa1 = ViewBindings.findChildViewById(rootView, id);
            if (incomeYa1 == null) {
                break missingId;
            }

            id = R.id.income_ya2;
            BarChart incomeYa2 = ViewBindings.findChildViewById(rootView, id);
            if (incomeYa2 == null) {
                break missingId;
            }

            id = R.id.income_ya_all;
            LinearLayout incomeYaAll = ViewBindings.findChildViewById(rootView, id);
            if (incomeYaAll == null) {
                break missingId;
            }

            id = R.id.income_ya_title;
            TextView incomeYaTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeYaTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view; the cast to NestedScrollView
            // throws ClassCastException if the root is another class.
            return new ActivityReportIncomeBinding((NestedScrollView) rootView, incomeBu1, incomeBu2,
                    incomeBuAll, incomeBuTitle, incomeIn1, incomeIn2, incomeInAll, incomeInTitle,
                    incomeMai1, incomeMai2, incomeMaiAll, incomeMaiTitle, incomeYa1, incomeYa2,
                    incomeYaAll, incomeYaTitle);
        }
        // Turns the numeric id into its resource name, e.g. com.bravetec.sbl:id/income_ya_title, so
        // the error names the view. An id absent from these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The method either returns a complete binding or throws, so no partly built object is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
