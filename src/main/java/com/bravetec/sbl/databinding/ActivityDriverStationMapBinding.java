/*
 * Gives typed access to the activity_driver_station_map layout's eight required children. One of
 * them is the AMap SDK MapView, and the rest are plain text, image and linear-layout views.
 * inflate builds the tree and calls bind. bind looks up each id in turn and throws with the name
 * of the first missing one. Only a fully resolved set of views reaches the private constructor,
 * and the root must be a ConstraintLayout.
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

import com.amap.api.maps.MapView;
import com.bravetec.sbl.R;

public final class ActivityDriverStationMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Spelled stationAdress because the field name follows the station_adress id.
     */
    @NonNull
    public final TextView stationAdress;

    @NonNull
    public final LinearLayout stationBottom;

    @NonNull
    public final ImageView stationCall;

    @NonNull
    public final ImageView stationImg;

    /**
     * Typed as the SDK's MapView, so callers can use its API directly without casting.
     */
    @NonNull
    public final MapView stationMap;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView stationPhone;

    @NonNull
    public final TextView stationTitle;

    /**
     * Private; bind is the only caller, and it passes no nulls.
     */
    private ActivityDriverStationMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView stationAdress, @NonNull LinearLayout stationBottom,
            @NonNull ImageView stationCall, @NonNull ImageView stationImg,
            @NonNull MapView stationMap, @NonNull TextView stationName,
            @NonNull TextView stationPhone, @NonNull TextView stationTitle) {
        this.rootView = rootView;
        this.stationAdress = stationAdress;
        this.stationBottom = stationBottom;
        this.stationCall = stationCall;
        this.stationImg = stationImg;
        this.stationMap = stationMap;
        this.stationName = stationName;
        this.stationPhone = stationPhone;
        this.stationTitle = stationTitle;
    }

    /**
     * Covariant override, so the root comes back as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverStationMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverStationMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_driver_station_map, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverStationMapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup jumps past the return, and id still holds the id that was being searched
        // for at that moment.
        missingId: {
            id = R.id.station_adress;
            TextView stationAdress = ViewBindings.findChildViewById(rootView, id);
            if (stationAdress == null) {
                break missingId;
            }

            id = R.id.station_bottom;
            LinearLayout stationBottom = ViewBindings.findChildViewById(rootView, id);
            if (stationBottom == null) {
                break missingId;
            }

            id = R.id.station_call;
            ImageView stationCall = ViewBindings.findChildViewById(rootView, id);
            if (stationCall == null) {
                break missingId;
            }

            id = R.id.station_img;
            ImageView stationImg = ViewBindings.findChildViewById(rootView, id);
            if (stationImg == null) {
                break missingId;
            }

            id = R.id.station_map;
            // The lookup is generic, so a view with this id that is not a MapView causes
            // ClassCastException on this assignment.
            MapView stationMap = ViewBindings.findChildViewById(rootView, id);
            if (stationMap == null) {
                break missingId;
            }

            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.station_phone;
            TextView stationPhone = ViewBindings.findChildViewById(rootView, id);
            if (stationPhone == null) {
                break missingId;
            }

            id = R.id.station_title;
            TextView stationTitle = ViewBindings.findChildViewById(rootView, id);
            if (stationTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new ActivityDriverStationMapBinding((ConstraintLayout) rootView, stationAdress,
                stationBottom, stationCall, stationImg, stationMap, stationName, stationPhone,
                stationTitle);
        }
        // Maps the numeric id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
