/*
 * Gives typed access to the views of the activity_driver_station_barrel layout, so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, wraps the list_layout include in a LayoutListBinding, and hands
 * everything to the private constructor. A missing child makes bind throw before any object
 * exists, so a returned binding has every field set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityDriverStationBarrelBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, so the ViewBinding interface is the single way to
     * get the top of the tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout barrelEdit;

    @NonNull
    public final LinearLayout barrelRecord;

    @NonNull
    public final TextView barrelTime;

    @NonNull
    public final ImageView barrelTimeArrow;

    @NonNull
    public final ConstraintLayout barrelTimeLl;

    @NonNull
    public final LinearLayout barrelTop;

    @NonNull
    public final TextView barrelTotal;

    @NonNull
    public final TextView barrelType;

    @NonNull
    public final ImageView barrelTypeArrow;

    @NonNull
    public final LinearLayout barrelTypeLl;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * A nested binding rather than a plain view; the included list layout's own children are
     * reached through this object.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    /**
     * Private, so instances come only from bind, which has already rejected a null for every
     * argument.
     */
    private ActivityDriverStationBarrelBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout barrelEdit,
        @NonNull LinearLayout barrelRecord,
        @NonNull TextView barrelTime,
        @NonNull ImageView barrelTimeArrow,
        @NonNull ConstraintLayout barrelTimeLl,
        @NonNull LinearLayout barrelTop,
        @NonNull TextView barrelTotal,
        @NonNull TextView barrelType,
        @NonNull ImageView barrelTypeArrow,
        @NonNull LinearLayout barrelTypeLl,
        @NonNull ConstraintLayout layout,
        @NonNull LayoutListBinding listLayout
    ) {
        this.rootView = rootView;
        this.barrelEdit = barrelEdit;
        this.barrelRecord = barrelRecord;
        this.barrelTime = barrelTime;
        this.barrelTimeArrow = barrelTimeArrow;
        this.barrelTimeLl = barrelTimeLl;
        this.barrelTop = barrelTop;
        this.barrelTotal = barrelTotal;
        this.barrelType = barrelType;
        this.barrelTypeArrow = barrelTypeArrow;
        this.barrelTypeLl = barrelTypeLl;
        this.layout = layout;
        this.listLayout = listLayout;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers can use
     * ConstraintLayout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationBarrelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing supplies layout params for the root, and the result stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationBarrelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root,
        // which bind needs. A non-null parent only shapes the root's layout params here.
        View root = inflater.inflate(R.layout.activity_driver_station_barrel, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationBarrelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching and breaks out on a null result, so id names
        // the first missing view in check order. Reaching the return means all twelve children
        // were found.
        missingId: {
            id = R.id.barrel_edit;
            // The lookup is generic, so a view with this id but of another type fails with
            // ClassCastException at this assignment.
            LinearLayout barrelEdit = ViewBindings.findChildViewById(rootView, id);
            if (barrelEdit == null) {
                break missingId;
            }

            id = R.id.barrel_record;
            LinearLayout barrelRecord = ViewBindings.findChildViewById(rootView, id);
            if (barrelRecord == null) {
                break missingId;
            }

            id = R.id.barrel_time;
            TextView barrelTime = ViewBindings.findChildViewById(rootView, id);
            if (barrelTime == null) {
                break missingId;
            }

            id = R.id.barrel_time_arrow;
            ImageView barrelTimeArrow = ViewBindings.findChildViewById(rootView, id);
            if (barrelTimeArrow == null) {
                break missingId;
            }

            id = R.id.barrel_time_ll;
            ConstraintLayout barrelTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (barrelTimeLl == null) {
                break missingId;
            }

            id = R.id.barrel_top;
            LinearLayout barrelTop = ViewBindings.findChildViewById(rootView, id);
            if (barrelTop == null) {
                break missingId;
            }

            id = R.id.barrel_total;
            TextView barrelTotal = ViewBindings.findChildViewById(rootView, id);
            if (barrelTotal == null) {
                break missingId;
            }

            id = R.id.barrel_type;
            TextView barrelType = ViewBindings.findChildViewById(rootView, id);
            if (barrelType == null) {
                break missingId;
            }

            id = R.id.barrel_type_arrow;
            ImageView barrelTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (barrelTypeArrow == null) {
                break missingId;
            }

            id = R.id.barrel_type_ll;
            LinearLayout barrelTypeLl = ViewBindings.findChildViewById(rootView, id);
            if (barrelTypeLl == null) {
                break missingId;
            }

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
            // Built only after the null check, so the nested bind never receives null.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child exists.
            return new ActivityDriverStationBarrelBinding((ConstraintLayout) rootView, barrelEdit,
                barrelRecord, barrelTime, barrelTimeArrow, barrelTimeLl, barrelTop, barrelTotal,
                barrelType, barrelTypeArrow, barrelTypeLl, layout, binding_listLayout);
        }
        // Turns the numeric id into its full resource name, of the form package:id/barrel_top, so
        // the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
