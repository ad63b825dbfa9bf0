/*
 * Holds typed references to the five TextViews of the item_statistic_handle layout under its
 * LinearLayout root. The inflate overloads inflate that layout and pass the root to bind, which
 * can also be called directly on a view from that layout. bind looks each child up in a fixed
 * order and throws, with the resource name of the first ID not found, unless all five exist.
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

/**
 * 统计页 handle 列表项
 */
public final class ItemStatisticHandleBinding implements ViewBinding {
    /**
     * Returned by getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemHandleAmount;

    @NonNull
    public final TextView itemHandleCount;

    @NonNull
    public final TextView itemHandleHint;

    @NonNull
    public final TextView itemHandleName;

    @NonNull
    public final TextView itemHandleNum;

    /**
     * Private, so instances come only from bind with views already checked for null.
     */
    private ItemStatisticHandleBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemHandleAmount, @NonNull TextView itemHandleCount,
                                       @NonNull TextView itemHandleHint, @NonNull TextView itemHandleName,
                                       @NonNull TextView itemHandleNum) {
        this.rootView = rootView;
        this.itemHandleAmount = itemHandleAmount;
        this.itemHandleCount = itemHandleCount;
        this.itemHandleHint = itemHandleHint;
        this.itemHandleName = itemHandleName;
        this.itemHandleNum = itemHandleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticHandleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.item_statistic_handle, parent, false);
        // attachToParent true requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticHandleBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // Each id assignment precedes its lookup so the code after the block reports the right
            // view. With item_handle_hint and item_handle_num both absent, only item_handle_hint
            // is named.
            id = R.id.item_handle_amount;
            TextView itemHandleAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemHandleAmount == null) {
                break missingId;
            }

            id = R.id.item_handle_count;
            TextView itemHandleCount = ViewBindings.findChildViewById(rootView, id);
            if (itemHandleCount == null) {
                break missingId;
            }

            id = R.id.item_handle_hint;
            TextView itemHandleHint = ViewBindings.findChildViewById(rootView, id);
            if (itemHandleHint == null) {
                break missingId;
            }

            id = R.id.item_handle_name;
            TextView itemHandleName = ViewBindings.findChildViewById(rootView, id);
            if (itemHandleName == null) {
                break missingId;
            }

            id = R.id.item_handle_num;
            TextView itemHandleNum = ViewBindings.findChildViewById(rootView, id);
            if (itemHandleNum == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout.
            return new ItemStatisticHandleBinding((LinearLayout) rootView, itemHandleAmount,
                    itemHandleCount, itemHandleHint, itemHandleName, itemHandleNum);
        }
        // Reached only on a break, with id left at the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
