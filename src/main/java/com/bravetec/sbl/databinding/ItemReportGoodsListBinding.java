/*
 * Gives typed access to the five children of an inflated item_report_goods_list layout under a
 * LinearLayout root. inflate builds the tree and defers to bind, and bind may also wrap an
 * existing view. bind looks up the children in a fixed order. It returns a binding only when all
 * five are found; otherwise it throws with the resource name of the first absent one.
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

@SuppressWarnings({"unchecked", "unused", "RedundantSuppression"})
public final class ItemReportGoodsListBinding implements ViewBinding {
    // Returned by getRoot as a LinearLayout; callers hand this view to a list or container rather
    // than the binding itself.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemGoodsCount;

    @NonNull
    public final ImageView itemGoodsImg;

    @NonNull
    public final TextView itemGoodsName;

    @NonNull
    public final TextView itemGoodsPrice;

    @NonNull
    public final TextView itemGoodsTime;

    // Private, so a binding cannot be built with null or mismatched views outside bind.
    private ItemReportGoodsListBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemGoodsCount,
                                       @NonNull ImageView itemGoodsImg,
                                       @NonNull TextView itemGoodsName,
                                       @NonNull TextView itemGoodsPrice,
                                       @NonNull TextView itemGoodsTime) {
        this.rootView = rootView;
        this.itemGoodsCount = itemGoodsCount;
        this.itemGoodsImg = itemGoodsImg;
        this.itemGoodsName = itemGoodsName;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemGoodsTime = itemGoodsTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the layout file are not applied
        // against a container at inflate time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportGoodsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is passed as false on purpose so the inflater returns the layout's own
        // root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_report_goods_list, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportGoodsListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // id is reassigned before each lookup, so at any break it still names the view that was
        // just found missing.
        missingId:
        {
            id = R.id.item_goods_count;
            TextView itemGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsCount == null) {
                break missingId;
            }

            id = R.id.item_goods_img;
            ImageView itemGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsImg == null) {
                break missingId;
            }

            id = R.id.item_goods_name;
            TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsName == null) {
                break missingId;
            }

            id = R.id.item_goods_price;
            TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPrice == null) {
                break missingId;
            }

            id = R.id.item_goods_time;
            TextView itemGoodsTime = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsTime == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the cast requires rootView to be a
            // LinearLayout.
            return new ItemReportGoodsListBinding((LinearLayout) rootView, itemGoodsCount,
                    itemGoodsImg, itemGoodsName, itemGoodsPrice, itemGoodsTime);
        }
        // For example, if only item_goods_time is absent, the four earlier checks pass and the
        // message names item_goods_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
