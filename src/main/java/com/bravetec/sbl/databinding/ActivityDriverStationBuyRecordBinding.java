/*
 * Binds the activity_driver_station_buy_record layout, which has just two required children, both
 * includes wrapped in nested bindings. The list include becomes a LayoutListBinding and the time
 * filter a ContentStatisticFilterTimeBinding. inflate builds the tree and calls bind. bind fails
 * with the resource name of the first missing include.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityDriverStationBuyRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Gives access to the included list layout's own views.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    /**
     * Gives access to the included time filter's views.
     */
    @NonNull
    public final ContentStatisticFilterTimeBinding recordTime;

    private ActivityDriverStationBuyRecordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LayoutListBinding listLayout,
        @NonNull ContentStatisticFilterTimeBinding recordTime
    ) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.recordTime = recordTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees this layout's root; a non-null parent is required if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_driver_station_buy_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationBuyRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // list_layout is checked before record_time, so if both are missing the error names
        // list_layout.
        missingId: {
            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.record_time;
            View recordTime = ViewBindings.findChildViewById(rootView, id);
            if (recordTime == null) {
                break missingId;
            }
            ContentStatisticFilterTimeBinding binding_recordTime = ContentStatisticFilterTimeBinding.bind(recordTime);

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityDriverStationBuyRecordBinding((ConstraintLayout) rootView,
                binding_listLayout, binding_recordTime);
        }
        // Reports the missing include by resource name, not by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
