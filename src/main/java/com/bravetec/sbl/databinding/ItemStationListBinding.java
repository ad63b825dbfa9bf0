/*
 * Holds typed references to the six child views of the item_station_list layout under its
 * LinearLayout root. Either inflate overload inflates that layout and passes the root to bind, and
 * bind can also be called on a view already inflated from it. bind looks the children up by ID in
 * a fixed order and returns an instance only when every lookup succeeds; otherwise it throws,
 * naming the first ID it did not find.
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
 * 站点列表项
 */
public final class ItemStationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemStationAmount;

    @NonNull
    public final ImageView itemStationImg;

    @NonNull
    public final TextView itemStationName;

    @NonNull
    public final TextView itemStationPhone;

    @NonNull
    public final TextView itemStationSale;

    @NonNull
    public final TextView itemStationTitle;

    /**
     * Private, so each instance comes from bind with views already checked for null.
     */
    private ItemStationListBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView itemStationAmount, @NonNull ImageView itemStationImg,
                                   @NonNull TextView itemStationName, @NonNull TextView itemStationPhone,
                                   @NonNull TextView itemStationSale, @NonNull TextView itemStationTitle) {
        this.rootView = rootView;
        this.itemStationAmount = itemStationAmount;
        this.itemStationImg = itemStationImg;
        this.itemStationName = itemStationName;
        this.itemStationPhone = itemStationPhone;
        this.itemStationSale = itemStationSale;
        this.itemStationTitle = itemStationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStationListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout parameters; attaching is done
        // below by hand, and bind runs on the root either way.
        View root = inflater.inflate(R.layout.item_station_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationListBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // Setting id before each lookup decides what is reported: if item_station_img and
            // item_station_sale are both absent, the break comes while id holds item_station_img,
            // so only that one is named.
            id = R.id.item_station_amount;
            TextView itemStationAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemStationAmount == null) {
                break missingId;
            }

            id = R.id.item_station_img;
            ImageView itemStationImg = ViewBindings.findChildViewById(rootView, id);
            if (itemStationImg == null) {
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

            // The cast requires the root itself to be a LinearLayout; any other root type fails
            // here with a ClassCastException even when all six children were found.
            return new ItemStationListBinding((LinearLayout) rootView, itemStationAmount,
                    itemStationImg, itemStationName, itemStationPhone, itemStationSale,
                    itemStationTitle);
        }
        // Reached only through a break, so id is the lookup that failed; its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
