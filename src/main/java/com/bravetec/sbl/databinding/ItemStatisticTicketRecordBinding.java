/*
 * Holds typed references to one inflated item_statistic_ticket_record layout: the root
 * LinearLayout, one ImageView and four TextViews. inflate creates the view tree and passes it to
 * bind. bind looks up all five ids in order and returns a binding only when each is present;
 * otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemStatisticTicketRecordBinding implements ViewBinding {
    /**
     * Reached only through getRoot; the public fields refer to views inside this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTicketAdress;

    @NonNull
    public final ImageView itemTicketImg;

    @NonNull
    public final TextView itemTicketName;

    @NonNull
    public final TextView itemTicketNum;

    @NonNull
    public final TextView itemTicketTitle;

    /**
     * Only bind calls this, and only after all five lookups succeed, so none of the stored views
     * is null.
     */
    private ItemStatisticTicketRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTicketAdress, @NonNull ImageView itemTicketImg,
            @NonNull TextView itemTicketName, @NonNull TextView itemTicketNum,
            @NonNull TextView itemTicketTitle) {
        this.rootView = rootView;
        this.itemTicketAdress = itemTicketAdress;
        this.itemTicketImg = itemTicketImg;
        this.itemTicketName = itemTicketName;
        this.itemTicketNum = itemTicketNum;
        this.itemTicketTitle = itemTicketTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates a detached row with no parent, so layout attributes on the root are
     * not applied against any container.
     */
    @NonNull
    public static ItemStatisticTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as this layout's root even when a parent is
        // supplied.
        View root = inflater.inflate(R.layout.item_statistic_ticket_record, parent, false);
        // addView runs only on request, and in that case parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticTicketRecordBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the failing view. For
        // example, if only item_ticket_title is missing, the first four lookups succeed and the
        // exception names item_ticket_title.
        missingId: {
            id = R.id.item_ticket_adress;
            TextView itemTicketAdress = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketAdress == null) {
                break missingId;
            }

            id = R.id.item_ticket_img;
            ImageView itemTicketImg = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketImg == null) {
                break missingId;
            }

            id = R.id.item_ticket_name;
            TextView itemTicketName = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketName == null) {
                break missingId;
            }

            id = R.id.item_ticket_num;
            TextView itemTicketNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketNum == null) {
                break missingId;
            }

            id = R.id.item_ticket_title;
            TextView itemTicketTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketTitle == null) {
                break missingId;
            }

            // Fails with a ClassCastException unless the root view is a LinearLayout.
            return new ItemStatisticTicketRecordBinding((LinearLayout) rootView, itemTicketAdress,
                    itemTicketImg, itemTicketName, itemTicketNum, itemTicketTitle);
        }
        // getResourceName turns the stored id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
