/*
 * Holds typed references to the eight child views of the item_statistic_bucket layout, whose root
 * is a ConstraintLayout holding one ImageView and seven TextViews. The two inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind. bind finds each
 * child by ID in a fixed sequence and builds the binding only when none is missing; the first
 * absent ID ends the search and is named in the thrown exception. Fields are final and filled
 * once, so a caller can read them freely after construction.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * 统计页桶列表项
 */
public final class ItemStatisticBucketBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemBucketAdress;

    @NonNull
    public final TextView itemBucketBarrel;

    @NonNull
    public final TextView itemBucketBorrow;

    @NonNull
    public final ImageView itemBucketImg;

    @NonNull
    public final TextView itemBucketMoney;

    @NonNull
    public final TextView itemBucketName;

    @NonNull
    public final TextView itemBucketYa;

    @NonNull
    public final TextView itemManualOwe;

    /**
     * Private, so every instance is made by bind with non-null views.
     */
    private ItemStatisticBucketBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView itemBucketAdress, @NonNull TextView itemBucketBarrel,
                                       @NonNull TextView itemBucketBorrow, @NonNull ImageView itemBucketImg,
                                       @NonNull TextView itemBucketMoney, @NonNull TextView itemBucketName,
                                       @NonNull TextView itemBucketYa, @NonNull TextView itemManualOwe) {
        this.rootView = rootView;
        this.itemBucketAdress = itemBucketAdress;
        this.itemBucketBarrel = itemBucketBarrel;
        this.itemBucketBorrow = itemBucketBorrow;
        this.itemBucketImg = itemBucketImg;
        this.itemBucketMoney = itemBucketMoney;
        this.itemBucketName = itemBucketName;
        this.itemBucketYa = itemBucketYa;
        this.itemManualOwe = itemManualOwe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticBucketBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form uses no parent and no attaching, which is the usual choice when
        // the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticBucketBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching; parent, if present, only supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.item_statistic_bucket, parent, false);
        // attachToParent true requires a non-null parent because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticBucketBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // The label block exits at the first null; since id is updated before each lookup, it
            // always identifies the view that failed. If item_bucket_borrow and item_bucket_ya are
            // both absent, only item_bucket_borrow is reported.
            id = R.id.item_bucket_adress;
            TextView itemBucketAdress = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketAdress == null) {
                break missingId;
            }

            id = R.id.item_bucket_barrel;
            TextView itemBucketBarrel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketBarrel == null) {
                break missingId;
            }

            id = R.id.item_bucket_borrow;
            TextView itemBucketBorrow = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketBorrow == null) {
                break missingId;
            }

            id = R.id.item_bucket_img;
            // ImageView is expected under item_bucket_img; the seven other lookups all expect a
            // TextView.
            ImageView itemBucketImg = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketImg == null) {
                break missingId;
            }

            id = R.id.item_bucket_money;
            TextView itemBucketMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney == null) {
                break missingId;
            }

            id = R.id.item_bucket_name;
            TextView itemBucketName = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketName == null) {
                break missingId;
            }

            id = R.id.item_bucket_ya;
            TextView itemBucketYa = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketYa == null) {
                break missingId;
            }

            // Last of the eight lookups; past this check every required child exists.
            id = R.id.item_manual_owe;
            TextView itemManualOwe = ViewBindings.findChildViewById(rootView, id);
            if (itemManualOwe == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemStatisticBucketBinding((ConstraintLayout) rootView, itemBucketAdress,
                    itemBucketBarrel, itemBucketBorrow, itemBucketImg, itemBucketMoney,
                    itemBucketName, itemBucketYa, itemManualOwe);
        }
        // Reached only on a break; getResourceName turns the numeric id into the name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
