/*
 * Binds the five children of an inflated item_report_invite_rotten layout: three TextViews, one
 * EditText and one ImageView under a LinearLayout root. Either inflate overload creates the tree
 * and delegates to bind, which may also be called alone on an existing view. bind finds each child
 * by ID in a fixed order. It constructs the binding only when all five are present and otherwise
 * throws, naming the first absent ID.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

@SuppressWarnings({"unchecked", "unused", "RedundantSuppression"})
public final class ItemReportInviteRottenBinding implements ViewBinding {
    // Returned by getRoot as a LinearLayout.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemRottenAmount;

    // The only EditText here, so user input in this row is read and written through this
    // reference.
    @NonNull
    public final EditText itemRottenCount;

    @NonNull
    public final ImageView itemRottenDel;

    @NonNull
    public final TextView itemRottenName;

    @NonNull
    public final TextView itemRottenPrice;

    // Private, so the null checks in bind are the only way in.
    private ItemReportInviteRottenBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView itemRottenAmount,
                                          @NonNull EditText itemRottenCount,
                                          @NonNull ImageView itemRottenDel,
                                          @NonNull TextView itemRottenName,
                                          @NonNull TextView itemRottenPrice) {
        this.rootView = rootView;
        this.itemRottenAmount = itemRottenAmount;
        this.itemRottenCount = itemRottenCount;
        this.itemRottenDel = itemRottenDel;
        this.itemRottenName = itemRottenName;
        this.itemRottenPrice = itemRottenPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportInviteRottenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds getRoot to a container
        // if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportInviteRottenBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is false so that root is this layout's own root view, which bind expects,
        // and not the parent.
        View root = inflater.inflate(R.layout.item_report_invite_rotten, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportInviteRottenBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // Any break leaves the labeled block with id naming the lookup that returned null,
        // skipping the constructor call.
        missingId:
        {
            id = R.id.item_rotten_amount;
            TextView itemRottenAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemRottenAmount == null) {
                break missingId;
            }

            id = R.id.item_rotten_count;
            EditText itemRottenCount = ViewBindings.findChildViewById(rootView, id);
            if (itemRottenCount == null) {
                break missingId;
            }

            id = R.id.item_rotten_del;
            ImageView itemRottenDel = ViewBindings.findChildViewById(rootView, id);
            if (itemRottenDel == null) {
                break missingId;
            }

            id = R.id.item_rotten_name;
            TextView itemRottenName = ViewBindings.findChildViewById(rootView, id);
            if (itemRottenName == null) {
                break missingId;
            }

            id = R.id.item_rotten_price;
            TextView itemRottenPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemRottenPrice == null) {
                break missingId;
            }

            // All five lookups succeeded if control gets here; the cast still requires rootView to
            // be a LinearLayout.
            return new ItemReportInviteRottenBinding((LinearLayout) rootView, itemRottenAmount,
                    itemRottenCount, itemRottenDel, itemRottenName, itemRottenPrice);
        }
        // For example, if item_rotten_del is missing, the first two checks pass, the third breaks,
        // and the message names item_rotten_del. The name and price lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
