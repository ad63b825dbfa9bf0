/*
 * Holds typed references to the views of the activity_stock_store_edit layout so callers can use
 * them without repeated findViewById calls. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up nineteen child views by ID in a fixed order and builds the
 * holder only if every one is found. If any is missing, it throws, naming the first ID not found.
 * Instances are never partly filled.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * An instance exists only after a successful bind, so every field below refers to a view in the
 * same inflated tree.
 */
public final class ActivityStockStoreEditBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot; bind fills it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final TextView storeAdd;

    @NonNull public final EditText storeAlipay;

    @NonNull public final EditText storeAppend;

    @NonNull public final TextView storeBack;

    @NonNull public final EditText storeCash;

    @NonNull public final EditText storeFee;

    @NonNull public final RecyclerView storeList;

    @NonNull public final EditText storeMemo;

    @NonNull public final TextView storeNew;

    @NonNull public final TextView storeOld;

    @NonNull public final TextView storePay;

    @NonNull public final LinearLayout storePayLl;

    @NonNull public final Button storeSave;

    @NonNull public final TextView storeShop;

    @NonNull public final LinearLayout storeShopLl;

    @NonNull public final TextView storeSupply;

    @NonNull public final LinearLayout storeSupplyLl;

    @NonNull public final TextView storeSure;

    @NonNull public final EditText storeWechat;

    private ActivityStockStoreEditBinding(@NonNull LinearLayout root, @NonNull TextView storeAdd,
            @NonNull EditText storeAlipay, @NonNull EditText storeAppend, @NonNull TextView storeBack,
            @NonNull EditText storeCash, @NonNull EditText storeFee, @NonNull RecyclerView storeList,
            @NonNull EditText storeMemo, @NonNull TextView storeNew, @NonNull TextView storeOld,
            @NonNull TextView storePay, @NonNull LinearLayout storePayLl, @NonNull Button storeSave,
            @NonNull TextView storeShop, @NonNull LinearLayout storeShopLl, @NonNull TextView storeSupply,
            @NonNull LinearLayout storeSupplyLl, @NonNull TextView storeSure, @NonNull EditText storeWechat) {
        this.root = root;
        this.storeAdd = storeAdd;
        this.storeAlipay = storeAlipay;
        this.storeAppend = storeAppend;
        this.storeBack = storeBack;
        this.storeCash = storeCash;
        this.storeFee = storeFee;
        this.storeList = storeList;
        this.storeMemo = storeMemo;
        this.storeNew = storeNew;
        this.storeOld = storeOld;
        this.storePay = storePay;
        this.storePayLl = storePayLl;
        this.storeSave = storeSave;
        this.storeShop = storeShop;
        this.storeShopLl = storeShopLl;
        this.storeSupply = storeSupply;
        this.storeSupplyLl = storeSupplyLl;
        this.storeSure = storeSure;
        this.storeWechat = storeWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the root is left detached and gets layout params only when the caller
     * later adds it to a container.
     */
    @NonNull
    public static ActivityStockStoreEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockStoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing parent only lets the root's layout params be
        // built for that parent's type. Attaching is done by addView afterwards, because inflating
        // with attach true would return parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_stock_store_edit, parent, false);
        // A true attachToParent requires a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout, for example one inflated elsewhere, and
     * checks that each required child is present before returning the holder.
     */
    @NonNull
    public static ActivityStockStoreEditBinding bind(@NonNull View rootView) {
        // Set before each lookup so that when a lookup fails and the block is left, id still holds
        // the ID that was not found, for the message below.
        int id;
        // Labeled block: any break skips the constructor and falls through to the exception;
        // completing all lookups returns from inside the block.
        missingId: {
            id = R.id.store_add;
            // findChildViewById searches the views under rootView; a null result means no view
            // with this ID exists in that subtree.
            TextView storeAdd = ViewBindings.findChildViewById(rootView, id);
            if (storeAdd == null) {
                break missingId;
            }

            id = R.id.store_alipay;
            EditText storeAlipay = ViewBindings.findChildViewById(rootView, id);
            if (storeAlipay == null) {
                break missingId;
            }

            id = R.id.store_append;
            EditText storeAppend = ViewBindings.findChildViewById(rootView, id);
            if (storeAppend == null) {
                break missingId;
            }

            id = R.id.store_back;
            TextView storeBack = ViewBindings.findChildViewById(rootView, id);
            if (storeBack == null) {
                break missingId;
            }

            id = R.id.store_cash;
            EditText storeCash = ViewBindings.findChildViewById(rootView, id);
            if (storeCash == null) {
                break missingId;
            }

            id = R.id.store_fee;
            EditText storeFee = ViewBindings.findChildViewById(rootView, id);
            if (storeFee == null) {
                break missingId;
            }

            id = R.id.store_list;
            RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
            if (storeList == null) {
                break missingId;
            }

            id = R.id.store_memo;
            EditText storeMemo = ViewBindings.findChildViewById(rootView, id);
            if (storeMemo == null) {
                break missingId;
            }

            id = R.id.store_new;
            TextView storeNew = ViewBindings.findChildViewById(rootView, id);
            if (storeNew == null) {
                break missingId;
            }

            id = R.id.store_old;
            TextView storeOld = ViewBindings.findChildViewById(rootView, id);
            if (storeOld == null) {
                break missingId;
            }

            id = R.id.store_pay;
            TextView storePay = ViewBindings.findChildViewById(rootView, id);
            if (storePay == null) {
                break missingId;
            }

            id = R.id.store_pay_ll;
            LinearLayout storePayLl = ViewBindings.findChildViewById(rootView, id);
            if (storePayLl == null) {
                break missingId;
            }

            id = R.id.store_save;
            Button storeSave = ViewBindings.findChildViewById(rootView, id);
            if (storeSave == null) {
                break missingId;
            }

            id = R.id.store_shop;
            TextView storeShop = ViewBindings.findChildViewById(rootView, id);
            if (storeShop == null) {
                break missingId;
            }

            id = R.id.store_shop_ll;
            LinearLayout storeShopLl = ViewBindings.findChildViewById(rootView, id);
            if (storeShopLl == null) {
                break missingId;
            }

            id = R.id.store_supply;
            TextView storeSupply = ViewBindings.findChildViewById(rootView, id);
            if (storeSupply == null) {
                break missingId;
            }

            id = R.id.store_supply_ll;
            LinearLayout storeSupplyLl = ViewBindings.findChildViewById(rootView, id);
            if (storeSupplyLl == null) {
                break missingId;
            }

            id = R.id.store_sure;
            TextView storeSure = ViewBindings.findChildViewById(rootView, id);
            if (storeSure == null) {
                break missingId;
            }

            id = R.id.store_wechat;
            EditText storeWechat = ViewBindings.findChildViewById(rootView, id);
            if (storeWechat == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; another root type throws
            // ClassCastException even when all nineteen children were found.
            return new ActivityStockStoreEditBinding((LinearLayout) rootView, storeAdd, storeAlipay,
                    storeAppend, storeBack, storeCash, storeFee, storeList, storeMemo, storeNew,
                    storeOld, storePay, storePayLl, storeSave, storeShop, storeShopLl, storeSupply,
                    storeSupplyLl, storeSure, storeWechat);
        }
        // Reached only through a break. getResourceName turns the failing ID into its full name of
        // the form package:type/entry; for example, if the first five lookups succeed and
        // store_fee returns null, the name ends in id/store_fee.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because lookups stop at the first null; a
        // layout lacking several views shows them one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
