/*
 * Binds the item_report_statistic_stock_2 layout, whose root is a LinearLayout, to typed
 * references for one ImageView and three TextViews. Both inflate overloads feed the inflated root
 * into bind, which resolves each child by ID and either builds the binding through the private
 * constructor or throws naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportStatisticStock2Binding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemStockImg;

    @NonNull
    public final TextView itemStockName;

    @NonNull
    public final TextView itemStockNum;

    @NonNull
    public final TextView itemStockTitle;

    /**
     * Called only from bind once all four lookups are non-null.
     */
    private ItemReportStatisticStock2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemStockImg, @NonNull TextView itemStockName,
            @NonNull TextView itemStockNum, @NonNull TextView itemStockTitle) {
        this.rootView = rootView;
        this.itemStockImg = itemStockImg;
        this.itemStockName = itemStockName;
        this.itemStockNum = itemStockNum;
        this.itemStockTitle = itemStockTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportStatisticStock2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportStatisticStock2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attach is always false; the addView
        // below does the attaching, and it needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_report_statistic_stock_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportStatisticStock2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // A null lookup breaks out of this labeled block with id naming that view; for example, a
        // layout lacking item_stock_num breaks at the third check and is reported by that ID, even
        // if item_stock_title is missing too.
        missingId: {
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

            id = R.id.item_stock_title;
            TextView itemStockTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStockTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the view given to bind is not a
            // LinearLayout.
            return new ItemReportStatisticStock2Binding((LinearLayout) rootView, itemStockImg,
                    itemStockName, itemStockNum, itemStockTitle);
        }
        // Converts the numeric ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
