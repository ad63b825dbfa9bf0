/*
 * Holds typed references to the six child views of the item_statistic_goods layout, whose
 * LinearLayout root holds one ImageView and five TextViews. Both inflate overloads inflate the
 * layout, attach it to a parent only on request, and hand the root to bind. bind performs the
 * lookups in a fixed order and either returns a complete binding or throws for the first ID it
 * cannot find.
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

/**
 * 统计页商品列表项
 */
public final class ItemStatisticGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemGoodsLogo;

    @NonNull
    public final TextView itemGoodsName;

    @NonNull
    public final TextView itemGoodsNum;

    @NonNull
    public final TextView itemGoodsNumHint;

    @NonNull
    public final TextView itemGoodsPrice;

    @NonNull
    public final TextView itemGoodsType;

    /**
     * Private, so each instance comes from bind with views already checked for null.
     */
    private ItemStatisticGoodsBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView itemGoodsLogo, @NonNull TextView itemGoodsName,
                                      @NonNull TextView itemGoodsNum, @NonNull TextView itemGoodsNumHint,
                                      @NonNull TextView itemGoodsPrice, @NonNull TextView itemGoodsType) {
        this.rootView = rootView;
        this.itemGoodsLogo = itemGoodsLogo;
        this.itemGoodsName = itemGoodsName;
        this.itemGoodsNum = itemGoodsNum;
        this.itemGoodsNumHint = itemGoodsNumHint;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemGoodsType = itemGoodsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater does not attach; parent only provides layout
        // parameters.
        View root = inflater.inflate(R.layout.item_statistic_goods, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticGoodsBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the failed one.
            // With item_goods_num and item_goods_price both absent, the exception names
            // item_goods_num only.
            id = R.id.item_goods_logo;
            ImageView itemGoodsLogo = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsLogo == null) {
                break missingId;
            }

            id = R.id.item_goods_name;
            TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsName == null) {
                break missingId;
            }

            id = R.id.item_goods_num;
            TextView itemGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsNum == null) {
                break missingId;
            }

            id = R.id.item_goods_num_hint;
            // A view under this ID that is not a TextView fails the assignment with a
            // ClassCastException instead of reaching the null check.
            TextView itemGoodsNumHint = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsNumHint == null) {
                break missingId;
            }

            id = R.id.item_goods_price;
            TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPrice == null) {
                break missingId;
            }

            id = R.id.item_goods_type;
            TextView itemGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsType == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout.
            return new ItemStatisticGoodsBinding((LinearLayout) rootView, itemGoodsLogo,
                    itemGoodsName, itemGoodsNum, itemGoodsNumHint, itemGoodsPrice, itemGoodsType);
        }
        // Only reached through a break; the resource name of id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
