/*
 * Holds typed references to the ten child views of the item_station_rank layout, whose root is a
 * ConstraintLayout: a plain View, two ImageViews, two LinearLayouts and five TextViews. Both
 * inflate overloads inflate that layout and then delegate to bind, which is also the entry point
 * for a view inflated elsewhere. bind searches for each child by ID in a set order and stops at
 * the first miss, throwing with that ID's resource name. The private constructor receives only
 * views that passed those checks, and every field is final, so an instance keeps the same views
 * for its lifetime.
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

import com.bravetec.sbl.R;

/**
 * 站点排名列表项
 */
public final class ItemStationRankBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as ConstraintLayout, not as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so whatever view type sits under item_station_divider passes the
     * lookup.
     */
    @NonNull
    public final View itemStationDivider;

    @NonNull
    public final ImageView itemStationImg;

    @NonNull
    public final TextView itemStationLevel;

    @NonNull
    public final LinearLayout itemStationLook;

    @NonNull
    public final TextView itemStationName;

    @NonNull
    public final TextView itemStationPhone;

    @NonNull
    public final ImageView itemStationRank;

    @NonNull
    public final TextView itemStationSale;

    @NonNull
    public final TextView itemStationTitle;

    @NonNull
    public final LinearLayout layout;

    /**
     * Private; the only caller is bind, after all ten lookups have returned non-null.
     */
    private ItemStationRankBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull View itemStationDivider, @NonNull ImageView itemStationImg,
                                   @NonNull TextView itemStationLevel, @NonNull LinearLayout itemStationLook,
                                   @NonNull TextView itemStationName, @NonNull TextView itemStationPhone,
                                   @NonNull ImageView itemStationRank, @NonNull TextView itemStationSale,
                                   @NonNull TextView itemStationTitle, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.itemStationDivider = itemStationDivider;
        this.itemStationImg = itemStationImg;
        this.itemStationLevel = itemStationLevel;
        this.itemStationLook = itemStationLook;
        this.itemStationName = itemStationName;
        this.itemStationPhone = itemStationPhone;
        this.itemStationRank = itemStationRank;
        this.itemStationSale = itemStationSale;
        this.itemStationTitle = itemStationTitle;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a parent and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStationRankBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent, if given, only shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.item_station_rank, parent, false);
        // Passing true with a null parent fails on this addView call, so attaching needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationRankBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // Lookups run from item_station_divider down to layout. When several views are absent,
            // only the earliest in this order is reported: with item_station_level and layout both
            // missing, the exception names item_station_level.
            id = R.id.item_station_divider;
            View itemStationDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemStationDivider == null) {
                break missingId;
            }

            id = R.id.item_station_img;
            ImageView itemStationImg = ViewBindings.findChildViewById(rootView, id);
            if (itemStationImg == null) {
                break missingId;
            }

            id = R.id.item_station_level;
            TextView itemStationLevel = ViewBindings.findChildViewById(rootView, id);
            if (itemStationLevel == null) {
                break missingId;
            }

            id = R.id.item_station_look;
            // A view of another type under this ID would fail the LinearLayout assignment with a
            // ClassCastException rather than reach the null check.
            LinearLayout itemStationLook = ViewBindings.findChildViewById(rootView, id);
            if (itemStationLook == null) {
                break missingId;
            }

            id = R.id.item_station_name;
            TextView itemStationName = ViewBindings.findChildViewById(rootView, id);
            if (itemStationName == null) {
                break missingId;
            }

            id = R.id.item_station_phone;
            TextView itemStationPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemStationPhone == null) {
                break missingId;
            }

            id = R.id.item_station_rank;
            ImageView itemStationRank = ViewBindings.findChildViewById(rootView, id);
            if (itemStationRank == null) {
                break missingId;
            }

            id = R.id.item_station_sale;
            TextView itemStationSale = ViewBindings.findChildViewById(rootView, id);
            if (itemStationSale == null) {
                break missingId;
            }

            id = R.id.item_station_title;
            TextView itemStationTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStationTitle == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                // Last check; getting past it means all ten views exist.
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new ItemStationRankBinding((ConstraintLayout) rootView, itemStationDivider,
                    itemStationImg, itemStationLevel, itemStationLook, itemStationName,
                    itemStationPhone, itemStationRank, itemStationSale, itemStationTitle, layout);
        }
        // id still holds the ID of the lookup that broke out, and the exception message is built
        // from its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
