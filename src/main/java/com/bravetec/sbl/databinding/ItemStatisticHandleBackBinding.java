/*
 * Holds typed references to the six child views of the item_statistic_handle_back layout, whose
 * LinearLayout root holds one ImageView and five TextViews. Callers obtain it from an inflate
 * overload, which inflates the layout and passes the root on to bind, or from bind directly with a
 * view already inflated from that layout. bind resolves the children in a fixed order and throws
 * at the first missing one, so a returned instance always has all six fields set.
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

/**
 * 统计页 handle back 列表项
 */
public final class ItemStatisticHandleBackBinding implements ViewBinding {
    /**
     * getRoot hands this out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemBackCount;

    @NonNull
    public final ImageView itemBackImg;

    @NonNull
    public final TextView itemBackName;

    @NonNull
    public final TextView itemBackPhone;

    @NonNull
    public final TextView itemBackPrice;

    @NonNull
    public final TextView itemBackTitle;

    /**
     * Private; bind is its only caller, after every lookup has succeeded.
     */
    private ItemStatisticHandleBackBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView itemBackCount, @NonNull ImageView itemBackImg,
                                           @NonNull TextView itemBackName, @NonNull TextView itemBackPhone,
                                           @NonNull TextView itemBackPrice, @NonNull TextView itemBackTitle) {
        this.rootView = rootView;
        this.itemBackCount = itemBackCount;
        this.itemBackImg = itemBackImg;
        this.itemBackName = itemBackName;
        this.itemBackPhone = itemBackPhone;
        this.itemBackPrice = itemBackPrice;
        this.itemBackTitle = itemBackTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticHandleBackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticHandleBackBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attaching out of the inflater; the explicit addView below does it instead.
        View root = inflater.inflate(R.layout.item_statistic_handle_back, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticHandleBackBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // Lookups go from item_back_count to item_back_title. If item_back_name and
            // item_back_title are both absent, the break happens at item_back_name, so only that
            // ID is reported.
            id = R.id.item_back_count;
            TextView itemBackCount = ViewBindings.findChildViewById(rootView, id);
            if (itemBackCount == null) {
                break missingId;
            }

            id = R.id.item_back_img;
            ImageView itemBackImg = ViewBindings.findChildViewById(rootView, id);
            if (itemBackImg == null) {
                break missingId;
            }

            id = R.id.item_back_name;
            TextView itemBackName = ViewBindings.findChildViewById(rootView, id);
            if (itemBackName == null) {
                break missingId;
            }

            id = R.id.item_back_phone;
            TextView itemBackPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemBackPhone == null) {
                break missingId;
            }

            id = R.id.item_back_price;
            TextView itemBackPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemBackPrice == null) {
                break missingId;
            }

            id = R.id.item_back_title;
            TextView itemBackTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemBackTitle == null) {
                break missingId;
            }

            // Succeeds only if the root view is itself a LinearLayout.
            return new ItemStatisticHandleBackBinding((LinearLayout) rootView, itemBackCount,
                    itemBackImg, itemBackName, itemBackPhone, itemBackPrice, itemBackTitle);
        }
        // id still holds the lookup that broke out; its resource name becomes part of the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
