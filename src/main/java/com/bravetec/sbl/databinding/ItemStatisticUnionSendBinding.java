/*
 * Holds typed references to one inflated item_statistic_union_send layout: the root LinearLayout,
 * seven TextViews and one nested LinearLayout. inflate builds the view tree and passes it to bind,
 * which can also be called on an existing tree. bind resolves the eight ids in a fixed order and
 * creates the binding only when all are present; otherwise it throws an exception that names the
 * first missing id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemStatisticUnionSendBinding implements ViewBinding {
    /**
     * Exposed through getRoot; all eight view fields are descendants of this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemSendCash;

    @NonNull
    public final TextView itemSendFloor;

    /**
     * Typed as LinearLayout, unlike its TextView siblings; the lookup result is cast to this type
     * on assignment, so a view of another class at this id fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout itemSendList;

    @NonNull
    public final TextView itemSendMoney;

    @NonNull
    public final TextView itemSendNum;

    @NonNull
    public final TextView itemSendPaper;

    @NonNull
    public final TextView itemSendPei;

    @NonNull
    public final TextView itemSendSong;

    /**
     * Reached only from bind once every lookup has succeeded, which keeps each NonNull field set.
     */
    private ItemStatisticUnionSendBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemSendCash, @NonNull TextView itemSendFloor,
            @NonNull LinearLayout itemSendList, @NonNull TextView itemSendMoney,
            @NonNull TextView itemSendNum, @NonNull TextView itemSendPaper,
            @NonNull TextView itemSendPei, @NonNull TextView itemSendSong) {
        this.rootView = rootView;
        this.itemSendCash = itemSendCash;
        this.itemSendFloor = itemSendFloor;
        this.itemSendList = itemSendList;
        this.itemSendMoney = itemSendMoney;
        this.itemSendNum = itemSendNum;
        this.itemSendPaper = itemSendPaper;
        this.itemSendPei = itemSendPei;
        this.itemSendSong = itemSendSong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticUnionSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticUnionSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root instead of the parent,
        // while parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_statistic_union_send, parent, false);
        // Adding to parent happens only when asked, and then parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticUnionSendBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id set to the failing view. For
        // example, if item_send_list is missing, only cash and floor have been found, the
        // remaining five ids are not looked up, and the message names item_send_list.
        missingId: {
            id = R.id.item_send_cash;
            TextView itemSendCash = ViewBindings.findChildViewById(rootView, id);
            if (itemSendCash == null) {
                break missingId;
            }

            id = R.id.item_send_floor;
            TextView itemSendFloor = ViewBindings.findChildViewById(rootView, id);
            if (itemSendFloor == null) {
                break missingId;
            }

            id = R.id.item_send_list;
            // Unlike the other lookups in this block, this result is assigned to a LinearLayout.
            LinearLayout itemSendList = ViewBindings.findChildViewById(rootView, id);
            if (itemSendList == null) {
                break missingId;
            }

            id = R.id.item_send_money;
            TextView itemSendMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemSendMoney == null) {
                break missingId;
            }

            id = R.id.item_send_num;
            TextView itemSendNum = ViewBindings.findChildViewById(rootView, id);
            if (itemSendNum == null) {
                break missingId;
            }

            id = R.id.item_send_paper;
            TextView itemSendPaper = ViewBindings.findChildViewById(rootView, id);
            if (itemSendPaper == null) {
                break missingId;
            }

            id = R.id.item_send_pei;
            TextView itemSendPei = ViewBindings.findChildViewById(rootView, id);
            if (itemSendPei == null) {
                break missingId;
            }

            id = R.id.item_send_song;
            TextView itemSendSong = ViewBindings.findChildViewById(rootView, id);
            if (itemSendSong == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; otherwise a ClassCastException
            // is thrown here.
            return new ItemStatisticUnionSendBinding((LinearLayout) rootView, itemSendCash, itemSendFloor,
                    itemSendList, itemSendMoney, itemSendNum, itemSendPaper, itemSendPei, itemSendSong);
        }
        // Resolves the failing id into its resource name so the exception identifies which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
