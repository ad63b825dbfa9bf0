/*
 * Wraps one inflated item_report_dispatch_bucket layout and keeps typed references to thirty of
 * its child views, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each required ID in a fixed order and stops at
 * the first one that is absent. Only when all thirty lookups succeed does it call the private
 * constructor. The result never changes after that: every field is final and set once, and getRoot
 * returns the same LinearLayout that bind received.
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

/**
 * Instances come only from bind, because the constructor is private; each instance belongs to
 * exactly one inflated tree.
 */
public final class ItemReportDispatchBucketBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which ViewBinding requires; it is the very object passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are never null on a built instance, since bind leaves before the
     * constructor whenever a lookup yields null. Their declared types must match the widgets in
     * the layout, or the assignment from findChildViewById throws ClassCastException.
     */
    public final TextView itemBucketBarrel;

    public final TextView itemBucketChange;

    public final ImageView itemBucketDel;

    /**
     * Four of the thirty views are EditText (this one, itemBucketIn, itemBucketOld and
     * itemBucketOut). Eighteen are TextView, one is an ImageView and seven are LinearLayout
     * containers.
     */
    public final EditText itemBucketDriver;

    /**
     * The LinearLayout fields are containers, and a visibility set on one of them also applies to
     * the views nested inside it.
     */
    public final LinearLayout itemBucketEdit;

    public final TextView itemBucketFill;

    public final TextView itemBucketHuan;

    public final EditText itemBucketIn;

    public final TextView itemBucketMai;

    public final LinearLayout itemBucketMaiLl;

    public final TextView itemBucketMemo;

    public final LinearLayout itemBucketMemoLl;

    public final TextView itemBucketMoney1;

    public final TextView itemBucketMoney2;

    public final TextView itemBucketMoney3;

    public final TextView itemBucketMoney4;

    public final TextView itemBucketNew;

    public final EditText itemBucketOld;

    public final TextView itemBucketOne;

    public final LinearLayout itemBucketOtherLl;

    public final EditText itemBucketOut;

    public final TextView itemBucketQian;

    public final TextView itemBucketStore;

    public final LinearLayout itemBucketStoreLl;

    public final TextView itemBucketThree;

    public final TextView itemBucketTui;

    public final LinearLayout itemBucketTuiLl;

    public final TextView itemBucketTwo;

    public final TextView itemBucketYa;

    public final LinearLayout itemBucketYaLl;

    /**
     * Parameters follow the alphabetical field order that bind also uses for its arguments. Many
     * share the TextView or LinearLayout type, so swapping two of the same type still compiles but
     * ties a field to the wrong widget.
     */
    private ItemReportDispatchBucketBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView itemBucketBarrel, @NonNull TextView itemBucketChange,
                                            @NonNull ImageView itemBucketDel, @NonNull EditText itemBucketDriver,
                                            @NonNull LinearLayout itemBucketEdit, @NonNull TextView itemBucketFill,
                                            @NonNull TextView itemBucketHuan, @NonNull EditText itemBucketIn,
                                            @NonNull TextView itemBucketMai, @NonNull LinearLayout itemBucketMaiLl,
                                            @NonNull TextView itemBucketMemo, @NonNull LinearLayout itemBucketMemoLl,
                                            @NonNull TextView itemBucketMoney1, @NonNull TextView itemBucketMoney2,
                                            @NonNull TextView itemBucketMoney3, @NonNull TextView itemBucketMoney4,
                                            @NonNull TextView itemBucketNew, @NonNull EditText itemBucketOld,
                                            @NonNull TextView itemBucketOne, @NonNull LinearLayout itemBucketOtherLl,
                                            @NonNull EditText itemBucketOut, @NonNull TextView itemBucketQian,
                                            @NonNull TextView itemBucketStore, @NonNull LinearLayout itemBucketStoreLl,
                                            @NonNull TextView itemBucketThree, @NonNull TextView itemBucketTui,
                                            @NonNull LinearLayout itemBucketTuiLl, @NonNull TextView itemBucketTwo,
                                            @NonNull TextView itemBucketYa, @NonNull LinearLayout itemBucketYaLl) {
        this.rootView = rootView;
        this.itemBucketBarrel = itemBucketBarrel;
        this.itemBucketChange = itemBucketChange;
        this.itemBucketDel = itemBucketDel;
        this.itemBucketDriver = itemBucketDriver;
        this.itemBucketEdit = itemBucketEdit;
        this.itemBucketFill = itemBucketFill;
        this.itemBucketHuan = itemBucketHuan;
        this.itemBucketIn = itemBucketIn;
        this.itemBucketMai = itemBucketMai;
        this.itemBucketMaiLl = itemBucketMaiLl;
        this.itemBucketMemo = itemBucketMemo;
        this.itemBucketMemoLl = itemBucketMemoLl;
        this.itemBucketMoney1 = itemBucketMoney1;
        this.itemBucketMoney2 = itemBucketMoney2;
        this.itemBucketMoney3 = itemBucketMoney3;
        this.itemBucketMoney4 = itemBucketMoney4;
        this.itemBucketNew = itemBucketNew;
        this.itemBucketOld = itemBucketOld;
        this.itemBucketOne = itemBucketOne;
        this.itemBucketOtherLl = itemBucketOtherLl;
        this.itemBucketOut = itemBucketOut;
        this.itemBucketQian = itemBucketQian;
        this.itemBucketStore = itemBucketStore;
        this.itemBucketStoreLl = itemBucketStoreLl;
        this.itemBucketThree = itemBucketThree;
        this.itemBucketTui = itemBucketTui;
        this.itemBucketTuiLl = itemBucketTuiLl;
        this.itemBucketTwo = itemBucketTwo;
        this.itemBucketYa = itemBucketYa;
        this.itemBucketYaLl = itemBucketYaLl;
    }

    /**
     * Returns the LinearLayout given to bind, not a copy. After inflate(inflater) it has no parent
     * until the caller adds it somewhere.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build LayoutParams,
     * and the root's layout_ attributes are not applied. A caller that adds the view later must
     * supply its own params.
     */
    @NonNull
    public static ItemReportDispatchBucketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams suited to that parent even though it
     * never attaches. With attachToParent true the parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static ItemReportDispatchBucketBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind expects.
        View root = inflater.inflate(R.layout.item_report_dispatch_bucket, parent, false);
        if (attachToParent) {
            // Added after inflation, the view carries the LayoutParams the inflater built from
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere, provided its root is a LinearLayout and every
     * required ID exists beneath it.
     */
    @NonNull
    public static ItemReportDispatchBucketBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the ID of the view that was
        // missing.
        int id;
        // Labeled block: any null lookup breaks straight to the error path below, skipping the
        // remaining lookups and the constructor call.
        missingId: {
            id = R.id.item_bucket_barrel;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup. In that case this first lookup fails
            // and item_bucket_barrel is the ID reported.
            TextView itemBucketBarrel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketBarrel == null) {
                break missingId;
            }

            id = R.id.item_bucket_change;
            TextView itemBucketChange = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketChange == null) {
                break missingId;
            }

            id = R.id.item_bucket_del;
            // Example: if the tree holds item_bucket_barrel and item_bucket_change but not
            // item_bucket_del, the block breaks here with id equal to R.id.item_bucket_del.
            // item_bucket_driver and every later ID are never searched, and the message names
            // item_bucket_del.
            ImageView itemBucketDel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketDel == null) {
                break missingId;
            }

            id = R.id.item_bucket_driver;
            EditText itemBucketDriver = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketDriver == null) {
                break missingId;
            }

            id = R.id.item_bucket_edit;
            LinearLayout itemBucketEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketEdit == null) {
                break missingId;
            }

            id = R.id.item_bucket_fill;
            TextView itemBucketFill = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketFill == null) {
                break missingId;
            }

            id = R.id.item_bucket_huan;
            TextView itemBucketHuan = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketHuan == null) {
                break missingId;
            }

            id = R.id.item_bucket_in;
            EditText itemBucketIn = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketIn == null) {
                break missingId;
            }

            id = R.id.item_bucket_mai;
            TextView itemBucketMai = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMai == null) {
                break missingId;
            }

            id = R.id.item_bucket_mai_ll;
            LinearLayout itemBucketMaiLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMaiLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_memo;
            TextView itemBucketMemo = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMemo == null) {
                break missingId;
            }

            id = R.id.item_bucket_memo_ll;
            LinearLayout itemBucketMemoLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMemoLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_money1;
            TextView itemBucketMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney1 == null) {
                break missingId;
            }

            id = R.id.item_bucket_money2;
            TextView itemBucketMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney2 == null) {
                break missingId;
            }

            id = R.id.item_bucket_money3;
            TextView itemBucketMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney3 == null) {
                break missingId;
            }

            id = R.id.item_bucket_money4;
            TextView itemBucketMoney4 = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney4 == null) {
                break missingId;
            }

            id = R.id.item_bucket_new;
            TextView itemBucketNew = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketNew == null) {
                break missingId;
            }

            id = R.id.item_bucket_old;
            EditText itemBucketOld = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketOld == null) {
                break missingId;
            }

            id = R.id.item_bucket_one;
            TextView itemBucketOne = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketOne == null) {
                break missingId;
            }

            id = R.id.item_bucket_other_ll;
            LinearLayout itemBucketOtherLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketOtherLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_out;
            EditText itemBucketOut = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketOut == null) {
                break missingId;
            }

            id = R.id.item_bucket_qian;
            TextView itemBucketQian = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketQian == null) {
                break missingId;
            }

            id = R.id.item_bucket_store;
            TextView itemBucketStore = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketStore == null) {
                break missingId;
            }

            id = R.id.item_bucket_store_ll;
            LinearLayout itemBucketStoreLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketStoreLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_three;
            TextView itemBucketThree = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketThree == null) {
                break missingId;
            }

            id = R.id.item_bucket_tui;
            TextView itemBucketTui = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTui == null) {
                break missingId;
            }

            id = R.id.item_bucket_tui_ll;
            LinearLayout itemBucketTuiLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTuiLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_two;
            TextView itemBucketTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTwo == null) {
                break missingId;
            }

            id = R.id.item_bucket_ya;
            TextView itemBucketYa = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketYa == null) {
                break missingId;
            }

            id = R.id.item_bucket_ya_ll;
            LinearLayout itemBucketYaLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketYaLl == null) {
                break missingId;
            }

            // Reached only after all thirty lookups returned non-null. The cast still throws
            // ClassCastException if the root of the bound tree is not a LinearLayout, even when
            // every child was found.
            return new ItemReportDispatchBucketBinding((LinearLayout) rootView, itemBucketBarrel,
                    itemBucketChange, itemBucketDel, itemBucketDriver, itemBucketEdit, itemBucketFill,
                    itemBucketHuan, itemBucketIn, itemBucketMai, itemBucketMaiLl, itemBucketMemo,
                    itemBucketMemoLl, itemBucketMoney1, itemBucketMoney2, itemBucketMoney3,
                    itemBucketMoney4, itemBucketNew, itemBucketOld, itemBucketOne, itemBucketOtherLl,
                    itemBucketOut, itemBucketQian, itemBucketStore, itemBucketStoreLl, itemBucketThree,
                    itemBucketTui, itemBucketTuiLl, itemBucketTwo, itemBucketYa, itemBucketYaLl);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, for example
        // com.bravetec.sbl:id/item_bucket_del, so the message names the view rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means bind never hands back a partly filled binding. A
        // layout lacking any required view therefore fails at inflate or bind time, not later at
        // first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
