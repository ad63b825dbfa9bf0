/*
 * Wraps one inflated item_report_driver_order layout and keeps direct references to its six child
 * views, so callers can fill them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID, casts the root to LinearLayout and hands everything to the private
 * constructor. bind can also be called on a view inflated elsewhere. If any child is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null once an
 * instance exists.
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

@SuppressWarnings({"unchecked", "unused", "RedundantSuppression"})
public final class ItemReportDriverOrderBinding implements ViewBinding {
    // Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
    // as the plain View of the interface.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemOrderDriver;

    @NonNull
    public final ImageView itemOrderImg;

    @NonNull
    public final TextView itemOrderSn;

    @NonNull
    public final TextView itemOrderTime;

    @NonNull
    public final TextView itemOrderTitle;

    @NonNull
    public final TextView itemOrderType;

    // Private so that instances come only from bind, after each reference has been checked against
    // null.
    private ItemReportDriverOrderBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView itemOrderDriver,
                                         @NonNull ImageView itemOrderImg,
                                         @NonNull TextView itemOrderSn,
                                         @NonNull TextView itemOrderTime,
                                         @NonNull TextView itemOrderTitle,
                                         @NonNull TextView itemOrderType) {
        this.rootView = rootView;
        this.itemOrderDriver = itemOrderDriver;
        this.itemOrderImg = itemOrderImg;
        this.itemOrderSn = itemOrderSn;
        this.itemOrderTime = itemOrderTime;
        this.itemOrderTitle = itemOrderTitle;
        this.itemOrderType = itemOrderType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportDriverOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportDriverOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are built for
        // that container. Attaching is left false here and done by hand below.
        View root = inflater.inflate(R.layout.item_report_driver_order, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true; with a null parent this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportDriverOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, so the code after the block knows which view was missing. Reaching the return
        // means all six were found.
        missingId:
        {
            id = R.id.item_order_driver;
            TextView itemOrderDriver = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDriver == null) {
                break missingId;
            }

            id = R.id.item_order_img;
            ImageView itemOrderImg = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderImg == null) {
                break missingId;
            }

            id = R.id.item_order_sn;
            TextView itemOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderSn == null) {
                break missingId;
            }

            id = R.id.item_order_time;
            TextView itemOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderTime == null) {
                break missingId;
            }

            id = R.id.item_order_title;
            TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderTitle == null) {
                break missingId;
            }

            id = R.id.item_order_type;
            TextView itemOrderType = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, so bind
            // expects the root of this particular layout.
            return new ItemReportDriverOrderBinding((LinearLayout) rootView, itemOrderDriver,
                    itemOrderImg, itemOrderSn, itemOrderTime, itemOrderTitle, itemOrderType);
        }
        // getResourceName turns the numeric ID into a package:type/entry name. For example, if
        // both item_order_sn and item_order_type are absent, the checks stop at item_order_sn and
        // the message names only that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
