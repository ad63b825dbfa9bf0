/*
 * Holds typed references to one inflated item_statistic_union_barrel_record layout: the root
 * LinearLayout and eight TextViews. The inflate overloads create the view tree and forward it to
 * bind. bind looks each id up in a fixed order and constructs the binding only when every lookup
 * succeeds; the first missing view aborts binding with an exception naming its id. An instance is
 * immutable and keeps pointing at the views of the tree it was bound to.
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

public final class ItemStatisticUnionBarrelRecordBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, assigned once in the constructor and never reassigned, so it
     * refers to the same view for the binding's lifetime.
     */
    @NonNull
    public final TextView itemRecordAdress;

    @NonNull
    public final TextView itemRecordCode;

    @NonNull
    public final TextView itemRecordIn1;

    @NonNull
    public final TextView itemRecordIn2;

    @NonNull
    public final TextView itemRecordName;

    @NonNull
    public final TextView itemRecordOut1;

    @NonNull
    public final TextView itemRecordOut2;

    @NonNull
    public final TextView itemRecordTime;

    /**
     * Callable only from bind, after all eight lookups have returned non-null views, so every
     * field is guaranteed to be set.
     */
    private ItemStatisticUnionBarrelRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemRecordAdress, @NonNull TextView itemRecordCode,
            @NonNull TextView itemRecordIn1, @NonNull TextView itemRecordIn2,
            @NonNull TextView itemRecordName, @NonNull TextView itemRecordOut1,
            @NonNull TextView itemRecordOut2, @NonNull TextView itemRecordTime) {
        this.rootView = rootView;
        this.itemRecordAdress = itemRecordAdress;
        this.itemRecordCode = itemRecordCode;
        this.itemRecordIn1 = itemRecordIn1;
        this.itemRecordIn2 = itemRecordIn2;
        this.itemRecordName = itemRecordName;
        this.itemRecordOut1 = itemRecordOut1;
        this.itemRecordOut2 = itemRecordOut2;
        this.itemRecordTime = itemRecordTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticUnionBarrelRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticUnionBarrelRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; the optional parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_statistic_union_barrel_record, parent, false);
        // Attaching is a separate step and assumes a non-null parent whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticUnionBarrelRecordBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so it still names the failing view after a break out of
        // the block.
        int id;
        // Each lookup that finds nothing breaks to the error path, so later ids are skipped. For
        // example, a layout without item_record_time passes the first seven lookups and then fails
        // naming item_record_time.
        missingId: {
            id = R.id.item_record_adress;
            TextView itemRecordAdress = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordAdress == null) {
                break missingId;
            }

            id = R.id.item_record_code;
            TextView itemRecordCode = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordCode == null) {
                break missingId;
            }

            id = R.id.item_record_in1;
            TextView itemRecordIn1 = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordIn1 == null) {
                break missingId;
            }

            id = R.id.item_record_in2;
            TextView itemRecordIn2 = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordIn2 == null) {
                break missingId;
            }

            id = R.id.item_record_name;
            TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordName == null) {
                break missingId;
            }

            id = R.id.item_record_out1;
            TextView itemRecordOut1 = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordOut1 == null) {
                break missingId;
            }

            id = R.id.item_record_out2;
            TextView itemRecordOut2 = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordOut2 == null) {
                break missingId;
            }

            id = R.id.item_record_time;
            TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordTime == null) {
                break missingId;
            }

            // Fails with a ClassCastException unless the root view is a LinearLayout.
            return new ItemStatisticUnionBarrelRecordBinding((LinearLayout) rootView, itemRecordAdress,
                    itemRecordCode, itemRecordIn1, itemRecordIn2, itemRecordName, itemRecordOut1,
                    itemRecordOut2, itemRecordTime);
        }
        // The numeric id is turned into a resource name so the failure message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with an exception makes a layout that does not match this binding fail as
        // soon as bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
