/*
 * Binds the item_report_statistic_stock layout, whose root is a ConstraintLayout, to typed
 * references for a LinearLayout, an ImageView, two TextViews and a ShadowView from the loopeer
 * shadow library. The inflate overloads inflate the layout and pass the root to bind, which looks
 * up each child by ID and only then calls the private constructor. A layout lacking any of the
 * five IDs makes bind throw instead of returning a binding.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemReportStatisticStockBinding implements ViewBinding {
    /**
     * Unlike the other bindings here the root is a ConstraintLayout, so getRoot narrows its return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout itemStockDetail;

    @NonNull
    public final ImageView itemStockImg;

    @NonNull
    public final TextView itemStockName;

    @NonNull
    public final TextView itemStockNum;

    /**
     * A view of the ShadowView type, found by the ID R.id.layout.
     */
    @NonNull
    public final ShadowView layout;

    /**
     * Reached only from bind, with all five views already known to be non-null.
     */
    private ItemReportStatisticStockBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout itemStockDetail, @NonNull ImageView itemStockImg,
            @NonNull TextView itemStockName, @NonNull TextView itemStockNum,
            @NonNull ShadowView layout) {
        this.rootView = rootView;
        this.itemStockDetail = itemStockDetail;
        this.itemStockImg = itemStockImg;
        this.itemStockName = itemStockName;
        this.itemStockNum = itemStockNum;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportStatisticStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportStatisticStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for building the root's layout params, with attach fixed at false;
        // the addView below attaches the root, and it fails if the parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_report_statistic_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportStatisticStockBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Five checks run in order, and the first null breaks out of this block with id set to
        // that view's ID; for example, if only R.id.layout is missing, all four earlier checks
        // pass and the fifth one triggers the throw.
        missingId: {
            id = R.id.item_stock_detail;
            LinearLayout itemStockDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemStockDetail == null) {
                break missingId;
            }

            id = R.id.item_stock_img;
            ImageView itemStockImg = ViewBindings.findChildViewById(rootView, id);
            if (itemStockImg == null) {
                break missingId;
            }

            id = R.id.item_stock_name;
            TextView itemStockName = ViewBindings.findChildViewById(rootView, id);
            if (itemStockName == null) {
                break missingId;
            }

            id = R.id.item_stock_num;
            TextView itemStockNum = ViewBindings.findChildViewById(rootView, id);
            if (itemStockNum == null) {
                break missingId;
            }

            id = R.id.layout;
            ShadowView layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new ItemReportStatisticStockBinding((ConstraintLayout) rootView, itemStockDetail,
                    itemStockImg, itemStockName, itemStockNum, layout);
        }
        // getResourceName gives the package:type/entry form of the ID so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
