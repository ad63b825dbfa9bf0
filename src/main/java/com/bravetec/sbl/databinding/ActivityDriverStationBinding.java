/*
 * Binds the activity_driver_station layout's nine required children to typed fields, two of them
 * through nested bindings. list_layout becomes a LayoutListBinding and station_time a
 * ContentStatisticFilterTimeBinding. inflate creates the tree and defers to bind, which checks
 * each id in turn and fails with the first missing one. A binding is only constructed once every
 * lookup has succeeded, and the root must be a ConstraintLayout.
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

public final class ActivityDriverStationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    /**
     * Nested binding for the included list layout; its inner views are reached through it, not
     * through fields here.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    @NonNull
    public final TextView stationBack;

    @NonNull
    public final LinearLayout stationBottom;

    @NonNull
    public final TextView stationSend;

    @NonNull
    public final TextView stationSwap;

    /**
     * Nested binding for the time filter include, so its controls sit one level down from this
     * object.
     */
    @NonNull
    public final ContentStatisticFilterTimeBinding stationTime;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private ActivityDriverStationBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout layout1,
        @NonNull LinearLayout layout2,
        @NonNull LinearLayout layout3,
        @NonNull LayoutListBinding listLayout,
        @NonNull TextView stationBack,
        @NonNull LinearLayout stationBottom,
        @NonNull TextView stationSend,
        @NonNull TextView stationSwap,
        @NonNull ContentStatisticFilterTimeBinding stationTime
    ) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.listLayout = listLayout;
        this.stationBack = stationBack;
        this.stationBottom = stationBottom;
        this.stationSend = stationSend;
        this.stationSwap = stationSwap;
        this.stationTime = stationTime;
    }

    /**
     * Returns the same ConstraintLayout that bind cast and stored, never a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's root rather than the parent.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_driver_station, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any missing view the code breaks out of this block with id still set to that view's
        // id, which the code after the block reports.
        missingId: {
            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // Created mid-way through the checks; if a later lookup fails, this binding is simply
            // dropped along with the exception.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.station_back;
            TextView stationBack = ViewBindings.findChildViewById(rootView, id);
            if (stationBack == null) {
                break missingId;
            }

            id = R.id.station_bottom;
            LinearLayout stationBottom = ViewBindings.findChildViewById(rootView, id);
            if (stationBottom == null) {
                break missingId;
            }

            id = R.id.station_send;
            TextView stationSend = ViewBindings.findChildViewById(rootView, id);
            if (stationSend == null) {
                break missingId;
            }

            id = R.id.station_swap;
            TextView stationSwap = ViewBindings.findChildViewById(rootView, id);
            if (stationSwap == null) {
                break missingId;
            }

            id = R.id.station_time;
            View stationTime = ViewBindings.findChildViewById(rootView, id);
            if (stationTime == null) {
                break missingId;
            }
            // Wrapped only once the include's root is known to be non-null.
            ContentStatisticFilterTimeBinding binding_stationTime = ContentStatisticFilterTimeBinding.bind(stationTime);

            // The cast requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new ActivityDriverStationBinding((ConstraintLayout) rootView, layout1, layout2,
                layout3, binding_listLayout, stationBack, stationBottom, stationSend, stationSwap,
                binding_stationTime);
        }
        // Resolves the failing id to its resource name for a readable message; it is still
        // reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
