/*
 * Binds the activity_report_depot_edit layout to typed references under a NestedScrollView root.
 * It holds thirteen required views: seven LinearLayouts, four TextViews, one RecyclerView and one
 * Button. inflate builds the tree and passes it to bind. bind looks up each id in a fixed order
 * and fills every field, or throws for the first id it cannot find. The class only holds
 * references: it sets no text, listeners, adapters or visibility on any of them.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportDepotEditBinding implements ViewBinding {
    /**
     * Read through getRoot, which returns it typed as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout depotContent;

    @NonNull
    public final TextView depotDriver;

    @NonNull
    public final LinearLayout depotGoods;

    /**
     * Stored without an adapter or layout manager. This class sets neither, so the code using the
     * binding must supply them before items can show.
     */
    @NonNull
    public final RecyclerView depotInput;

    @NonNull
    public final LinearLayout depotOther;

    @NonNull
    public final LinearLayout depotOtherHint;

    @NonNull
    public final TextView depotReal;

    @NonNull
    public final LinearLayout depotRotten;

    @NonNull
    public final LinearLayout depotRottenHint;

    @NonNull
    public final LinearLayout depotSn;

    /**
     * No click listener is attached here; the screen using the binding wires up this button.
     */
    @NonNull
    public final Button depotSure;

    @NonNull
    public final TextView depotTotal;

    /**
     * Unlike its siblings, this field carries an item_ prefix in its id, and it is looked up under
     * that exact id.
     */
    @NonNull
    public final TextView itemDepotTotalHint;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityReportDepotEditBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout depotContent, @NonNull TextView depotDriver,
            @NonNull LinearLayout depotGoods, @NonNull RecyclerView depotInput,
            @NonNull LinearLayout depotOther, @NonNull LinearLayout depotOtherHint,
            @NonNull TextView depotReal, @NonNull LinearLayout depotRotten,
            @NonNull LinearLayout depotRottenHint, @NonNull LinearLayout depotSn,
            @NonNull Button depotSure, @NonNull TextView depotTotal,
            @NonNull TextView itemDepotTotalHint) {
        this.rootView = rootView;
        this.depotContent = depotContent;
        this.depotDriver = depotDriver;
        this.depotGoods = depotGoods;
        this.depotInput = depotInput;
        this.depotOther = depotOther;
        this.depotOtherHint = depotOtherHint;
        this.depotReal = depotReal;
        this.depotRotten = depotRotten;
        this.depotRottenHint = depotRottenHint;
        this.depotSn = depotSn;
        this.depotSure = depotSure;
        this.depotTotal = depotTotal;
        this.itemDepotTotalHint = itemDepotTotalHint;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDepotEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDepotEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root suitable layout params. Attaching is
        // left false here and done manually below, so that bind can run on the same tree either
        // way.
        View root = inflater.inflate(R.layout.activity_report_depot_edit, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a missing id throws while the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReportDepotEditBinding bind(@NonNull View rootView) {
        // Updated before each lookup; after an early break it still names the view that was
        // missing.
        int id;
        // Any break skips the return inside the block and reaches the throw below it.
        missingId: {
            id = R.id.depot_content;
            // Searches beneath rootView and returns null if no view has this id. The declared
            // variable type sets the cast, so a different widget class under this id fails on
            // assignment.
            LinearLayout depotContent = ViewBindings.findChildViewById(rootView, id);
            if (depotContent == null) {
                break missingId;
            }

            id = R.id.depot_driver;
            TextView depotDriver = ViewBindings.findChildViewById(rootView, id);
            if (depotDriver == null) {
                break missingId;
            }

            id = R.id.depot_goods;
            LinearLayout depotGoods = ViewBindings.findChildViewById(rootView, id);
            if (depotGoods == null) {
                break missingId;
            }

            id = R.id.depot_input;
            // A RecyclerView is required here; if the layout puts some other view class under
            // depot_input, this assignment throws instead of returning null.
            RecyclerView depotInput = ViewBindings.findChildViewById(rootView, id);
            if (depotInput == null) {
                break missingId;
            }

            id = R.id.depot_other;
            LinearLayout depotOther = ViewBindings.findChildViewById(rootView, id);
            if (depotOther == null) {
                break missingId;
            }

            id = R.id.depot_other_hint;
            LinearLayout depotOtherHint = ViewBindings.findChildViewById(rootView, id);
            if (depotOtherHint == null) {
                break missingId;
            }

            id = R.id.depot_real;
            TextView depotReal = ViewBindings.findChildViewById(rootView, id);
            if (depotReal == null) {
                break missingId;
            }

            id = R.id.depot_rotten;
            LinearLayout depotRotten = ViewBindings.findChildViewById(rootView, id);
            if (depotRotten == null) {
                break missingId;
            }

            id = R.id.depot_rotten_hint;
            LinearLayout depotRottenHint = ViewBindings.findChildViewById(rootView, id);
            if (depotRottenHint == null) {
                break missingId;
            }

            id = R.id.depot_sn;
            LinearLayout depotSn = ViewBindings.findChildViewById(rootView, id);
            if (depotSn == null) {
                break missingId;
            }

            id = R.id.depot_sure;
            Button depotSure = ViewBindings.findChildViewById(rootView, id);
            if (depotSure == null) {
                break missingId;
            }

            id = R.id.depot_total;
            TextView depotTotal = ViewBindings.findChildViewById(rootView, id);
            if (depotTotal == null) {
                break missingId;
            }

            id = R.id.item_depot_total_hint;
            TextView itemDepotTotalHint = ViewBindings.findChildViewById(rootView, id);
            if (itemDepotTotalHint == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView, or a
            // ClassCastException is thrown here.
            return new ActivityReportDepotEditBinding((NestedScrollView) rootView, depotContent,
                    depotDriver, depotGoods, depotInput, depotOther, depotOtherHint, depotReal,
                    depotRotten, depotRottenHint, depotSn, depotSure, depotTotal, itemDepotTotalHint);
        }
        // Builds the message from the full resource name. For example, if depot_sn and depot_total
        // were both absent, only depot_sn, which is checked first, would be named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
