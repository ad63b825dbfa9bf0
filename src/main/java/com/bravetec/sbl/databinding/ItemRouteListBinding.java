/*
 * Binds the item_route_list layout, whose root is a LinearLayout, to typed references for four
 * TextViews and one LinearLayout child. Both inflate overloads end in bind, and bind can also wrap
 * a view inflated elsewhere. bind resolves the five children by ID in a fixed order and throws
 * naming the first one it cannot find, so the private constructor only receives non-null views.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemRouteListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemRouteCode;

    @NonNull
    public final TextView itemRouteDistance;

    /**
     * The only child that is a LinearLayout rather than a TextView; its lookup is typed to match.
     */
    @NonNull
    public final LinearLayout itemRouteGoods;

    @NonNull
    public final TextView itemRouteName;

    @NonNull
    public final TextView itemRoutePhone;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private ItemRouteListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRouteCode,
            @NonNull TextView itemRouteDistance, @NonNull LinearLayout itemRouteGoods,
            @NonNull TextView itemRouteName, @NonNull TextView itemRoutePhone) {
        this.rootView = rootView;
        this.itemRouteCode = itemRouteCode;
        this.itemRouteDistance = itemRouteDistance;
        this.itemRouteGoods = itemRouteGoods;
        this.itemRouteName = itemRouteName;
        this.itemRoutePhone = itemRoutePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params because attach is false here; attaching happens
        // in the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_route_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRouteListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // When a lookup returns null the break leaves this block with id holding that view's ID;
        // for example, if item_route_goods is absent, the third check breaks and the message names
        // item_route_goods.
        missingId: {
            id = R.id.item_route_code;
            TextView itemRouteCode = ViewBindings.findChildViewById(rootView, id);
            if (itemRouteCode == null) {
                break missingId;
            }

            id = R.id.item_route_distance;
            TextView itemRouteDistance = ViewBindings.findChildViewById(rootView, id);
            if (itemRouteDistance == null) {
                break missingId;
            }

            id = R.id.item_route_goods;
            LinearLayout itemRouteGoods = ViewBindings.findChildViewById(rootView, id);
            if (itemRouteGoods == null) {
                break missingId;
            }

            id = R.id.item_route_name;
            TextView itemRouteName = ViewBindings.findChildViewById(rootView, id);
            if (itemRouteName == null) {
                break missingId;
            }

            id = R.id.item_route_phone;
            TextView itemRoutePhone = ViewBindings.findChildViewById(rootView, id);
            if (itemRoutePhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemRouteListBinding((LinearLayout) rootView, itemRouteCode,
                    itemRouteDistance, itemRouteGoods, itemRouteName, itemRoutePhone);
        }
        // Converts the integer ID into its package:type/entry name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
