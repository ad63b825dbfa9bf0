/*
 * Binds the item_report_dispatch_bucket_sp layout to seventeen typed view fields, following the
 * same path as ItemReportDispatchBucketBinding. inflate builds the tree without attaching,
 * optionally adds it to the parent, and hands it to bind. bind resolves each required ID in order
 * and throws on the first one absent. It reuses many of the same item_bucket_ IDs, but with a
 * smaller set and several different widget types, so one class cannot bind the other's layout.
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
 * Four IDs that ItemReportDispatchBucketBinding holds as TextView are EditText here:
 * itemBucketChange, itemBucketMemo, itemBucketTui and itemBucketYa. EditText extends TextView, so
 * reading and setting text works with either class, but only this one exposes them as editable.
 */
public final class ItemReportDispatchBucketSpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView itemBucketBarrel;

    /**
     * Eight of the seventeen fields are EditText. Six are TextView, one is an ImageView and two
     * are LinearLayout.
     */
    public final EditText itemBucketChange;

    public final ImageView itemBucketDel;

    public final EditText itemBucketDriver;

    public final TextView itemBucketHuan;

    public final EditText itemBucketIn;

    public final EditText itemBucketMemo;

    public final TextView itemBucketMoney2;

    public final TextView itemBucketMoney4;

    public final TextView itemBucketNew;

    public final EditText itemBucketOld;

    public final EditText itemBucketOut;

    public final TextView itemBucketQian;

    public final EditText itemBucketTui;

    /**
     * Only itemBucketTuiLl and itemBucketYaLl are bound as containers. Fields such as
     * itemBucketStoreLl or itemBucketMemoLl exist only on the non-sp binding, so code that toggles
     * them has to know which binding it holds.
     */
    public final LinearLayout itemBucketTuiLl;

    public final EditText itemBucketYa;

    public final LinearLayout itemBucketYaLl;

    /**
     * Order matches both the alphabetical field order and the argument list in bind. Because many
     * parameters share EditText or TextView, a swap still compiles.
     */
    private ItemReportDispatchBucketSpBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView itemBucketBarrel,
                                              @NonNull EditText itemBucketChange,
                                              @NonNull ImageView itemBucketDel,
                                              @NonNull EditText itemBucketDriver,
                                              @NonNull TextView itemBucketHuan,
                                              @NonNull EditText itemBucketIn,
                                              @NonNull EditText itemBucketMemo,
                                              @NonNull TextView itemBucketMoney2,
                                              @NonNull TextView itemBucketMoney4,
                                              @NonNull TextView itemBucketNew,
                                              @NonNull EditText itemBucketOld,
                                              @NonNull EditText itemBucketOut,
                                              @NonNull TextView itemBucketQian,
                                              @NonNull EditText itemBucketTui,
                                              @NonNull LinearLayout itemBucketTuiLl,
                                              @NonNull EditText itemBucketYa,
                                              @NonNull LinearLayout itemBucketYaLl) {
        this.rootView = rootView;
        this.itemBucketBarrel = itemBucketBarrel;
        this.itemBucketChange = itemBucketChange;
        this.itemBucketDel = itemBucketDel;
        this.itemBucketDriver = itemBucketDriver;
        this.itemBucketHuan = itemBucketHuan;
        this.itemBucketIn = itemBucketIn;
        this.itemBucketMemo = itemBucketMemo;
        this.itemBucketMoney2 = itemBucketMoney2;
        this.itemBucketMoney4 = itemBucketMoney4;
        this.itemBucketNew = itemBucketNew;
        this.itemBucketOld = itemBucketOld;
        this.itemBucketOut = itemBucketOut;
        this.itemBucketQian = itemBucketQian;
        this.itemBucketTui = itemBucketTui;
        this.itemBucketTuiLl = itemBucketTuiLl;
        this.itemBucketYa = itemBucketYa;
        this.itemBucketYaLl = itemBucketYaLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind itself, with no parent after inflate(inflater)
        // until the caller attaches it.
        return rootView;
    }

    @NonNull
    public static ItemReportDispatchBucketSpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams;
        // the caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportDispatchBucketSpBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        // Passing false to inflate keeps the returned view the layout root that bind needs.
        View root = inflater.inflate(R.layout.item_report_dispatch_bucket_sp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportDispatchBucketSpBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: the first null lookup jumps past the constructor to the error path, with
        // id still naming that view.
        missingId: {
            id = R.id.item_bucket_barrel;
            TextView itemBucketBarrel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketBarrel == null) {
                break missingId;
            }

            id = R.id.item_bucket_change;
            // Cast to EditText. If this bind received a tree inflated from
            // item_report_dispatch_bucket, item_bucket_barrel would be found, but this view is a
            // TextView there. The assignment would then throw ClassCastException instead of the
            // missing-ID error.
            EditText itemBucketChange = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketChange == null) {
                break missingId;
            }

            id = R.id.item_bucket_del;
            ImageView itemBucketDel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketDel == null) {
                break missingId;
            }

            id = R.id.item_bucket_driver;
            EditText itemBucketDriver = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketDriver == null) {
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

            id = R.id.item_bucket_memo;
            EditText itemBucketMemo = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMemo == null) {
                break missingId;
            }

            id = R.id.item_bucket_money2;
            TextView itemBucketMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney2 == null) {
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

            id = R.id.item_bucket_tui;
            EditText itemBucketTui = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTui == null) {
                break missingId;
            }

            id = R.id.item_bucket_tui_ll;
            LinearLayout itemBucketTuiLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTuiLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_ya;
            EditText itemBucketYa = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketYa == null) {
                break missingId;
            }

            id = R.id.item_bucket_ya_ll;
            LinearLayout itemBucketYaLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketYaLl == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed. The cast throws ClassCastException
            // if the bound root is not a LinearLayout.
            return new ItemReportDispatchBucketSpBinding((LinearLayout) rootView, itemBucketBarrel,
                    itemBucketChange, itemBucketDel, itemBucketDriver, itemBucketHuan, itemBucketIn,
                    itemBucketMemo, itemBucketMoney2, itemBucketMoney4, itemBucketNew, itemBucketOld,
                    itemBucketOut, itemBucketQian, itemBucketTui, itemBucketTuiLl, itemBucketYa,
                    itemBucketYaLl);
        }
        // As in the non-sp binding, getResourceName turns the first missing ID into a
        // package:type/entry name for the message, and no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
