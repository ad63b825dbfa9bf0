/*
 * Binds the activity_driver_station_money layout's six required children to typed fields. Two of
 * them are includes wrapped in nested bindings: list_layout as a LayoutListBinding and owe_time as
 * a ContentStatisticFilterTimeBinding. inflate creates the tree and defers to bind. bind checks
 * the ids in a fixed order and throws naming the first one it cannot find. Otherwise it builds the
 * binding around a root that must be a ConstraintLayout.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityDriverStationMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child found by the id layout; it is separate from rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LayoutListBinding listLayout;

    @NonNull
    public final LinearLayout oweEdit;

    @NonNull
    public final LinearLayout oweRecord;

    /**
     * Nested binding, so the time filter's controls are one level down from this object.
     */
    @NonNull
    public final ContentStatisticFilterTimeBinding oweTime;

    @NonNull
    public final TextView oweTotal;

    /**
     * Called only from bind, once all six lookups have succeeded.
     */
    private ActivityDriverStationMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull LayoutListBinding listLayout,
            @NonNull LinearLayout oweEdit, @NonNull LinearLayout oweRecord,
            @NonNull ContentStatisticFilterTimeBinding oweTime, @NonNull TextView oweTotal) {
        this.rootView = rootView;
        this.layout = layout;
        this.listLayout = listLayout;
        this.oweEdit = oweEdit;
        this.oweRecord = oweRecord;
        this.oweTime = oweTime;
        this.oweTotal = oweTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, which bind
        // needs.
        View root = inflater.inflate(R.layout.activity_driver_station_money, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationMoneyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order layout, list_layout, owe_edit, owe_record, owe_time, owe_total; the
        // first null stops the rest, and its id is reported.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // Wrapped only after its null check; a later failure discards it.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.owe_edit;
            LinearLayout oweEdit = ViewBindings.findChildViewById(rootView, id);
            if (oweEdit == null) {
                break missingId;
            }

            id = R.id.owe_record;
            LinearLayout oweRecord = ViewBindings.findChildViewById(rootView, id);
            if (oweRecord == null) {
                break missingId;
            }

            id = R.id.owe_time;
            View oweTime = ViewBindings.findChildViewById(rootView, id);
            if (oweTime == null) {
                break missingId;
            }
            // Same pattern as the list include: find the raw view, then wrap it in its typed
            // binding.
            ContentStatisticFilterTimeBinding binding_oweTime = ContentStatisticFilterTimeBinding.bind(oweTime);

            id = R.id.owe_total;
            TextView oweTotal = ViewBindings.findChildViewById(rootView, id);
            if (oweTotal == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityDriverStationMoneyBinding((ConstraintLayout) rootView, layout,
                binding_listLayout, oweEdit, oweRecord, binding_oweTime, oweTotal);
        }
        // Converts the failing id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
