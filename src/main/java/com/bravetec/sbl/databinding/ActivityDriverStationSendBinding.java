/*
 * Binds the activity_driver_station_send layout's four required children. Two of them are
 * includes: list_layout becomes a LayoutListBinding and send_time a
 * ContentStatisticFilterTimeBinding, while send_bottom and send_total stay plain views. inflate
 * builds the tree and calls bind. bind checks each id in order and throws with the first missing
 * one. Only then does it construct the binding around a ConstraintLayout root.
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

public final class ActivityDriverStationSendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutListBinding listLayout;

    @NonNull
    public final LinearLayout sendBottom;

    /**
     * Nested binding for the time filter include; its controls are reached through it.
     */
    @NonNull
    public final ContentStatisticFilterTimeBinding sendTime;

    @NonNull
    public final TextView sendTotal;

    /**
     * Private, so every instance comes from bind with all four views already checked.
     */
    private ActivityDriverStationSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutListBinding listLayout, @NonNull LinearLayout sendBottom,
            @NonNull ContentStatisticFilterTimeBinding sendTime, @NonNull TextView sendTotal) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.sendBottom = sendBottom;
        this.sendTime = sendTime;
        this.sendTotal = sendTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind requires.
        View root = inflater.inflate(R.layout.activity_driver_station_send, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationSendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order of checks is list_layout, send_bottom, send_time, send_total; id keeps the first
        // one that is missing.
        missingId: {
            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.send_bottom;
            LinearLayout sendBottom = ViewBindings.findChildViewById(rootView, id);
            if (sendBottom == null) {
                break missingId;
            }

            id = R.id.send_time;
            View sendTime = ViewBindings.findChildViewById(rootView, id);
            if (sendTime == null) {
                break missingId;
            }
            // Wrapped only after its null check succeeds.
            ContentStatisticFilterTimeBinding binding_sendTime = ContentStatisticFilterTimeBinding.bind(sendTime);

            id = R.id.send_total;
            TextView sendTotal = ViewBindings.findChildViewById(rootView, id);
            if (sendTotal == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new ActivityDriverStationSendBinding((ConstraintLayout) rootView,
                binding_listLayout, sendBottom, binding_sendTime, sendTotal);
        }
        // Resolves the integer id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
