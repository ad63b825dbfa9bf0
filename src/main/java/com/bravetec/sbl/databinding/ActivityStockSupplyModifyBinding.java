/*
 * Holds typed references to the nine required child views of the activity_stock_supply_modify
 * layout, plus its LinearLayout root. Either inflate method builds the tree and hands its root to
 * bind. bind looks up each child by ID in a fixed order and creates the holder only when all are
 * present; otherwise it throws, naming the first missing ID. Every instance therefore has all
 * fields set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityStockSupplyModifyBinding implements ViewBinding {

    /**
     * Top-level view returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final LinearLayout supplyArrearLl;

    @NonNull public final TextView supplyBarrel;

    @NonNull public final LinearLayout supplyBarrelLl;

    @NonNull public final EditText supplyCode;

    @NonNull public final TextView supplyMoney;

    @NonNull public final LinearLayout supplyMoneyLl;

    @NonNull public final EditText supplyName;

    @NonNull public final TextView supplySave;

    @NonNull public final EditText supplyUrl;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after all
     * nine lookups succeeded.
     */
    private ActivityStockSupplyModifyBinding(@NonNull LinearLayout root,
                                             @NonNull LinearLayout supplyArrearLl, @NonNull TextView supplyBarrel, @NonNull LinearLayout supplyBarrelLl,
                                             @NonNull EditText supplyCode, @NonNull TextView supplyMoney, @NonNull LinearLayout supplyMoneyLl,
                                             @NonNull EditText supplyName, @NonNull TextView supplySave, @NonNull EditText supplyUrl) {
        this.root = root;
        this.supplyArrearLl = supplyArrearLl;
        this.supplyBarrel = supplyBarrel;
        this.supplyBarrelLl = supplyBarrelLl;
        this.supplyCode = supplyCode;
        this.supplyMoney = supplyMoney;
        this.supplyMoneyLl = supplyMoneyLl;
        this.supplyName = supplyName;
        this.supplySave = supplySave;
        this.supplyUrl = supplyUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStockSupplyModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockSupplyModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, which bind needs;
        // the parent, if any, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_stock_supply_modify, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockSupplyModifyBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // Labeled block: a successful run returns from inside it, and any break jumps past the
        // return to the exception.
        missingId: {
            id = R.id.supply_arrear_ll;
            // Searches the views under rootView for this ID; null means the layout lacks it.
            LinearLayout supplyArrearLl = ViewBindings.findChildViewById(rootView, id);
            if (supplyArrearLl == null) {
                break missingId;
            }

            id = R.id.supply_barrel;
            TextView supplyBarrel = ViewBindings.findChildViewById(rootView, id);
            if (supplyBarrel == null) {
                break missingId;
            }

            id = R.id.supply_barrel_ll;
            LinearLayout supplyBarrelLl = ViewBindings.findChildViewById(rootView, id);
            if (supplyBarrelLl == null) {
                break missingId;
            }

            id = R.id.supply_code;
            EditText supplyCode = ViewBindings.findChildViewById(rootView, id);
            if (supplyCode == null) {
                break missingId;
            }

            id = R.id.supply_money;
            TextView supplyMoney = ViewBindings.findChildViewById(rootView, id);
            if (supplyMoney == null) {
                break missingId;
            }

            id = R.id.supply_money_ll;
            LinearLayout supplyMoneyLl = ViewBindings.findChildViewById(rootView, id);
            if (supplyMoneyLl == null) {
                break missingId;
            }

            id = R.id.supply_name;
            EditText supplyName = ViewBindings.findChildViewById(rootView, id);
            if (supplyName == null) {
                break missingId;
            }

            id = R.id.supply_save;
            TextView supplySave = ViewBindings.findChildViewById(rootView, id);
            if (supplySave == null) {
                break missingId;
            }

            id = R.id.supply_url;
            EditText supplyUrl = ViewBindings.findChildViewById(rootView, id);
            if (supplyUrl == null) {
                break missingId;
            }

            // Cast requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityStockSupplyModifyBinding((LinearLayout) rootView, supplyArrearLl,
                    supplyBarrel, supplyBarrelLl, supplyCode, supplyMoney, supplyMoneyLl, supplyName,
                    supplySave, supplyUrl);
        }
        // For example, if supply_code is absent, the three lookups before it succeed, id stays at
        // R.id.supply_code, and getResourceName yields a full name ending in id/supply_code.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view; later lookups are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
