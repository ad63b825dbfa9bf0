/*
 * Binds the activity_driver_station_rotten layout, whose only required children are two includes.
 * The list include becomes a LayoutListBinding and the time filter a
 * ContentStatisticFilterTimeBinding. inflate builds the tree and calls bind. bind throws with the
 * resource name of the first include it cannot find, and casts the root to ConstraintLayout.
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

public final class ActivityDriverStationRottenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding through which the included list layout's views are reached.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    /**
     * Nested binding for the time filter include.
     */
    @NonNull
    public final ContentStatisticFilterTimeBinding rottenTime;

    private ActivityDriverStationRottenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LayoutListBinding listLayout,
        @NonNull ContentStatisticFilterTimeBinding rottenTime
    ) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.rottenTime = rottenTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationRottenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationRottenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets this layout's root; a non-null parent is needed if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_driver_station_rotten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationRottenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // list_layout is checked first, so when both includes are missing the error names
        // list_layout.
        missingId: {
            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.rotten_time;
            View rottenTime = ViewBindings.findChildViewById(rootView, id);
            if (rottenTime == null) {
                break missingId;
            }
            ContentStatisticFilterTimeBinding binding_rottenTime = ContentStatisticFilterTimeBinding.bind(rottenTime);

            // rootView must be a ConstraintLayout, or ClassCastException is thrown here.
            return new ActivityDriverStationRottenBinding((ConstraintLayout) rootView,
                binding_listLayout, binding_rottenTime);
        }
        // Reports the missing id by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
