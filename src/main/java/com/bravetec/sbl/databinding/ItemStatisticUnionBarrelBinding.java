/*
 * Holds typed references to one inflated item_statistic_union_barrel layout: the root LinearLayout
 * and five TextViews. Callers inflate the layout or pass an existing tree to bind. bind resolves
 * the five ids in a fixed order and builds the binding only after all are found; a missing view
 * ends the lookup and raises an exception naming that view's id.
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

public final class ItemStatisticUnionBarrelBinding implements ViewBinding {
    /**
     * Returned by getRoot; the five TextView fields below all sit inside this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemBarrelIn1;

    @NonNull
    public final TextView itemBarrelIn2;

    @NonNull
    public final TextView itemBarrelName;

    @NonNull
    public final TextView itemBarrelOut1;

    @NonNull
    public final TextView itemBarrelOut2;

    /**
     * Private so that bind, which checks every view first, is the only path to an instance; this
     * is what makes the NonNull annotations hold.
     */
    private ItemStatisticUnionBarrelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemBarrelIn1, @NonNull TextView itemBarrelIn2,
            @NonNull TextView itemBarrelName, @NonNull TextView itemBarrelOut1,
            @NonNull TextView itemBarrelOut2) {
        this.rootView = rootView;
        this.itemBarrelIn1 = itemBarrelIn1;
        this.itemBarrelIn2 = itemBarrelIn2;
        this.itemBarrelName = itemBarrelName;
        this.itemBarrelOut1 = itemBarrelOut1;
        this.itemBarrelOut2 = itemBarrelOut2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticUnionBarrelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticUnionBarrelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root even though attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.item_statistic_union_barrel, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers passing true must
        // supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticUnionBarrelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order in1, in2, name, out1, out2; the first null one breaks here with
        // id naming it. For example, if item_barrel_out1 is missing, three views have been found,
        // out2 is never looked up, and the message names item_barrel_out1.
        missingId: {
            id = R.id.item_barrel_in1;
            TextView itemBarrelIn1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarrelIn1 == null) {
                break missingId;
            }

            id = R.id.item_barrel_in2;
            TextView itemBarrelIn2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarrelIn2 == null) {
                break missingId;
            }

            id = R.id.item_barrel_name;
            TextView itemBarrelName = ViewBindings.findChildViewById(rootView, id);
            if (itemBarrelName == null) {
                break missingId;
            }

            id = R.id.item_barrel_out1;
            TextView itemBarrelOut1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarrelOut1 == null) {
                break missingId;
            }

            id = R.id.item_barrel_out2;
            TextView itemBarrelOut2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBarrelOut2 == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root view is not a LinearLayout.
            return new ItemStatisticUnionBarrelBinding((LinearLayout) rootView, itemBarrelIn1,
                    itemBarrelIn2, itemBarrelName, itemBarrelOut1, itemBarrelOut2);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
